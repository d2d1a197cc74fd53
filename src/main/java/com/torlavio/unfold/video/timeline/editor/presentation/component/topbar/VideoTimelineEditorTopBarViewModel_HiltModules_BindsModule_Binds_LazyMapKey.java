/*
 * Stores the fully qualified name of VideoTimelineEditorTopBarViewModel, used as the lazy class
 * key for the BindsModule map entry.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.topbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoTimelineEditorTopBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.component.topbar.VideoTimelineEditorTopBarViewModel";

  /**
   * This field is never read or set; its declared type links this holder to the top-bar view model
   * class.
   */
  @SuppressWarnings("unused")
  @KeepFieldType
  static VideoTimelineEditorTopBarViewModel keepFieldType;
}
