/*
 * Turns EditActivity into a command callback that passes each ViewCommand to its action-bar button
 * handler.
 */
package com.torlavio.unfold

import com.torlavio.unfold.architecture.ViewCommand

internal class ActionBarCommandHandler(
    private val activity: EditActivity,
) : Function1<ViewCommand, Unit> {
    override fun invoke(command: ViewCommand) {
        activity.consumeActionBarButtonCommand(command)
    }
}
