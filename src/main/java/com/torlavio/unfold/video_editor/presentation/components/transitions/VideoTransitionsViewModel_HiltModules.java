/*
 * Registers the transitions view model with Hilt's view model map through two modules. KeyModule
 * adds the class to the key set that marks it as a Hilt view model, and BindsModule maps the same
 * class key to the constructed instance.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoTransitionsViewModel_HiltModules {
  private VideoTransitionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoTransitionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoTransitionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoTransitionsViewModel viewModel);
  }
}
