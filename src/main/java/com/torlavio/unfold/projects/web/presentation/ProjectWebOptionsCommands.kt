/*
 * One-off commands a view can receive alongside state: opening or copying the URL, refreshing the
 * screen and showing errors. Each is a data-free object.
 */
package com.torlavio.unfold.projects.web.presentation

import com.torlavio.unfold.architecture.ViewCommand

sealed class ProjectWebOptionsCommands : ViewCommand {
    object OpenMadeWithUnfold : ProjectWebOptionsCommands()
    object OpenUrl : ProjectWebOptionsCommands()
    object CopyUrl : ProjectWebOptionsCommands()
    object RefreshScreen : ProjectWebOptionsCommands()
    object ShowGenericError : ProjectWebOptionsCommands()
    object ShowInternetIssueError : ProjectWebOptionsCommands()
}
