/*
 * Holds export form state as LiveData: a file name that starts empty and a file format that starts
 * as "jpg", together with the Application.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class ExportSettingsViewModel @Inject constructor(
    app: Application
) : AndroidViewModel(app) {
    @JvmField
    val application: Application = app
    val fileName = MutableLiveData("")
    val fileFormat = MutableLiveData("jpg")
}
