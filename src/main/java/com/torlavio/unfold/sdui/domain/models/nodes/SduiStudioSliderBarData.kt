/*
 * Payload of the studio slider bar node: the slider formats it holds.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

data class SduiStudioSliderBarData(
    val formats: List<SduiStudioSliderFormat>,
)
