/*
 * Registers VideoEditorExportViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a class-keyed map of ViewModels, and KeyModule puts the same class key into a key
 * set that marks the view model as injectable.
 */
package com.torlavio.unfold.video_editor.presentation.components.export;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoEditorExportViewModel_HiltModules {
  private VideoEditorExportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoEditorExportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoEditorExportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoEditorExportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters for the key set, so the value is a fixed true.
      return true;
    }
  }
}
