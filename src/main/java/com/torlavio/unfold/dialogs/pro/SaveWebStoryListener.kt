package com.torlavio.unfold.dialogs.pro

/** The host of [SaveToWebStoryBottomSheet], told when the sheet closes. */
interface SaveWebStoryListener {
    fun onSaveToWebSheetClosed()
}
