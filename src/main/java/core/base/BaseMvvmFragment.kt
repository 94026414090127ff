package core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import mvvm.base.BaseMvvmViewModel
import java.lang.reflect.ParameterizedType

/**
 * The base of the tab fragments: inflates the layout through data binding, makes the view model
 * named by the second type argument and binds it, then runs initView, initData and
 * observeViewModel.
 */
abstract class BaseMvvmFragment<V : ViewDataBinding, VM : BaseMvvmViewModel> : Fragment() {

    lateinit var binding: V

    lateinit var viewModel: VM

    abstract fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

    /** The binding variable the view model is set to. */
    abstract fun getVariableId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        // Scoped to the fragment, so the same view model is returned when the view is recreated.
        viewModel = ViewModelProvider(this).get(vmClass)
        // The view model is bound before the hooks run, so initView and initData already see it in
        // the layout.
        binding.setVariable(getVariableId(), viewModel)
        // Ties the binding's LiveData observation to the view's lifecycle, so updates stop when
        // the view is destroyed and the fragment is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        initData()
        observeViewModel()
    }

    open fun initView() {
    }

    open fun initData() {
    }

    open fun observeViewModel() {
    }

    /** Runs when the list is pulled to refresh. */
    open fun onRefresh() {
    }
}
