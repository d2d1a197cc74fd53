/*
 * Supplies a CoroutineScope from MoleculeViewModelModule that is tied to a ViewModelLifecycle. get
 * reads the lifecycle from lifecycleProvider only when it is called, then forwards it to the
 * static moleculeCoroutineScope. Callers that already hold a lifecycle can call that static method
 * directly. No scope is kept here, and a null result fails in checkNotNullFromProvides.
 */
package com.torlavio.unfold.architecture.di;

import dagger.hilt.android.ViewModelLifecycle;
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
public final class MoleculeViewModelModule_MoleculeCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<ViewModelLifecycle> lifecycleProvider;

  private MoleculeViewModelModule_MoleculeCoroutineScopeFactory(Provider<ViewModelLifecycle> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    return moleculeCoroutineScope(lifecycleProvider.get());
  }

  // Each call builds a new factory, since each one wraps its own provider.
  public static MoleculeViewModelModule_MoleculeCoroutineScopeFactory create(Provider<ViewModelLifecycle> lifecycleProvider) {
    return new MoleculeViewModelModule_MoleculeCoroutineScopeFactory(lifecycleProvider);
  }

  public static CoroutineScope moleculeCoroutineScope(ViewModelLifecycle lifecycle) {
    return Preconditions.checkNotNullFromProvides(MoleculeViewModelModule.INSTANCE.moleculeCoroutineScope(lifecycle));
  }
}
