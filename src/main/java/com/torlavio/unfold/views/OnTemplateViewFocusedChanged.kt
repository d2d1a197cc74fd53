package com.torlavio.unfold.views

import com.torlavio.unfold.models.StoryItemField

/** The editor screen, told when a page element (text, sticker, floating media) takes or loses the focus. */
interface OnTemplateViewFocusedChanged {
    fun onTemplateViewGotFocused(field: StoryItemField)

    fun onTemplateViewLostFocus()
}
