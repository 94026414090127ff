package base.mvvm

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import mvvm.base.BaseMvvmViewModel
import java.lang.reflect.ParameterizedType

/**
 * The base of every screen: inflates the layout through data binding, makes the view model named
 * by the second type argument, binds it, then runs checkLogin, initParam, initView, initData and
 * observeViewModel in that order.
 */
abstract class BaseMvvmActivity<V : ViewDataBinding, VM : BaseMvvmViewModel> : AppCompatActivity() {

    lateinit var binding: V

    lateinit var viewModel: VM

    private var loadingDialog: ProgressDialog? = null

    abstract fun getLayoutId(bundle: Bundle?): Int

    /** The binding variable the view model is set to. */
    abstract fun getVariableId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState))
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        // ViewModelProvider keeps the same model across configuration changes.
        viewModel = ViewModelProvider(this).get(vmClass)
        binding.setVariable(getVariableId(), viewModel)
        // Without a lifecycle owner, LiveData used in the layout does not update the views.
        binding.lifecycleOwner = this
        // The UI events are observed before the init hooks run, so events fired from initView are
        // caught.
        viewModel.uc.showDialogEvent.observe(this) { showLoading(it) }
        viewModel.uc.dismissDialogEvent.observe(this) { hideLoading() }
        viewModel.uc.logoutEvent.observe(this) { finish() }
        checkLogin()
        initParam()
        initView()
        initData()
        observeViewModel()
    }

    open fun checkLogin() {
    }

    /** Reads the intent extras. */
    open fun initParam() {
    }

    open fun initView() {
    }

    open fun initData() {
    }

    open fun observeViewModel() {
    }

    fun showLoading(title: String?) {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(this)
        }
        loadingDialog!!.setMessage(title)
        loadingDialog!!.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // The loading dialog is dismissed before destroy so its window is not leaked.
        hideLoading()
        super.onDestroy()
    }
}
