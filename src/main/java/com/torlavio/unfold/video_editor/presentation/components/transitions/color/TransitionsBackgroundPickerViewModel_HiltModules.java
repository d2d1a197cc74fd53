/*
 * Registers the background picker view model with Hilt's view model map. KeyModule puts the class
 * into the key set that marks it as a Hilt view model, and BindsModule maps the same class key to
 * the instance built by the view model's factory.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.color;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransitionsBackgroundPickerViewModel_HiltModules {
  private TransitionsBackgroundPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransitionsBackgroundPickerViewModel.class)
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
    @LazyClassKey(TransitionsBackgroundPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransitionsBackgroundPickerViewModel viewModel);
  }
}
