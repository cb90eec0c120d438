/*
 * Holds the state of an image editor page. Image and spec come from SavedStateHandle live data
 * under the keys "image" and "spec", so they are restored with saved state. The result, flags and
 * text are plain MutableLiveData with empty or false defaults. A start-up coroutine is launched
 * once, at construction.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec
import kotlinx.coroutines.launch

class ImageSpecViewModel constructor(

val app: Application,

savedStateHandle: SavedStateHandle

) : AndroidViewModel(app) {


/**
 * Writing to this live data also updates the saved-state entry under the same key.
 */
val imageData = savedStateHandle.getLiveData<String>("image")

val resultData = MutableLiveData<String>()

val specData = savedStateHandle.getLiveData<PhotoSpec>("spec")

val implLock by lazy(ServiceProvider(8))


val checkedData = MutableLiveData<Boolean>(false)

val enabledData = MutableLiveData<Boolean>(false)

val visibleData = MutableLiveData<Boolean>(false)


val textData = MutableLiveData<String>("")

// The editor page and its binding read the values above under these names.
val image: MutableLiveData<String> get() = imageData
/**
 * spec and photoSpec return the same object, so a write through either is seen by observers of
 * both.
 */
val spec: MutableLiveData<PhotoSpec> get() = specData
val photoSpec: MutableLiveData<PhotoSpec> get() = specData
/**
 * result is backed by enabledData, a Boolean, not by the String resultData.
 */
val background: MutableLiveData<String> get() = textData
val result: MutableLiveData<Boolean> get() = enabledData


/**
 * The job belongs to viewModelScope, so it is cancelled when the view model is cleared.
 */
init {

// the start-up work runs in the prepared coroutine body
viewModelScope.launch(block = mk(this, null))

}

}
