/*
 * Contract between the picker and its host view for tracking selected media against a limit, and
 * for finishing with either the media set or a placeholder color.
 */
package com.torlavio.unfold.mediapicker

import android.net.Uri
import com.torlavio.unfold.models.MediaUri
import java.util.LinkedHashSet

interface PickerCollectorView {
    fun isEmpty(): Boolean
    fun limit(): Int

    fun select(mediaUri: MediaUri)
    fun isSelected(uri: Uri): Boolean
    fun deselect(mediaUri: MediaUri)
    fun clearSelections()
    fun updateViewAfterSelection(mediaUri: MediaUri)
    /**
     * LinkedHashSet keeps the order of selection and drops duplicates.
     */
    fun selectedUris(): LinkedHashSet<MediaUri>
    fun completeSelection()
    fun completePlaceholderSelection(colorString: String)
    fun hidePopupMessageIfVisible()
    fun showBlockingLoading(showView: Boolean)
}
