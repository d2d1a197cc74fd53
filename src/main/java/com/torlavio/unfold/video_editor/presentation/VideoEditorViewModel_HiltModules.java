/*
 * Registers VideoEditorViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into the view model map under its class key, and KeyModule adds
 * that same key, with the value true, to the key set, so both entries must name the same class.
 */
package com.torlavio.unfold.video_editor.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only a holder for the two modules; the private constructor keeps it from being instantiated.
 */
public final class VideoEditorViewModel_HiltModules {
  private VideoEditorViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoEditorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoEditorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoEditorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
