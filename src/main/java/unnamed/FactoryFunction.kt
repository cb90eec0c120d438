/*
 * One callable class serves as several zero-argument factories, chosen by kind and applied to
 * target. A mismatched target type fails with a ClassCastException. Kind 5 is an action rather
 * than a value and yields Unit.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope

import com.hftn.base.base.BackgroundLifecycleObserver
import com.hftn.base.page.WebActivity
import com.bravebex.dzswgrfp.data.db.AppDatabase_Impl
import com.bravebex.dzswgrfp.module.camara.CamaraFragment
import com.bravebex.dzswgrfp.module.invoice.InvoiceHistoryFragment
import com.bravebex.dzswgrfp.module.picture.EditCamaraFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FactoryFunction(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 2 and 4 build a Handler on the looper of the fragment's HandlerThread.
            0 -> AppDatabase_Impl.createInvoiceDao(target as AppDatabase_Impl)
            1 -> BackgroundLifecycleObserver(target as BaseApp)
            2 -> Handler(((target as CamaraFragment).backgroundThread.value as HandlerThread).looper)
            // Any kind other than 0 to 6, negatives included, falls to the else branch, which
            // returns the intent's "url" extra or null.
            3 -> ComponentActivity.c(target as ComponentActivity)
            4 -> Handler(((target as EditCamaraFragment).handler.value as HandlerThread).looper)
            5 -> (target as InvoiceHistoryFragment).viewModel.let { vm ->
                val currentIds = vm.selectedIds.value ?: emptySet()
                vm.viewModelScope.launch(Dispatchers.IO) {
                    vm.dao.deleteByPaths(currentIds)
                }
                // postValue hands the updates to the main thread, so observers see the cleared
                // selection and loading=false after this returns.
                vm.selectedIds.postValue(emptySet())
                vm.loading.postValue(false)
            }
            // Throws if the "way" argument is absent.
            6 -> (target as RefundFragment).requireArguments().getString("way")!!
            else -> (target as WebActivity).requireActivity().intent.getStringExtra("url")
        }
    }
}
