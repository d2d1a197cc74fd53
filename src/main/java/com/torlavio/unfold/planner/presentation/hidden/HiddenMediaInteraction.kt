/*
 * User actions the hidden-media sheet sends to its view model: clicking a media item and
 * confirming the unhide.
 */
package com.torlavio.unfold.planner.presentation.hidden

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia

sealed class HiddenMediaInteraction : UserInteraction {

    data class MediaClicked(val media: PlannerMedia) : HiddenMediaInteraction()

    data object UnHideMedia : HiddenMediaInteraction()

}
