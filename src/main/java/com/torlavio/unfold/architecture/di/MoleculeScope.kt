/*
 * Wraps a lifecycle scope so that work runs on Molecule's Android UI dispatcher, and cancels that
 * work when the retained lifecycle is cleared.
 */
package com.torlavio.unfold.architecture.di

import app.cash.molecule.AndroidUiDispatcher
import dagger.hilt.android.lifecycle.RetainedLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class MoleculeScope(
  scope: CoroutineScope
) : CoroutineScope, RetainedLifecycle.OnClearedListener {
  /**
   * Plus swaps only the dispatcher, so the Job stays shared with the passed scope, and cancelling
   * here cancels that Job itself.
   */
  override val coroutineContext: CoroutineContext = scope.coroutineContext + AndroidUiDispatcher.Main

  override fun onCleared() {
    coroutineContext.cancel()
  }
}
