/*
 * Registers TemplateSlideshowViewModel for Hilt's view-model lookup. BindsModule puts the view
 * model into the ViewModel map under its class key, and KeyModule adds the same key to the key
 * set. Both modules and the outer holder have private constructors, so none of them is
 * instantiated.
 */
package com.torlavio.unfold.ui.edit.slideshow.template;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TemplateSlideshowViewModel_HiltModules {
  private TemplateSlideshowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TemplateSlideshowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TemplateSlideshowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TemplateSlideshowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present in the key set; the class key on the method
      // carries the actual information.
      return true;
    }
  }
}
