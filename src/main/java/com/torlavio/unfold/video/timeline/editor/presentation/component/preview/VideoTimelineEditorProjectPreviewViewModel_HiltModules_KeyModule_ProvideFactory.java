/*
 * Supplies the KeyModule's Boolean key-set entry for VideoTimelineEditorProjectPreviewViewModel.
 * The factory has no fields, so create() always returns one shared instance from InstanceHolder.
 * get() boxes the result of the static provide(), which calls KeyModule.provide() and always
 * yields true.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoTimelineEditorProjectPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoTimelineEditorProjectPreviewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Takes no providers because the entry depends on nothing.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoTimelineEditorProjectPreviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder builds the instance only when create() first touches it, and class
     * initialization runs once, so every caller gets the same object.
     */
    static final VideoTimelineEditorProjectPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTimelineEditorProjectPreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
