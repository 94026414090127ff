package androidx.databinding;

/**
 * The binding component the generated bindings receive; the app declares no component adapters,
 * so it has no members.
 */
public interface DataBindingComponent {
}
