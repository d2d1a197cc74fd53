/*
 * Holds the ViewModel's fully qualified class name, used as the lazy map key for
 * KeyModule.provide.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoTimelineEditorProjectPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.component.preview.VideoTimelineEditorProjectPreviewViewModel";

  /**
   * The typed field keeps the class referenced, so shrinking cannot drop it or rename it out of
   * step with the string.
   */
  @KeepFieldType
  static VideoTimelineEditorProjectPreviewViewModel keepFieldType;
}
