/*
 * Registers ScrubbingMusicViewModel with Hilt's view model support through two map multibindings
 * keyed by the view model class.
 */
package com.torlavio.unfold.sounds.presentation.scrubbing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScrubbingMusicViewModel_HiltModules {
  private ScrubbingMusicViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the injected view model, so Hilt's view model factory can create it
     * when requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ScrubbingMusicViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScrubbingMusicViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the constant true marks the class as a Hilt-injectable view
     * model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ScrubbingMusicViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
