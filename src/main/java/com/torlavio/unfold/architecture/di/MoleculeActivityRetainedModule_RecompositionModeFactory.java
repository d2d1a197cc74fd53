/*
 * Supplies the RecompositionMode that MoleculeActivityRetainedModule chooses. The mode needs no
 * dependencies, so get simply calls the static recompositionMode. A null from the module is
 * rejected by checkNotNullFromProvides and never reaches a caller.
 */
package com.torlavio.unfold.architecture.di;

import app.cash.molecule.RecompositionMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoleculeActivityRetainedModule_RecompositionModeFactory implements Factory<RecompositionMode> {
  @Override
  public RecompositionMode get() {
    return recompositionMode();
  }

  // The factory keeps no state, so every call returns the one instance that InstanceHolder creates
  // on first access.
  public static MoleculeActivityRetainedModule_RecompositionModeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecompositionMode recompositionMode() {
    return Preconditions.checkNotNullFromProvides(MoleculeActivityRetainedModule.INSTANCE.recompositionMode());
  }

  private static final class InstanceHolder {
    static final MoleculeActivityRetainedModule_RecompositionModeFactory INSTANCE = new MoleculeActivityRetainedModule_RecompositionModeFactory();

    private InstanceHolder() {
    }
  }
}
