/*
 * Hilt view model whose content and phone LiveData are backed by SavedStateHandle, each starting
 * as an empty string and surviving process recreation.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val contentLiveData = savedStateHandle.getLiveData("content", "")

    val phoneLiveData = savedStateHandle.getLiveData("phone", "")
}
