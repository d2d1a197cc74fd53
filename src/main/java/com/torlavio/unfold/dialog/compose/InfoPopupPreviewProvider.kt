package com.torlavio.unfold.dialog.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

/**
 * Supplies two preview samples for Compose tooling: one with a null actionText and one copy that
 * sets it, so both popup variants can be previewed.
 */
class InfoPopupPreviewProvider : PreviewParameterProvider<InfoPopupData> {
    private val default = InfoPopupData(
        title = "Hey there",
        body = "Everything broke and it is a disaster back here",
        dismissText = "Ignore",
        actionText = null
    )

    override val values: Sequence<InfoPopupData>
        get() = sequenceOf(default, default.copy(actionText = "Panic"))
}
