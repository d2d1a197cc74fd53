/*
 * One shared loading state whose id is computed once, when the object is first initialized.
 */
package com.torlavio.unfold.sdui.presentation.nodes.local.loading

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

import unnamed.GeneralHelpers

object SduiLoadingState : SduiNodeState {
    override val id: String = GeneralHelpers.randomUuidString()

}
