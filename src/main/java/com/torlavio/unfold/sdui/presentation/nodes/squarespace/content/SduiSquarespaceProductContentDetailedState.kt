/*
 * Interface for content states that also expose an arrangement model and a description text.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import com.torlavio.unfold.sdui.domain.models.common.SduiSquarespaceProductArrangementModel

interface SduiSquarespaceProductContentDetailedState {
    val arrangement: SduiSquarespaceProductArrangementModel
    val description: String
}
