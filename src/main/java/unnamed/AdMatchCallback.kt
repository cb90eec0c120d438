/*
 * Runs one of several behaviours for a single nullable argument, chosen by type, and each branch
 * reads its own meaning from map and dMap. Kind 0 looks up two keys by the lifecycle owner's class
 * and passes them to the ad config. Kinds 1 and 2 switch a camera fragment to the opposite lens
 * when a watched flag changes. Kind 3 swaps a currency row, and kind 4 and the default kind write
 * derived values into a MediatorLiveData.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.bravebex.dzswgrfp.App
import com.bravebex.dzswgrfp.module.camara.CamaraFragment
import com.bravebex.dzswgrfp.module.exchange.ExchangeRateFragment
import com.bravebex.dzswgrfp.module.picture.EditCamaraFragment
import kotlin.jvm.internal.Ref

/**
 * map and dMap are cast inside invoke, so if their types don't match type, the first call throws
 * ClassCastException.
 */
class AdMatchCallback(val type: Int, val map: Any, val dMap: Any) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when(type) {
            0 ->{
                // Keys match only the owner's exact runtime class, so a subclass of a registered
                // page finds nothing.
                val owner = arg as LifecycleOwner
                val zero = App.ZERO
                // ad key names are looked up by the owner's class
                val interstitialKey = (map as Map<Class<*>, String?>)[owner.javaClass]
                if (interstitialKey != null) {
                    BaseApp.instance.adConfig.h(owner,interstitialKey)
                }
                val bannerKey = (dMap as Map<Class<*>, String?>)[owner.javaClass]
                if (bannerKey != null) {
                    BaseApp.instance.adConfig.d(owner,bannerKey,null)
                }
            }
            1 -> {
                val change = arg as Boolean?
                val lastValue = (map as Ref.ObjectRef<Boolean?>)
                val previous = lastValue.element
                // Acts only on a real change: the first value just seeds lastValue, and a repeated
                // value does nothing; for example, true followed by false switches lenses.
                if(previous != null && previous != change) {
                    val fragment = dMap as CamaraFragment
                    // The session is closed before its device, and all three handles are cleared,
                    // so openCamera starts from nothing.
                    fragment.captureSession?.close()
                    fragment.captureSession = null
                    fragment.cameraDevice?.close()
                    fragment.cameraDevice = null
                    fragment.requestBuilder = null

                    // switch to the opposite lens, defaulting to the back one
                    val currentFacing = fragment.cameraId?.let { id ->
                        fragment.cameraManager?.getCameraCharacteristics(id)?.get(
                            CameraCharacteristics.LENS_FACING)
                    } ?: CameraCharacteristics.LENS_FACING_BACK

                    fragment.cameraId = fragment.findCameraId(
                        if (currentFacing == CameraCharacteristics.LENS_FACING_BACK)
                            CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
                    )
                    // If the preview surface isn't ready, only cameraId changes and no camera is
                    // opened here.
                    if (fragment.b().surfaceView.isAvailable) {
                        fragment.openCamera(
                            fragment.b().surfaceView.width,
                            fragment.b().surfaceView.height
                        )
                    }
                }
                // Stored every time, so the next call compares against this value.
                lastValue.element = change
            }

            2 -> {
                val change = arg as Boolean?
                val lastValue = (map as Ref.ObjectRef<Boolean?>)
                val previous = lastValue.element
                // Same edge check and lens switch as kind 1, for the edit camera fragment.
                if(previous != null && previous != change) {
                    val fragment = dMap as EditCamaraFragment
                    fragment.captureSession?.close()
                    fragment.captureSession = null
                    fragment.cameraDevice?.close()
                    fragment.cameraDevice = null
                    fragment.requestBuilder = null

                    // switch to the opposite lens, defaulting to the back one
                    val currentFacing = fragment.cameraId?.let { id ->
                        fragment.cameraManager?.getCameraCharacteristics(id)?.get(CameraCharacteristics.LENS_FACING)
                    } ?: CameraCharacteristics.LENS_FACING_BACK

                    fragment.cameraId = fragment.findCameraId(
                        if (currentFacing == CameraCharacteristics.LENS_FACING_BACK)
                            CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
                    )
                    if (fragment.b().surfaceView.isAvailable) {
                        fragment.openCamera(
                            fragment.b().surfaceView.width,
                            fragment.b().surfaceView.height
                        )
                    }
                }
                lastValue.element = change
            }

            3 -> {
                val change = arg as Currency
                val fragment = map as ExchangeRateFragment
                val vm = fragment.getViewModel()
                val tag = dMap as String
                val currentList = vm.conversionList.value ?: emptyList()
                // A currency already in the list is refused with a message on historyLiveData, and
                // the list is left as it was.
                if (currentList.any { it.currency.code == change.code }) {
                    vm.historyLiveData.value = "该币种已在列表中"
                    return
                }
                val updatedList = currentList.map {
                    // tag is the code of the row being replaced; the new currency takes that slot
                    // with amount 0.0, keeping list order.
                    if (it.currency.code == tag) CurrencyRow(change, 0.0) else it
                }
                vm.conversionList.value = updatedList
                if (vm.selectedCode == tag) {
                    vm.selectedCode = updatedList.first().currency.code
                }
                val currentAmount = updatedList.firstOrNull { it.currency.code == vm.selectedCode }?.amount ?: 0.0
                // Conversion is rerun only when the selected row holds a positive amount, passed
                // as its string form.
                if (currentAmount > 0.0) {
                    vm.updateConversion(vm.selectedCode, currentAmount.toString())
                }
            }

            4 -> {
                val list = arg as List<*>?
                val liveData = map as MediatorLiveData<Int>
                // The count comes from dMap's list, not from the argument; a null list gives 0.
                val items = (dMap as ListViewModel).listLiveData.value
                liveData.value = items?.size ?: 0
            }

            else -> {
                val vm = map as ConverterViewModel
                // Text such as "12.5" or an empty field counts as 0, and unparsable type3 or type4
                // entries add 0.
                val input1Value = vm.input1Data.value?.toIntOrNull() ?: 0

                val type3Value = (vm.type3Data.value ?: emptyList()).sumOf { item ->
                    item.value?.toDoubleOrNull() ?: 0.0
                }

                val type4Value = (vm.type4Data.value ?: emptyList()).sumOf { item ->
                    item.value?.toDoubleOrNull() ?: 0.0
                }

                // For example, input 200, type3 sum 50 and type4 sum 10 give 150 * 90 / 100 =
                // 135.0.
                val result = ((input1Value - type3Value) * (100 - type4Value)) / 100.0

                val liveData = dMap as MediatorLiveData<String>
                // Uses the default locale, so 135.0 becomes "135.00", or "135,00" where commas
                // separate decimals.
                liveData.value = String.format("%.2f", result)
            }
        }
    }
}

/** The ad-page resolver the app registers at start: kind 0 of AdMatchCallback. */
typealias AdPageResolver = AdMatchCallback

/** The exchange page's view model, as the currency pick reads it. */
fun ExchangeRateFragment.getViewModel(): CurrencyViewModel = viewModel
