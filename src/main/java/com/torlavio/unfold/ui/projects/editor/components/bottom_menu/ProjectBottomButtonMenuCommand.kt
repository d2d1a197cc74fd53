/*
 * Defines view commands for the bottom menu; its only case signals a changed video setting.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu

import com.torlavio.unfold.architecture.ViewCommand

internal sealed class ProjectBottomButtonMenuCommand : ViewCommand {

    object OnVideoSettingChanged : ProjectBottomButtonMenuCommand()
}
