// Stand-in for TUIKit's BaseFragment, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    public void onAttachToContext(Context context) {
    }
}
