/*
 * Declares the two Dagger modules that register EditorBackgroundPickerViewModel with Hilt's view
 * model support. BindsModule puts the view model into the class-keyed view model map. KeyModule
 * adds the same class key to the key set with the value true.
 */
package com.torlavio.unfold.ui.edit.background;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditorBackgroundPickerViewModel_HiltModules {
  private EditorBackgroundPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditorBackgroundPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditorBackgroundPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditorBackgroundPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
