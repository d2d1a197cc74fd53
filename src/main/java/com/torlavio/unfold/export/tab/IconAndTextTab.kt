package com.torlavio.unfold.export.tab

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torlavio.unfold.export.option.ExportOption

/**
 * A tab of the export screen with its options. [supportToMultipleMedias] when its options export
 * every page, which the screen's preview shows expanded.
 */
data class IconAndTextTab(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val emphasized: Boolean,
    val exportOptions: List<ExportOption>,
) {
    val supportToMultipleMedias: Boolean get() = exportOptions.any { it.includeAllPages }
}
