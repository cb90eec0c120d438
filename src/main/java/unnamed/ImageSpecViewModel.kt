package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImageSpecViewModel constructor(

val app: Application,

savedStateHandle: SavedStateHandle

) : ViewModel() {


/**
 * Kept in SavedStateHandle under "image", so the value survives process recreation.
 */
val imageData = savedStateHandle.getLiveData<Any>("image")

val resultData = MutableLiveData<Any>()

/**
 * Restored from the "spec" key. The plain MutableLiveData fields reset to their defaults instead.
 */
val specData = savedStateHandle.getLiveData<Any>("spec")

val implLock by lazy(ServiceProvider(8))


val checkedData = MutableLiveData<Boolean>(false)

val enabledData = MutableLiveData<Boolean>(false)

val visibleData = MutableLiveData<Boolean>(false)


val textData = MutableLiveData<String>("")


/**
 * Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
 */
init {

// the start-up work runs in the prepared coroutine body
@Suppress("UNCHECKED_CAST")
viewModelScope.launch(block = mk(this, null) as suspend CoroutineScope.() -> Unit)

}

}
