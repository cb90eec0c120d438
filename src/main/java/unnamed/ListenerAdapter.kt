/*
 * One class serves seven unrelated callback interfaces, holding a type number and an untyped
 * target. Each override casts target to what it needs, so an instance only works for the callbacks
 * whose target it was built with; a wrong pairing throws ClassCastException. Only onFragmentResult
 * and onClick branch on type; the other overrides ignore it.
 */
package unnamed

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.android.material.animation.AnimatableView
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchBar
import com.bravebex.dzswgrfp.module.calc.individualtax.IndividualTaxInputFragment
import com.bravebex.dzswgrfp.module.calc.individualtax.IndividualTaxResultActivity
import com.bravebex.dzswgrfp.module.calc.labor.LaborInputFragment
import com.bravebex.dzswgrfp.module.calc.labor.LaborResultActivity
import com.bravebex.dzswgrfp.module.calc.providentloan.ProvidentLoanInputFragment
import com.bravebex.dzswgrfp.module.calc.providentloan.ProvidentLoanResultActivity
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceInputFragment
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceResultActivity
import com.bravebex.dzswgrfp.module.calc.yearbonus.YearBonusInputFragment
import com.bravebex.dzswgrfp.module.calc.yearbonus.YearBonusResultActivity
import com.bravebex.dzswgrfp.module.exchange.ExchangeRateFragment
import com.bravebex.dzswgrfp.module.invoice.InvoiceReceiptActivity
import com.bravebex.dzswgrfp.module.invoice.InvoiceRecognitionResultActivity
import com.bravebex.dzswgrfp.module.knowledge.KnowledgeDetailActivity
import java.util.Date
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import okhttp3.Call
import okhttp3.EventListener

/** Callback adapter shared by several owners; [type] selects how [target] is handled where one callback serves more than one owner. */
class ListenerAdapter(
    val type: Int,
    val target: Any
) : FragmentResultListener, ClickListener, OnDatePickedListener,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener,
    Interpolator, EventListener.Factory {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (type) {
            // With type 0 the result content is ignored: one value of 1 is sent, then the channel
            // is closed, so a collector gets a single signal and completes. Any other type
            // forwards key and bundle to the target function.
            0 -> { val scope = target as ProducerScope<Int>
                scope.trySendBlocking(1)
                scope.close()
            }
            else -> (target as Function2<String, Bundle, Unit>).invoke(requestKey, bundle)
        }
    }

    override fun onClick() {
        val owner = target
        // Types not listed here, such as 1, 3 or 6, fall to else and are cast to
        // YearBonusResultActivity. The fragment cases use activity?.finish(), which does nothing
        // when the fragment is detached.
        when (type) {
            2 -> (owner as ExchangeRateFragment).activity?.finish()
            4 -> (owner as IndividualTaxInputFragment).activity?.finish()
            5 -> (owner as IndividualTaxResultActivity).finish()
            // Type 9 goes through the back-press dispatcher instead of finishing directly, so
            // registered back callbacks get the event first.
            9 -> (owner as InvoiceRecognitionResultActivity).requireActivity().onBackPressedDispatcher.onBackPressed()
            10 -> (owner as KnowledgeDetailActivity).finish()
            11 -> (owner as LaborInputFragment).activity?.finish()
            12 -> (owner as LaborResultActivity).finish()
            15 -> (owner as ProvidentLoanInputFragment).activity?.finish()
            16 -> (owner as ProvidentLoanResultActivity).finish()
            19 -> (owner as SeveranceInputFragment).activity?.finish()
            20 -> (owner as SeveranceResultActivity).finish()
            23 -> (owner as YearBonusInputFragment).activity?.finish()
            else -> (owner as YearBonusResultActivity).finish()
        }
    }

    override fun onDatePicked(year: Int, month: Int, day: Int) {
        val timeInMillis = DateEntity.target(year, month, day).toTimeInMillis()
        val activity = target as InvoiceReceiptActivity
        // The !! throws NullPointerException if the LiveData holds no value yet.
        activity.viewModel.fillDataLiveData.value!!.time = Date(timeInMillis)
        // Mutating time alone emits nothing; setting the same object again re-notifies observers.
        activity.viewModel.fillDataLiveData.value = activity.viewModel.fillDataLiveData.value
    }

    /**
     * Touch-mode focusability follows touch exploration: enabled when it turns on, disabled when
     * it turns off.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        (target as SearchBar).isFocusableInTouchMode = enabled
    }

    /**
     * Starts the target Animator each time the watched animation ends.
     */
    override fun onAnimationEnd() {
        (target as android.animation.Animator).start()
    }

    override fun getInterpolation(fraction: Float): Float {
        // target is an easing name for ConstraintLayout's Easing. The Float fraction goes to
        // Double for the curve and back to Float.
        return Easing.getInterpolator(target as String).get(fraction.toDouble()).toFloat()
    }

    override fun create(call: Call): EventListener {
        // Every call gets the same EventListener instance, so any state it keeps is shared across
        // all calls made with this factory.
        return target as EventListener
    }
}
