/*
 * Holds the fully qualified name of VideoTimelineEditorTimelineViewModel, used as the lazy class
 * key of KeyModule's map entry. The string must match that class's name for the key to resolve.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.timeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoTimelineEditorTimelineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.component.timeline.VideoTimelineEditorTimelineViewModel";

  /**
   * Only the declared type matters, since nothing assigns this field.
   */
  @SuppressWarnings("unused")
  @KeepFieldType
  static VideoTimelineEditorTimelineViewModel keepFieldType;
}
