package app.chat.call.layout;

/**
 * The chat layout's listener type: MyChatLayout.setListener takes it.
 */
public final class BaseChatLayout {
    /**
     * Holds only the nested interface and is never instantiated.
     */
    private BaseChatLayout() {
    }

    public interface ChatListener {
    }
}
