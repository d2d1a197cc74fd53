package com.torlavio.unfold.views.floating_media

import android.view.View
import com.torlavio.unfold.models.StoryItemField

/**
 * Notifies about floating media changes, passing the affected field.
 */
interface FloatingMediaCallback {
    fun onFloatingMediaLocationChanged(field: StoryItemField)
    fun onFloatingMediaFilterApplied(field: StoryItemField)
    fun onFloatingMediaRemoved(field: StoryItemField)

    /** A floating media view was added to a page (the host may point it out). */
    fun onFloatingMediaAdded(view: View)
}
