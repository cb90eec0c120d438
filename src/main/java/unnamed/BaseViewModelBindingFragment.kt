/*
 * Base of the pages that pair a data binding with a view model, which is created lazily through
 * the fragment's own ViewModelProvider.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/** Binding fragment with a view model of the class named by VM, made by this fragment's default factory. */
abstract class BaseViewModelBindingFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<VB>() {
    /**
     * Made on first access with ViewModelProvider(this), so the same instance is kept for this
     * fragment's scope.
     */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("currentViewModel")
    val viewModel: VM by lazy { ViewModelProvider(this)[typeArgument(BaseViewModel::class.java)] as VM }

    /**
     * Both accessors return the lazy property above.
     */
    fun viewModel(): VM = viewModel

    fun getViewModel(): VM = viewModel
}
