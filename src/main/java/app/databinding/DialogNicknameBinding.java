package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an input layout; fields are set by argument position.
 */
public abstract class DialogNicknameBinding extends ViewDataBinding {
    /**
     * divider is typed View because it receives the register argument, not the LinearLayout.
     */
    public final View divider;
    public final EditText inputField;
    public final TextView labelText;
    public final TextView valueText;
    public final EditText etNickname;

    /**
     * The arguments named divider and login are not stored.
     */
    public DialogNicknameBinding(Object bindingComponent, View root, int localFieldCount, EditText autoLogin, View register, LinearLayout divider, TextView labelText, TextView valueText, TextView login) {
        super(bindingComponent, root, localFieldCount);
        // etNickname and inputField hold the same EditText.
        this.etNickname = autoLogin;
        // inputField comes from autoLogin and divider from register.
        this.inputField = autoLogin;
        this.divider = register;
        // labelText and valueText are filled from the arguments with their own names.
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
