/*
 * Provides the VIEW_MODEL-qualified CoroutineScope, built like the activity-retained one, but tied
 * to the view model lifecycle and cancelled when it clears.
 */
package com.torlavio.unfold.architecture.di

import com.torlavio.unfold.architecture.extensions.coroutineScope
import dagger.Module
import dagger.Provides
import dagger.hilt.android.ViewModelLifecycle
import kotlinx.coroutines.CoroutineScope

@Module
internal object MoleculeViewModelModule {
  @Provides
  @Scope(ScopeDescriptor.VIEW_MODEL)
  fun moleculeCoroutineScope(
    lifecycle: ViewModelLifecycle
  ): CoroutineScope = MoleculeScope(lifecycle.coroutineScope).also { lifecycle.addOnClearedListener(it) }
}
