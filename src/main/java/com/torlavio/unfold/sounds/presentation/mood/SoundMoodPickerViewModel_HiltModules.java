/*
 * Registers SoundMoodPickerViewModel with Hilt's view model support through two map multibindings
 * keyed by the view model class.
 */
package com.torlavio.unfold.sounds.presentation.mood;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SoundMoodPickerViewModel_HiltModules {
  private SoundMoodPickerViewModel_HiltModules() {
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
    @LazyClassKey(SoundMoodPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SoundMoodPickerViewModel vm);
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
    @LazyClassKey(SoundMoodPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
