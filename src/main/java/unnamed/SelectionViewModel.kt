/*
 * Keeps a screen's year-month and gender choices in LiveData backed by SavedStateHandle, so the
 * values survive process recreation, along with a fixed list of three occupation types.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    
    /**
     * No default is given, so the value stays null until something is stored under the key.
     */
    val yearMonthLiveData: MutableLiveData<String> = 
        savedStateHandle.getLiveData("selectedYearMonth")
    
    val genderLiveData: MutableLiveData<Int> = 
        savedStateHandle.getLiveData("selectedGender", 0)
    
    val occupationTypes = listOf(
        "男职工", 
        "原法定退休年龄55周岁女职工", 
        "原法定退休年龄50周岁女职工"
    )
}
