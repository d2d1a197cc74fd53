/*
 * Holds two Dagger modules that register ProjectEditorPageViewModel by its class. KeyModule adds
 * the class to the Hilt view-model key set. BindsModule maps the same class key to the view model
 * as a plain ViewModel.
 */
package com.torlavio.unfold.ui.projects.editor.page;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProjectEditorPageViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated, because it only groups
   * the two nested modules.
   */
  private ProjectEditorPageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value itself carries no meaning. Putting an entry under this class key in the
     * key-set map is what marks the view model as registered.
     */
    @Provides
    @LazyClassKey(ProjectEditorPageViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the concrete implementation of this abstract method. Under the same lazy
     * class key, it exposes the injected ProjectEditorPageViewModel as a ViewModel in the Hilt
     * view-model map.
     */
    @Binds
    @LazyClassKey(ProjectEditorPageViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectEditorPageViewModel vm);
  }
}
