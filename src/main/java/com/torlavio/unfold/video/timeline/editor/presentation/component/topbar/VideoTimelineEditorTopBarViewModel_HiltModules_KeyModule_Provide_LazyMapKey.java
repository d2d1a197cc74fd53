/*
 * Stores the fully qualified name of VideoTimelineEditorTopBarViewModel, serving as the lazy class
 * key of KeyModule's map entry. It must equal the class's real name.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.topbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoTimelineEditorTopBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.component.topbar.VideoTimelineEditorTopBarViewModel";

  /**
   * Nothing assigns this field; only its declared type counts.
   */
  @SuppressWarnings("unused")
  @KeepFieldType
  static VideoTimelineEditorTopBarViewModel keepFieldType;
}
