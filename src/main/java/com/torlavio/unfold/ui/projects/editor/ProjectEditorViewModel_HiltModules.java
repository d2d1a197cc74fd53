/*
 * Registers the project editor view model with Hilt's view model maps under a lazy class key.
 * BindsModule puts the instance binding into the view model map, and KeyModule marks the same key
 * in the key set that records which classes are Hilt view models.
 */
package com.torlavio.unfold.ui.projects.editor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProjectEditorViewModel_HiltModules {
  private ProjectEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProjectEditorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProjectEditorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the key is what matters.
      return true;
    }
  }
}
