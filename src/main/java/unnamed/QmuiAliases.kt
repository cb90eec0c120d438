package unnamed

/** QMUI's tip dialog, under the name the feedback page's finish step uses. */
typealias FeedbackDialog = com.qmuiteam.qmui.widget.dialog.QMUITipDialog
