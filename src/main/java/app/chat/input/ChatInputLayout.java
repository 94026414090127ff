/*
 * Abstract base for a chat input bar. The constructor inflates a fixed layout into this
 * LinearLayout, binds its buttons and mention-aware edit text, then hands control to the subclass
 * through initViews, while the subclass supplies the other init hooks. Most IInputLayout setters
 * here only record flags, extra actions or a replacement more-input in public fields; the emoji
 * and audio toggles change visibility directly. Call support comes from the global TUIKit config,
 * and hasPermission checks storage grants plus camera or microphone grants, depending on the
 * requested kind.
 */
package app.chat.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IInputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;

import app.ui.base.ChatContext;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatInputLayout extends LinearLayout implements IInputLayout {
    public Button sendButton;
    public ImageView emojiButton;
    public ImageView sendTextButton;
    public ChatInfo chatInfo;
    public ImageView audioButton;
    public ImageView pickerButton;
    public TIMMentionEditText inputEditText;
    public View extraView;
    public ImageView videoCallButton;
    public ChatContext chatActivity;
    public Object moreInput;
    /**
     * Nothing in this class adds to this list; addAction fills moreActions instead.
     */
    public List<InputMoreActionUnit> defaultActions = new ArrayList<>();
    public List<InputMoreActionUnit> moreActions = new ArrayList<>();
    /**
     * These flags are written only by the disable and enable methods below, and nothing in this
     * class reads them.
     */
    public boolean videoRecordDisabled;
    public boolean sendFileDisabled;
    public boolean sendPhotoDisabled;
    public boolean captureDisabled;
    public boolean videoCallEnabled;
    public boolean audioCallEnabled;

    public ChatInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first, because every findViewById below searches the children it
        // adds to this layout.
        inflate(getContext(), 2131493094, this);
        // The host Context must be a ChatContext, or construction fails with a ClassCastException.
        chatActivity = (ChatContext) getContext();
        extraView = findViewById(2131296836);
        sendButton = (Button) findViewById(2131296432);
        audioButton = (ImageView) findViewById(2131297299);
        emojiButton = (ImageView) findViewById(2131296573);
        pickerButton = (ImageView) findViewById(2131296835);
        sendTextButton = (ImageView) findViewById(2131297044);
        videoCallButton = (ImageView) findViewById(2131296397);
        inputEditText = (TIMMentionEditText) findViewById(2131296424);
        // initViews runs inside this constructor, before any subclass field initializers have run,
        // so a subclass must not rely on its own initialized fields there.
        initViews();
    }

    @Override
    public boolean enableAudioCall() {
        // Both enable methods read the same config flag, so audio and video calls are always
        // enabled or disabled together, and the result is mirrored in the matching field.
        if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall()) {
            audioCallEnabled = true;
            return true;
        }
        audioCallEnabled = false;
        return false;
    }

    @Override
    public boolean enableVideoCall() {
        if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall()) {
            videoCallEnabled = true;
            return true;
        }
        videoCallEnabled = false;
        return false;
    }

    public abstract void initViews();

    public abstract void initMoreActions();

    public abstract void initEvents();

    public abstract void initAtListener();

    public abstract void initTextWatcher();

    public abstract void initEmojiInput();

    public abstract void initRecord();

    public abstract void initSendListeners();

    /**
     * Both storage permissions are required for every kind. After that, 1 needs camera, 2 needs
     * record audio, 3 needs both, and 4, 5 or any other value needs nothing more. For example, i =
     * 3 with camera granted but microphone denied returns false.
     */
    public boolean hasPermission(int i) {
        if (!PermissionUtils.checkPermission(this.chatActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return false;
        }
        if (!PermissionUtils.checkPermission(this.chatActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
            return false;
        }
        if (i != 5 && i != 4) {
            if (i == 1) {
                return PermissionUtils.checkPermission(this.chatActivity, "android.permission.CAMERA");
            }
            if (i == 2) {
                return PermissionUtils.checkPermission(this.chatActivity, "android.permission.RECORD_AUDIO");
            }
            if (i != 3) {
                return true;
            }
            return PermissionUtils.checkPermission(this.chatActivity, "android.permission.CAMERA") && PermissionUtils.checkPermission(this.chatActivity, "android.permission.RECORD_AUDIO");
        }
        return true;
    }

    public ImageView getVideoCallBtn() {
        return this.videoCallButton;
    }

    public ImageView getmSendTextButton() {
        return this.sendTextButton;
    }

    @Override
    public EditText getInputText() {
        return this.inputEditText;
    }

    public ChatInfo getChatInfo() {
        return this.chatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    public void disableVideoRecordAction(boolean disable) {
        this.videoRecordDisabled = disable;
    }

    @Override
    public void disableSendFileAction(boolean disable) {
        this.sendFileDisabled = disable;
    }

    @Override
    public void disableSendPhotoAction(boolean disable) {
        this.sendPhotoDisabled = disable;
    }

    @Override
    public void disableCaptureAction(boolean disable) {
        this.captureDisabled = disable;
    }

    @Override
    public void addAction(InputMoreActionUnit inputMoreActionUnit) {
        // Actions are appended without any duplicate check, so adding the same unit twice lists it
        // twice.
        this.moreActions.add(inputMoreActionUnit);
    }

    @Override
    public void disableEmojiInput(boolean disable) {
        if (disable) {
            this.emojiButton.setVisibility(GONE);
        } else {
            this.emojiButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void disableMoreInput(boolean disable) {
    }

    @Override
    public void disableAudioInput(boolean disable) {
        if (disable) {
            this.audioButton.setVisibility(GONE);
        } else {
            this.audioButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void replaceMoreInput(BaseInputFragment baseInputFragment) {
        // moreInput holds either a fragment or a click listener, and the later call replaces the
        // earlier one, so readers must check its runtime type.
        this.moreInput = baseInputFragment;
    }

    @Override
    public void replaceMoreInput(View.OnClickListener onClickListener) {
        this.moreInput = onClickListener;
    }
}
