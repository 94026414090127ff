package app.chat.callbacks;

/**
 * Stateless, so the shared INSTANCE is used instead of new objects.
 */
public final class DefaultCallback implements b.m.a.b.e.a {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
