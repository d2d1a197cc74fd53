/*
 * Holds the fully qualified name of VideoTimelineEditorTimelineViewModel, which serves as the lazy
 * class key of the BindsModule map entry.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.timeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoTimelineEditorTimelineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.component.timeline.VideoTimelineEditorTimelineViewModel";

  /**
   * This field is never read or assigned; its declared type ties this holder to the view-model
   * class.
   */
  @SuppressWarnings("unused")
  @KeepFieldType
  static VideoTimelineEditorTimelineViewModel keepFieldType;
}
