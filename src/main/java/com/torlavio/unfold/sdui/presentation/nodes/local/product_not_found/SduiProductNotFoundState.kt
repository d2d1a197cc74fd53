/*
 * Singleton node state whose id is a random UUID string, generated once when the object
 * initializes.
 */
package com.torlavio.unfold.sdui.presentation.nodes.local.product_not_found

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import unnamed.GeneralHelpers

internal object SduiProductNotFoundState : SduiNodeState {
  override val id: String = GeneralHelpers.randomUuidString()
}
