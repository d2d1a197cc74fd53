/*
 * Immutable footer data: a support link and a list of social icon/link pairs. The id defaults to a
 * random UUID string when the caller gives none.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_footer

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

import unnamed.GeneralHelpers

class SduiStudioFooterState(
  override val id: String = GeneralHelpers.randomUuidString(),
  val supportLink: String,
  val socials: List<Social>,
) : SduiNodeState {
  data class Social(
    val iconIdentifier: String,
    val link: String,
  )
}
