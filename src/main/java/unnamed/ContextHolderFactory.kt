/*
 * Holds a runtime debug check and a helper that builds one bottom-sheet grid cell.
 */
package unnamed

import android.content.Context
import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetGridItemModel

/**
 * The app module handed to the singleton component with the application-context module: it gives
 * the app's debug flag (a debuggable build is a debug build).
 */
class ContextHolderFactory(val kind: Int) {
    /**
     * The helper keeps no state: a new default factory is made for each item.
     */
    companion object {
        /** One grid item of a bottom sheet, as QMUI's default item factory makes it. */
        fun createItemView(sheet: QMUIBottomSheet, item: QMUIBottomSheetGridItemModel): View =
            QMUIBottomSheet.BottomGridSheetBuilder.DefaultItemViewFactory().create(sheet, item)
    }

    /**
     * Reads the debuggable flag of the installed app's info, so the result reflects the package
     * that is running, not a compile-time constant.
     */
    fun isDebug(context: Context): Boolean =
        (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
