/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. The factory holds no state, so
 * create() hands out one shared instance held by InstanceHolder.
 */
package com.torlavio.unfold.video.timeline.editor.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier string places this boolean among the HiltViewModelMap.KeySet entries rather than
 * as a plain Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoTimelineScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, which is always true.
    return provide();
  }

  public static VideoTimelineScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; the holder class is initialized, and the instance
    // built, only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoTimelineScreenViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: Java class initialization creates INSTANCE once, without explicit locking.
  public static final class InstanceHolder {
    static final VideoTimelineScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTimelineScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
