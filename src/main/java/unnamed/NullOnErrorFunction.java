/*
 * A one-argument function that ignores its argument and returns null; the two shared instances
 * differ only in kind, and both kinds take the same path to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullOnErrorFunction extends Lambda implements Function1 {
    public static final NullOnErrorFunction DEFAULT_INSTANCE = new NullOnErrorFunction(0);
    public static final NullOnErrorFunction ALT_INSTANCE = new NullOnErrorFunction(1);
    /**
     * Any value other than 0 or 1 throws on invoke.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return null;
            }
            throw null;
        }
        return null;
    }

    public NullOnErrorFunction(int i) {
        super(1);
        this.kind = i;
    }
}
