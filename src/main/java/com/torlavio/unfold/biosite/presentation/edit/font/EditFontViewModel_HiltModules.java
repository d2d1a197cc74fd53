/*
 * Registers EditFontViewModel with Hilt's view model map. BindsModule maps the class key to the
 * view model binding, and KeyModule adds the same key to the key set that marks the class as a
 * Hilt view model.
 */
package com.torlavio.unfold.biosite.presentation.edit.font;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditFontViewModel_HiltModules {
  /**
   * Private; only the nested modules are used.
   */
  private EditFontViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditFontViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditFontViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditFontViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Gives a constant true as the map value for this class key.
      return true;
    }
  }
}
