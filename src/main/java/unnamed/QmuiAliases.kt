package unnamed

/** QMUI's tip dialog, under the name the feedback page's finish step uses. */
typealias FeedbackDialog = com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/** QMUI's bottom sheet, as the login page's agreement sheet is called. */
typealias BottomSheetConfig = com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
