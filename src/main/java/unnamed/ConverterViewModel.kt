/*
 * Keeps the converter's inputs in a SavedStateHandle so that they survive process recreation. It
 * derives the label and hint text from the salary input. It also merges the salary and both
 * deduction lists into one MediatorLiveData, which reruns a single update whenever any of them
 * changes. City and month are saved the same way but do not feed that combined state. The
 * top-level helpers adapt shared mapping and observer functions to this view model.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.hftn.base.data.bean.TitleValueStringBean
import javax.inject.Inject

class ConverterViewModel
    /**
     * The handle is the view model's saved state, and every field reads it under one of the
     * companion's keys.
     */
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
    ) : ViewModel() {
        @JvmField
        val input1 = savedStateHandle.getLiveData<String>(KEY_INPUT1)
        // Label and hint are re-derived from each new salary value, and map only does this while
        // the result is being observed.
        @JvmField
        val input1Label = input1.map(InputMapper(7))
        @JvmField
        val input1Hint = input1.map(InputMapper(8))
        // The salary input under the name the result sum reads it by.
        val input1Data: MutableLiveData<String> get() = input1
        // City and month are not sources of combinedData, so changing them does not trigger the
        // update.
        val city = savedStateHandle.getLiveData<String>(KEY_CITY)
        val month = savedStateHandle.getLiveData<String>(KEY_MONTH)
        // 专项附加扣除
        val type3Data = savedStateHandle.getLiveData(KEY_TYPE3_DATA,listOf(
                TitleValueStringBean(title = "子女教育"),
                TitleValueStringBean(title = "继续教育"),
                TitleValueStringBean(title = "大病医疗"),
                TitleValueStringBean(title = "房贷利息"),
                TitleValueStringBean(title = "房租"),
                TitleValueStringBean(title = "赡养老人"),
            ))
        // 其他扣除
        val type4Data = savedStateHandle.getLiveData(KEY_TYPE4_DATA,listOf(
                TitleValueStringBean(title = "公积金"),
                TitleValueStringBean(title = "医疗"),
                TitleValueStringBean(title = "养老"),
                TitleValueStringBean(title = "失业"),
                TitleValueStringBean(title = "工作"),
                TitleValueStringBean(title = "生育"),
            ))
        // 当任何一个字段变化时，都会触发对总状态的更新
        val combinedData = MediatorLiveData<Any?>().also { data ->
            val update = MediatorUpdate(5, this, data)
            // All three sources share one update instance, so a change in any of them runs the
            // same recomputation. addSource only listens while combinedData itself has an active
            // observer.
            data.addSource(input1, SourceObserver(update, 0.toByte()))
            data.addSource(type3Data, SourceObserver(update, 0.toByte()))
            data.addSource(type4Data, SourceObserver(update, 0.toByte()))
        }
        // These keys are the saved-state names, so renaming one leaves values stored under the old
        // key unread.
        companion object {
            private const val KEY_INPUT1 = "input1"
            private const val KEY_CITY = "city"
            private const val KEY_MONTH = "month"
            private const val KEY_TYPE3_DATA = "type3Data"
            private const val KEY_TYPE4_DATA = "type4Data"
        }
    }

/** MappingFunction's text kinds (7 the tax label, 8 the after-tax hint) as a map over the input. */
fun InputMapper(kind: Int): (String?) -> String? = { MappingFunction(kind)(it) as String? }

/** The combined-state update, under the name the converter uses. */
typealias MediatorUpdate = AdMatchCallback

/** Runs [update] on each change of a source (kind 0 of ObserverAdapter). */
fun SourceObserver(update: (Any?) -> Unit, kind: Byte) = ObserverAdapter(kind.toInt(), update)

/** The city the city page returns, under the name its result handler sets. */
val ConverterViewModel.resultData get() = city
