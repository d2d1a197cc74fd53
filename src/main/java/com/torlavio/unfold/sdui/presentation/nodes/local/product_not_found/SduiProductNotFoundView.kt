package com.torlavio.unfold.sdui.presentation.nodes.local.product_not_found

import android.content.Context
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView

internal class SduiProductNotFoundView(context: Context) : SduiNodeView<SduiProductNotFoundState>(context) {
  /**
   * Only checked for null as a first-call guard; the stored state is never read.
   */
  private var currentState: SduiNodeState? = null

  override fun updateState(newState: SduiNodeState) {
    // The content is static, so it is only added on the first state.
    if (this.currentState != null) return
    this.currentState = newState
    addThemedComposeView {
      ProductNotFoundView()
    }
  }
}
