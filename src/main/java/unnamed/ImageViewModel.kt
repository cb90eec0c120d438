/*
 * Exposes the saved "image" entry as LiveData, read once at construction; setting the LiveData
 * does not write back to the SavedStateHandle.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class ImageViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    val image = MutableLiveData<Any?>(savedStateHandle.get<Any?>("image"))

}
