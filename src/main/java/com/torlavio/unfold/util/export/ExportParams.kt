package com.torlavio.unfold.util.export

import com.torlavio.unfold.export.share.ShareApp
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.util.type.AspectRatio

/**
 * What the story export exports: the pages [items] of a story of ratio [aspect], laid out in an
 * editor container of [width] x [height] (-1 when no page is shown), for the share target [sendTo]
 * or the gallery, as images or one PDF ([toPDF]). Files go to [exportDirectory], else to the
 * exporter's default folder; [isExportOnly] keeps a share target's export to the page's own ratio.
 */
data class ExportParams(
    val aspect: AspectRatio,
    val width: Int,
    val height: Int,
    val items: List<StoryItem>,
    val sendTo: ShareApp? = null,
    val toPDF: Boolean = false,
    val exportDirectory: String? = null,
    val isExportOnly: Boolean = false,
)
