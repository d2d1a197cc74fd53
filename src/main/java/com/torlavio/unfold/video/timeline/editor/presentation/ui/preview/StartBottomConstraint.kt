/*
 * Pins a composable 8 dp inside the start and bottom edges of the given preview reference, placing
 * it in that reference's lower start corner.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartBottomConstraint(
    private val projectPreview: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(
            anchor = projectPreview.start,
            margin = 8.dp
        )
        constrainScope.bottom.linkTo(
            anchor = projectPreview.bottom,
            margin = 8.dp
        )
    }
}
