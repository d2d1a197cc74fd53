/*
 * Implemented by the rendered media child, which the container also tells when its option menu
 * shows or hides.
 */
package com.torlavio.unfold.views.floating_media

import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.util.type.ProcessType

interface FloatingMediaContract {
    fun render(field: StoryItemField, processType: ProcessType)
    fun onViewGotFocus()
    fun onViewLostFocus()
}
