/*
 * Holds the camera editing page's state, restoring "item" and "position" from SavedStateHandle.
 * During init it loads photo specs from a raw JSON resource and parses them with Gson. It then
 * keeps one spec per category and filters them by a keyword chosen from the saved position,
 * publishing the result to filteredSpecsLiveData.
 */
package unnamed

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.google.gson.reflect.TypeToken
import com.bravebex.dzswgrfp.data.model.bean.PhotoSpec

import java.io.InputStreamReader

class EditCamaraViewModel(app: Application, savedStateHandle: SavedStateHandle) :
    AndroidViewModel(app) {

    val itemLiveData = savedStateHandle.getLiveData<Any?>("item")

    /**
     * When no position was saved it defaults to 0, so the filter below picks the first branch.
     */
    val positionLiveData = savedStateHandle.getLiveData("position", 0)

    val checkedState = MutableLiveData(false)

    val uploadingState = MutableLiveData(false)

    val loadingState = MutableLiveData(false)

    val errorState = MutableLiveData(false)

    val typeIndexLiveData = MutableLiveData(0)

    val filteredSpecsLiveData = MutableLiveData<List<com.bravebex.dzswgrfp.data.model.bean.PhotoSpec>>()

    // The camera page reads the values above under these names: the torch, the chosen size, the
    // lens (true = front) and whether the size list is open.
    val flashEnabled: MutableLiveData<Boolean> get() = checkedState
    /**
     * The cast is unchecked, so a value stored under "item" that is not a PhotoSpec fails only
     * when an observer reads it as one.
     */
    @Suppress("UNCHECKED_CAST")
    val photoSpec: MutableLiveData<PhotoSpec> get() = itemLiveData as MutableLiveData<PhotoSpec>
    val selectedSpec: MutableLiveData<PhotoSpec> get() = photoSpec
    val isFront: MutableLiveData<Boolean> get() = uploadingState
    val isEditing: MutableLiveData<Boolean> get() = loadingState

    init {
        val specsJson = InputStreamReader(app.resources
            .openRawResource(PhotoResIds.idphoto_specs))
            .readText()
        val specs =
            GsonHolder.gson.fromJson<List<PhotoSpec>>(specsJson, object : TypeToken<List<PhotoSpec>>() {}.type)
        // distinctBy keeps the first spec seen for each category and drops later specs with the
        // same category.
        val distinctSpecs = specs.distinctBy { it.category }
        // The selected position picks which category keyword to show.
        val filtered = when (positionLiveData.value) {
            0 -> distinctSpecs.filter { it.category.contains("寸") }
            // Categories containing 签证 are excluded here, so they appear only in the else branch,
            // which covers any position outside 0 to 3, such as 7.
            1 -> distinctSpecs.filter { it.category.contains("证") && !it.category.contains("签证") }
            2 -> distinctSpecs.filter { it.category.contains("资格") }
            3 -> distinctSpecs.filter { it.category.contains("考") }
            else -> distinctSpecs.filter { it.category.contains("签证") }
        }
        filteredSpecsLiveData.value = filtered
    }
}
