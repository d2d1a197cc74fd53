/*
 * Forwards each non-null control cover state to the activity and drops null emissions.
 */
package com.torlavio.unfold

import com.torlavio.unfold.ui.edit.control.ControlCoverState

internal class ControlCoverStateObserver(
    private val activity: EditActivity
) : (ControlCoverState?) -> Unit {
    override fun invoke(state: ControlCoverState?) {
        state ?: return
        activity.consumeControlButtonsState(state)
    }
}
