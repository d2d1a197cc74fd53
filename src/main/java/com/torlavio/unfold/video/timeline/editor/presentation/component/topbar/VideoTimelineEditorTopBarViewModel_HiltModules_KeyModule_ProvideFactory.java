/*
 * Provides the boolean for the top-bar KeyModule entry: get() boxes whatever provide() returns,
 * provide() only forwards to KeyModule.provide(), and create() reuses a single instance since the
 * factory keeps no fields.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.topbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoTimelineEditorTopBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoTimelineEditorTopBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoTimelineEditorTopBarViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built only when create() first reaches this holder, and JVM class initialization
  // guarantees a single construction, even across threads.
  public static final class InstanceHolder {
    static final VideoTimelineEditorTopBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTimelineEditorTopBarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
