/*
 * Parcelable sealed set of editor startup actions: open the template picker, or the media picker
 * for one page id.
 */
package com.torlavio.unfold.ui.projects.editor.router

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ProjectEditorStartupAction : Parcelable {
    @Parcelize
    object OpenTemplatePicker : ProjectEditorStartupAction()

    @Parcelize
    data class OpenMediaPicker(val pageId: Int) : ProjectEditorStartupAction()
}
