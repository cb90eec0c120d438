/*
 * Supplies a fixed list of certificate categories, each pairing a drawable resource id with its
 * label. @JvmField exposes the list to Java as a plain field rather than through a getter.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bravebex.dzswgrfp.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CertificateTypeViewModel @Inject constructor(
    app: Application
) : AndroidViewModel(app) {
    @JvmField
    val certificateTypes: List<Pair<Int, String>> = listOf(
        R.drawable.type_home_0 to "常用证件",
        R.drawable.type_home_1 to "资格证件",
        R.drawable.type_home_2 to "考试证件",
        R.drawable.type_home_3 to "学生证件",
        R.drawable.type_home_4 to "其他证件"
    )
}
