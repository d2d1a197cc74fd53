/*
 * Registers GifsViewModel for Hilt's view model lookup. BindsModule maps the class key to the view
 * model under the HiltViewModelMap qualifier, and KeyModule puts the same class key into the
 * marker key set.
 */
package com.torlavio.unfold.ui.sticker.gifs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GifsViewModel_HiltModules {
  private GifsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GifsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GifsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key counts, and the boolean value itself carries nothing.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GifsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
