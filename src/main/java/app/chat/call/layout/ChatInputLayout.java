package app.chat.call.layout;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * The chat screen's input bar: a text field with a send button and a "more" button that runs the
 * listener given to replaceMoreInput. Voice and emoji input are not offered.
 */
public class ChatInputLayout extends app.chat.input.ChatInputLayout {
    public InputLayout.MessageHandler messageHandler;

    public ChatInputLayout(Context context) {
        this(context, null);
    }

    public ChatInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMessageHandler(InputLayout.MessageHandler handler) {
        this.messageHandler = handler;
    }

    /** Takes a picture; the activity hands the result (code 1011) to the chat. */
    public void startCapture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        chatActivity.startActivityForResult(intent, 1011);
    }

    @Override
    public void initViews() {
        // The voice and emoji buttons are hidden before any listeners are attached.
        initRecord();
        initEmojiInput();
        initEvents();
        initSendListeners();
    }

    /**
     * Kept empty. The more button is wired in initEvents instead.
     */
    @Override
    public void initMoreActions() {
    }

    @Override
    public void initEvents() {
        pickerButton.setOnClickListener(v -> {
            // The tap only acts when moreInput is itself a click listener; otherwise it does
            // nothing.
            if (moreInput instanceof View.OnClickListener) {
                ((View.OnClickListener) moreInput).onClick(v);
            }
        });
    }

    @Override
    public void initAtListener() {
    }

    @Override
    public void initTextWatcher() {
    }

    @Override
    public void initEmojiInput() {
        emojiButton.setVisibility(GONE);
    }

    @Override
    public void initRecord() {
        audioButton.setVisibility(GONE);
        // sendButton is hidden as well, so text can only be sent through sendTextButton.
        sendButton.setVisibility(GONE);
    }

    @Override
    public void initSendListeners() {
        sendTextButton.setOnClickListener(v -> {
            // Input is trimmed, so text made only of spaces sends nothing.
            String text = inputEditText.getText().toString().trim();
            if (!text.isEmpty() && messageHandler != null) {
                messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
                // The field is cleared only after a message was handed to the handler.
                inputEditText.setText("");
            }
        });
    }
}
