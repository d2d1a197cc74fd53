/*
 * Chooses the export preview layout from which neighbouring pages exist and the page count.
 */
package com.torlavio.unfold.ui.edit.export

import com.torlavio.unfold.export.preview.PreviewType
import com.torlavio.unfold.views.UnfoldPageContainer

object EditorExportPreviewType {
    operator fun invoke(
        leftPage: UnfoldPageContainer?,
        rightPage: UnfoldPageContainer?,
        countOfPages: Int,
    ): PreviewType {
        // Branch order matters. Both pages null gives Single for any count. Left null with right
        // present and count 2 gives Double LTR. Left present with right null and count 4 gives
        // Triple RTL.
        return when {
            leftPage == null && rightPage == null -> PreviewType.Single
            leftPage == null && rightPage != null && countOfPages == 2 ->
                PreviewType.Double(PreviewType.Direction.LTR)
            leftPage != null && rightPage == null && countOfPages == 2 ->
                PreviewType.Double(PreviewType.Direction.RTL)
            leftPage == null && countOfPages >= 3 -> PreviewType.Triple(PreviewType.Direction.LTR)
            rightPage == null && countOfPages >= 3 -> PreviewType.Triple(PreviewType.Direction.RTL)
            else -> PreviewType.Triple()
        }
    }
}
