/*
 * Registers ProjectsViewModel with Hilt's view model map through two Dagger modules. BindsModule
 * maps the ProjectsViewModel class key to the view model instance, and KeyModule adds the same
 * class key to Hilt's key set with the value true, so both entries must use the same key.
 */
package com.torlavio.unfold.projects.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProjectsViewModel_HiltModules {
  private ProjectsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ProjectsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ProjectsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
