/*
 * Lists the four display modes of the project options dialog.
 */
package com.torlavio.unfold.projects.presentation.dialog

enum class ProjectOptionsDialogMode {
    DEFAULT, CONFIRM_DELETE, RENAMING, ONLY_WEB_PROJECT
}
