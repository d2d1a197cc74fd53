/*
 * Supplies the boolean for KeyModule's map entry: get() boxes the result of provide(), which only
 * delegates to KeyModule.provide(), and create() hands back one shared instance because the
 * factory holds no state.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.timeline;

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
public final class VideoTimelineEditorTimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoTimelineEditorTimelineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoTimelineEditorTimelineViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is not built until create() first touches this holder, and JVM class initialization
  // ensures it is created exactly once, even under concurrent calls.
  public static final class InstanceHolder {
    static final VideoTimelineEditorTimelineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTimelineEditorTimelineViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
