package com.torlavio.unfold.views.text

/** A tab of the text tools, reloaded from the text being edited each time the tools open. */
interface TextToolsInterface {
    fun onEditingTextUpdated()
}
