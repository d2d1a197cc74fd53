package com.torlavio.unfold.ui.projects.engine.component.impl.media

import android.graphics.Matrix
import android.util.SizeF
import com.torlavio.unfold.models.StoryItemField

/**
 * A view that shows a media (image, or a video's frame) through a transform matrix, which
 * [com.torlavio.unfold.ui.projects.engine.behaviour.ComponentMatrixBehaviour] computes.
 */
interface UIMediaComponent {
    /** The field whose media is shown, null while the slot is empty. */
    val currentUserInput: StoryItemField?

    /** The media's own size in pixels (0 by 0 while none is shown). */
    val mediaSize: SizeF

    fun updateScaleMatrix(matrix: Matrix)
}
