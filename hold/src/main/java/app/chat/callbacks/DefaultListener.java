package app.chat.callbacks;

/**
 * Stateless, so the shared INSTANCE is used instead of new objects.
 */
public final class DefaultListener implements b.m.a.b.e.b_2 {
    public static final DefaultListener INSTANCE = new DefaultListener();
}
