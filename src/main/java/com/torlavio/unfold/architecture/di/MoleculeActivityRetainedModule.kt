/*
 * Provides a CoroutineScope qualified ACTIVITY_RETAINED, built from the activity-retained
 * lifecycle and cancelled when that lifecycle is cleared, plus the recomposition mode for
 * Molecule.
 */
package com.torlavio.unfold.architecture.di

import app.cash.molecule.RecompositionMode
import com.torlavio.unfold.architecture.extensions.coroutineScope
import dagger.Module
import dagger.Provides
import dagger.hilt.android.ActivityRetainedLifecycle
import kotlinx.coroutines.CoroutineScope

@Module
internal object MoleculeActivityRetainedModule {

  @Provides
  @Scope(ScopeDescriptor.ACTIVITY_RETAINED)
  fun moleculeCoroutineScope(lifecycle: ActivityRetainedLifecycle): CoroutineScope {
    // The listener is registered on the same object that is returned, so clearing the lifecycle
    // cancels exactly the scope handed out.
    return MoleculeScope(lifecycle.coroutineScope).also { lifecycle.addOnClearedListener(it) }
  }

  /**
   * ContextClock needs a MonotonicFrameClock in the coroutine context, which
   * AndroidUiDispatcher.Main supplies.
   */
  @Provides
  fun recompositionMode(): RecompositionMode = RecompositionMode.ContextClock
}
