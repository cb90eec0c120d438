/*
 * Exposes the selected item and a position defaulting to 0 as LiveData backed by SavedStateHandle,
 * so both survive process recreation. It also builds an API service for the ID-photo endpoint.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IdPhotoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val itemLiveData = savedStateHandle.getLiveData<Any?>("item")
    val positionLiveData = savedStateHandle.getLiveData("position", 0)

    val apiService = RetrofitFactory.create("https://idp2.market.alicloudapi.com/idphoto/")

}
