/*
 * Points the story item's track field at trackDb with a 30000 ms offset. It either updates the
 * existing track edit or creates a new edit plus a TRACK field for it, then sets newTrack to
 * whether the track changed.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.sounds.Track
import com.torlavio.unfold.models.sounds.TrackEdit
import com.torlavio.unfold.models.type.FieldType
import kotlin.jvm.internal.Ref

internal suspend fun addTrackToStoryItem(
    newItem: StoryItem,
    newTrack: Ref.BooleanRef,
    trackDb: Track,
    presenter: LayoutItemPresenter
) {
    val field = newItem.fields?.find { it.type == FieldType.TRACK }
    if (field != null) {
        // A field whose trackEdit is null also yields true, though nothing is then updated.
        newTrack.element = field.trackEdit?.track != trackDb
        field.trackEdit?.let {
            it.track = trackDb
            it.offsetMs = 30000
            presenter.trackEditRepository.update(it)
        }
    } else {
        val trackEdit = TrackEdit()
        trackEdit.offsetMs = 30000
        trackEdit.track = trackDb
        presenter.trackEditRepository.create(trackEdit)
        val widget = StoryItemField()
        widget.trackEdit = trackEdit
        widget.type = FieldType.TRACK
        widget.storyItem = newItem
        presenter.pageWidgetRepository.create(widget)
        newTrack.element = true
    }
}
