/*
 * Calls the wrapped effect when Compose commits remembering it. Forgetting or abandoning does
 * nothing, so no cleanup runs.
 */
package com.torlavio.unfold.architecture.compose

import androidx.compose.runtime.RememberObserver

class RememberedEffectImpl(
  private val effect: () -> Unit,
) : RememberObserver {

  override fun onRemembered() {
    effect()
  }

  override fun onForgotten() {}

  override fun onAbandoned() {}
}
