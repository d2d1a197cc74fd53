/*
 * Registers ProjectBottomButtonMenuViewModel with Hilt's view-model lookup. BindsModule puts the
 * instance, typed as ViewModel, into the map keyed by its class. KeyModule adds the same class key
 * to the key set with the value true.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProjectBottomButtonMenuViewModel_HiltModules {
  private ProjectBottomButtonMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProjectBottomButtonMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectBottomButtonMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProjectBottomButtonMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters here; the value is the constant true.
      return true;
    }
  }
}
