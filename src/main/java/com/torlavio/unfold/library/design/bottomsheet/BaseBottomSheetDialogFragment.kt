package com.torlavio.unfold.library.design.bottomsheet

/** The design library's sheets extend the app's one bottom sheet base under this name too. */
typealias BaseBottomSheetDialogFragment = com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
