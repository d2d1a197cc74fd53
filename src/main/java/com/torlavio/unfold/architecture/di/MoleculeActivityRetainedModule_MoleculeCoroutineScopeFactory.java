/*
 * Supplies a CoroutineScope from MoleculeActivityRetainedModule for an activity-retained
 * lifecycle. Each get reads the current ActivityRetainedLifecycle from lifecycleProvider and
 * passes it to the static moleculeCoroutineScope. The factory keeps no scope of its own, so every
 * get calls the module again. A null from the module makes checkNotNullFromProvides throw instead
 * of returning it.
 */
package com.torlavio.unfold.architecture.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoleculeActivityRetainedModule_MoleculeCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<ActivityRetainedLifecycle> lifecycleProvider;

  private MoleculeActivityRetainedModule_MoleculeCoroutineScopeFactory(Provider<ActivityRetainedLifecycle> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    return moleculeCoroutineScope(lifecycleProvider.get());
  }

  // Each call builds a new factory, because each one wraps its own provider.
  public static MoleculeActivityRetainedModule_MoleculeCoroutineScopeFactory create(Provider<ActivityRetainedLifecycle> lifecycleProvider) {
    return new MoleculeActivityRetainedModule_MoleculeCoroutineScopeFactory(lifecycleProvider);
  }

  public static CoroutineScope moleculeCoroutineScope(ActivityRetainedLifecycle lifecycle) {
    return Preconditions.checkNotNullFromProvides(MoleculeActivityRetainedModule.INSTANCE.moleculeCoroutineScope(lifecycle));
  }
}
