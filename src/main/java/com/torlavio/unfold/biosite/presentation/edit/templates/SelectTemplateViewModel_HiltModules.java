/*
 * Registers SelectTemplateViewModel with Hilt's view model maps through two Dagger modules under
 * the same lazy class key. BindsModule maps the key to the view model itself, and KeyModule adds
 * the same key to the key-set map.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectTemplateViewModel_HiltModules {
  private SelectTemplateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectTemplateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectTemplateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the key's presence in the key-set map carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelectTemplateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
