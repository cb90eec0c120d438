/*
 * Holds the type-selection screen's state as LiveData. type is persisted in the saved state under
 * "type", and two getters expose existing LiveData objects under other names.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TypeSelectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): ViewModel() {
    //类型
    val type = savedStateHandle.getLiveData<Int>("type", 0)
    /**
     * flashOn returns this same object, so setting either one changes both.
     */
    val isChecked = MutableLiveData(false)
    val isVisible = MutableLiveData(false)
    val isEnabled = MutableLiveData(false)
    //列表
    val items = MutableLiveData<List<Any>>(listOf())

    // The camera's helpers read the list and the torch flag under these names.
    @Suppress("UNCHECKED_CAST")
    val photoPaths: MutableLiveData<List<Any?>> get() = items as MutableLiveData<List<Any?>>
    val flashOn: MutableLiveData<Boolean> get() = isChecked
}
