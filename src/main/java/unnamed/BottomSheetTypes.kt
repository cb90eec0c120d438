package unnamed

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetGridItemModel

// QMUI's grid bottom sheet under the names ReceiptShareSheet uses.

typealias ItemBottomSheetBase = QMUIBottomSheetBaseBuilder<ReceiptShareSheet>

typealias BottomSheetConfig = QMUIBottomSheet

typealias BottomSheetItem = QMUIBottomSheetGridItemModel
