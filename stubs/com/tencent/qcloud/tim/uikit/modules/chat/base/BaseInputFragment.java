// Stand-in for TUIKit's BaseInputFragment, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.base.BaseFragment;

public class BaseInputFragment extends BaseFragment {
}
