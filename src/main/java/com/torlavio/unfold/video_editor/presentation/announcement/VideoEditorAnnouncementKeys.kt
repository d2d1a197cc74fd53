/*
 * Holds the string key for the SFS custom sound track announcement.
 */
package com.torlavio.unfold.video_editor.presentation.announcement

internal object VideoEditorAnnouncementKeys {

    @JvmField val SFS_CUSTOM_SOUND_TRACK = "video_editor_sfs_custom_sound_track"
}
