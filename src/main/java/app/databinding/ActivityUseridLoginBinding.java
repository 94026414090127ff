package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Field names cross the parameter names: nameInput gets contactInput and contactInput gets mobile;
 * the frame layout and two text views are not kept.
 */
public abstract class ActivityUseridLoginBinding extends ViewDataBinding {
    public final TextView actionText;
    public final EditText contactInput;
    public final EditText nameInput;
    public final ImageView iconView;
    public final View divider1;
    public final View statusBarView;
    public final EditText etPassword;
    public final EditText etUserid;
    public ActivityUseridLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contactInput, EditText mobile,
        FrameLayout qqWxLayout, ImageView signImage, View separator, TextView addText, TextView submit, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // etPassword and nameInput share contactInput, etUserid and contactInput share mobile, and
        // statusBarView and divider1 share separator.
        this.etPassword = contactInput;
        this.etUserid = mobile;
        this.statusBarView = separator;
        // actionText is the last argument, textView, not addText or submit.
        this.actionText = textView;
        this.contactInput = mobile;
        this.nameInput = contactInput;
        this.iconView = signImage;
        this.divider1 = separator;
    }
}
