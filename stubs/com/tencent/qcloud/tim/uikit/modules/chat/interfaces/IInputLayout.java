// Stand-in for TUIKit's IInputLayout, which is not served and needs Tencent's IM SDK (native code and a remote service).
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import android.view.View;
import android.widget.EditText;

import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;

public interface IInputLayout {
    void disableAudioInput(boolean disable);

    void disableEmojiInput(boolean disable);

    void disableMoreInput(boolean disable);

    void replaceMoreInput(BaseInputFragment fragment);

    void replaceMoreInput(View.OnClickListener listener);

    void disableCaptureAction(boolean disable);

    void disableSendPhotoAction(boolean disable);

    void disableVideoRecordAction(boolean disable);

    void disableSendFileAction(boolean disable);

    boolean enableAudioCall();

    boolean enableVideoCall();

    void addAction(InputMoreActionUnit action);

    EditText getInputText();
}
