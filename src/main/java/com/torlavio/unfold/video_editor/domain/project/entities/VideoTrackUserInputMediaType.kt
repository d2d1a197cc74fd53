/*
 * Kind of media in a track, where UNSET marks an empty slot.
 */
package com.torlavio.unfold.video_editor.domain.project.entities

enum class VideoTrackUserInputMediaType {
    IMAGE,
    VIDEO,
    UNSET
}
