/*
 * User interactions on the share screen: starting an automatic post with its media and crop,
 * cancelling the screen, or cancelling a publish in progress.
 */
package com.torlavio.unfold.planner.presentation.share

import android.graphics.RectF

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia

/**
 * All user interactions supported by this screen.
 */
sealed class ShareMediaForBusinessInteraction : UserInteraction {
    /**
     * Not a data class, so two instances are only equal if they are the same object.
     */
    class OnAutomaticPostButtonClicked(val plannerMedia: PlannerMedia, val cropArea: RectF) : ShareMediaForBusinessInteraction()

    data object OnCancelButtonClicked : ShareMediaForBusinessInteraction()

    data object OnPublishingPostCancelButtonClicked : ShareMediaForBusinessInteraction()
}
