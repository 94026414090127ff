package mvvm.base

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * The base dialog: inflates the layout through data binding, makes the view model named by the
 * second type argument and binds it, then runs initView, initData and observeViewModel. The
 * window takes its gravity, width, dim and cancelable flag from the hooks.
 */
abstract class BaseDialogFragment<V : ViewDataBinding, VM : BaseMvvmViewModel> : DialogFragment() {

    object Style {
        /** The activity's dialog theme. */
        const val DEFAULT = 0
    }

    object ThemeMode {
        const val DEFAULT = 0
        /** Full width, at the bottom. */
        const val BOTTOM = 1
    }

    object Gravity {
        const val CENTER = android.view.Gravity.CENTER
        const val BOTTOM = android.view.Gravity.BOTTOM
    }

    lateinit var binding: V

    lateinit var viewModel: VM

    /** The loading dialog shown by showLoading. */
    var currentDialog: Dialog? = null

    abstract fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

    /** The binding variable the view model is set to; 1 is BR.viewModel. */
    open fun getVariableId(): Int = 1

    open fun getWindowFeature(): Int = STYLE_NO_TITLE

    /** The dialog theme; Style.DEFAULT keeps the activity's. */
    open fun getStyle(): Int = Style.DEFAULT

    open fun getThemeMode(): Int = ThemeMode.DEFAULT

    open fun getDialogMode(): Int = 0

    open fun getDialogType(): Int = 0

    open fun getSpanCount(): Int = 1

    open fun isDialogCancelable(): Boolean = true

    open fun getDimAmount(): Float = 0.5f

    open fun getGravity(): Int = Gravity.CENTER

    /** The width in pixels; 0 takes widthRatio of the screen width. */
    open fun getDialogWidth(): Int = 0

    open fun widthRatio(): Float = 0.8f

    /** Whether show may run after the activity saved its state. */
    open fun showAtBackground(): Boolean = false

    open fun onAttachToContext(context: Context) {
    }

    open fun initView() {
    }

    open fun initData() {
    }

    open fun observeViewModel() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttachToContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, and onCreate runs before
        // onCreateDialog. The window feature is passed as the style argument.
        setStyle(getWindowFeature(), getStyle())
        // When false, the back key and a touch outside no longer close the dialog.
        isCancelable = isDialogCancelable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this).get(vmClass)
        binding.setVariable(getVariableId(), viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        initData()
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. No dialog means nothing to size.
        val window = dialog?.window ?: return
        // A transparent window background lets the layout's own background define the dialog's
        // shape.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(getGravity())
        window.setDimAmount(getDimAmount())
        // BOTTOM wins over a set width. Example: on a 1080 px wide display with the default 0.8
        // ratio, the width is 864 px.
        val width = when {
            getThemeMode() == ThemeMode.BOTTOM -> WindowManager.LayoutParams.MATCH_PARENT
            getDialogWidth() > 0 -> getDialogWidth()
            else -> (resources.displayMetrics.widthPixels * widthRatio()).toInt()
        }
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun show(manager: FragmentManager) {
        // Once the manager has saved its state, showing is skipped unless the subclass allows it.
        // commitAllowingStateLoss then avoids the IllegalStateException a normal commit would
        // throw.
        if (manager.isStateSaved && !showAtBackground()) {
            return
        }
        // The tag is the simple class name, so two dialogs of the same class share one tag.
        manager.beginTransaction().add(this, javaClass.simpleName).commitAllowingStateLoss()
    }

    fun showLoading(title: String?) {
        // One ProgressDialog is made on first use and reused after that. requireContext throws if
        // the fragment is not attached.
        val loading = currentDialog ?: ProgressDialog(requireContext()).also { currentDialog = it }
        (loading as ProgressDialog).setMessage(title)
        loading.show()
    }
}
