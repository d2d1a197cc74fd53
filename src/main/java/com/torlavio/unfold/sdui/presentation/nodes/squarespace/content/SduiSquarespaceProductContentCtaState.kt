/*
 * Models a call-to-action as a current component state plus a list of available ones, each pairing
 * a product state model with text and a ClaimBehavior.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import com.torlavio.unfold.sdui.domain.models.common.SduiSquarespaceProductStateModel

sealed interface SduiSquarespaceProductContentCtaState {
    val cta: Action

    data class Action(
        val id: String,
        val currentState: ComponentState,
        val availableStates: List<ComponentState>,
        val discountCode: String?,
        val infoUrl: String,
    )

    data class ComponentState(
        val state: SduiSquarespaceProductStateModel,
        val text: String,
        val claimBehavior: ClaimBehavior,
    )
}
