/*
 * Loads the ID photo size list from a raw JSON resource with Gson during construction and keeps
 * entries with distinct keys in uniqueSpecs, the first entry for each key winning (keys a, b, a
 * keep the first a and b). specsLiveData starts as an empty list, and positionLiveData is restored
 * from saved state, defaulting to 0.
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

class PhotoSpecViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(app) {
    @JvmField val specsLiveData = MutableLiveData<List<PhotoSpec>>(emptyList())

    val positionLiveData = savedStateHandle.getLiveData("position", 0)

    val uniqueSpecs: ArrayList<PhotoSpec>

    // The size list page reads the values above under these names: its category index, every
    // size, and the sizes of that category.
    val selectedIndex: MutableLiveData<Int> get() = positionLiveData
    val specList: ArrayList<PhotoSpec> get() = uniqueSpecs
    val filteredLiveData: MutableLiveData<List<PhotoSpec>> get() = specsLiveData

    init {
        // The read and parse run in the constructor, so a malformed resource makes construction
        // itself throw.
        val json = InputStreamReader(app.resources.openRawResource(PhotoResIds.idphoto_specs)).readText()
        val specs = GsonHolder.gson.fromJson<List<PhotoSpec>>(json, object : TypeToken<List<PhotoSpec>>() {}.type)
        uniqueSpecs = specs.distinctBy { it.key }.toCollection(ArrayList())
    }
}
