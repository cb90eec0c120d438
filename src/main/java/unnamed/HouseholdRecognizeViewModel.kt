/*
 * Holds the recognition page's state as LiveData, much of it reachable through alias getters that
 * return the very same objects. Writing through one name is therefore seen through all of them.
 * The type and image list come from saved state, and the token is fetched once, when the view
 * model is created.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * View model of the words-edit (card recognition) page: the document type ("type") and the image
 * paths ("list") it was opened with, the service token, the loading flag and the outcome of the
 * last batch (number of cards read and their details as JSON). The batch runners reach the same
 * values under several names.
 */
class HouseholdRecognizeViewModel(app: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(app) {
    @JvmField
    val application: Application = app
    val appContext: Application get() = application
    val app: Application get() = application

    /**
     * Backed by saved state under "type", and 0 when the page was opened without one. Setting it
     * also writes the saved state.
     */
    val typeLiveData = savedStateHandle.getLiveData("type", 0)
    val type: MutableLiveData<Int> get() = typeLiveData

    /**
     * Has no default, so its value stays null until "list" is present.
     */
    val imageListLiveData = savedStateHandle.getLiveData<List<String>>("list")
    val textList: MutableLiveData<List<String>> get() = imageListLiveData

    val tokenLiveData = MutableLiveData<String>()

    val loadingLiveData = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> get() = loadingLiveData
    val isLoading: MutableLiveData<Boolean> get() = loadingLiveData

    /** Number of cards read by the last batch; it is the record's size (共N张). */
    val count = MutableLiveData(0)
    val successCount: MutableLiveData<Int> get() = count
    val resultCount: MutableLiveData<Int> get() = count
    /**
     * subType is the same LiveData as count, so it carries the card count.
     */
    val subType: MutableLiveData<Int> get() = count

    val resultJson = MutableLiveData<String>()

    val recognizedPaths = MutableLiveData<List<RecognitionOutcome>>()

    init {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so value can be set directly. On failure
                // a toast shows the message and tokenLiveData keeps no value.
                tokenLiveData.value = AccessTokenFetcher.fetch().access_token
            } catch (e: Exception) {
                ToastUtils.show(application, "Token 获取失败: ${e.message}")
            }
        }
    }
}
