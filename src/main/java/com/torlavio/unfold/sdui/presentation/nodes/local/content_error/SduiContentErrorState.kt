/*
 * Error placeholder state; when no id is passed, each instance gets a fresh random UUID string.
 */
package com.torlavio.unfold.sdui.presentation.nodes.local.content_error

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import unnamed.GeneralHelpers

data class SduiContentErrorState(
    override val id: String = GeneralHelpers.randomUuidString()
) : SduiNodeState
