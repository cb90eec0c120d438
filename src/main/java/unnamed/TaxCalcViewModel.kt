/*
 * Holds the chosen tax calculation type and its config, and renames the base calculator's input
 * and enabled flows for the page.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravebex.dzswgrfp.data.model.bean.TaxCalcConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A tax-type calculator page: calc_type from the page arguments picks the config. The page shows
 * the keyboard's input as amountInput and the keyboard while it is enabled.
 */
class TaxCalcViewModel(app: Application, savedStateHandle: SavedStateHandle) : CalculatorViewModel(app) {
    /**
     * A missing calc_type defaults to 0, the first config.
     */
    val calcType = MutableStateFlow(savedStateHandle.get<Int>("calc_type") ?: 0)
    /**
     * A calc_type outside TaxCalcConfig's entries throws IndexOutOfBoundsException; the config is
     * read once and does not follow later calcType changes.
     */
    val calcConfig = MutableStateFlow(TaxCalcConfig.entries[calcType.value])
    val amountInput: MutableStateFlow<String> get() = inputText
    val isKeyboardVisible: MutableStateFlow<Boolean> get() = enabled
}
