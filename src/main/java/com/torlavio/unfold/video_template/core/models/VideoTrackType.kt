/*
 * Five singleton track kinds for VideoTrackState.type; because the interface is sealed, a when
 * over them can be exhaustive.
 */
package com.torlavio.unfold.video_template.core.models

sealed interface VideoTrackType {
    data object UserInput : VideoTrackType
    data object Effect : VideoTrackType
    data object Transition : VideoTrackType
    data object TemplatePredefined : VideoTrackType
    data object TrackGroup : VideoTrackType
}
