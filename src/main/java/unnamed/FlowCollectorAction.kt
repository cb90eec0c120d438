/*
 * Suspends while collecting the fragment view model's events flow, passing each emission to a
 * FlowEmitter bound to that fragment.
 */
package unnamed

import androidx.databinding.ViewDataBinding

class FlowCollectorAction(
    private val fragment: BaseViewModelBindingFragment<ViewDataBinding, BaseViewModel>
) {
    suspend fun execute() {
        fragment.viewModel().events.collect(
            FlowEmitter(fragment)
        )
    }
}
