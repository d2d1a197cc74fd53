/*
 * Holds the ViewModel's fully qualified class name, used as the lazy map key for
 * BindsModule.binds.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.bottommenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoTimelineEditorBottomMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video.timeline.editor.presentation.component.bottommenu.VideoTimelineEditorBottomMenuViewModel";

  /**
   * The typed field keeps the class referenced, so shrinking cannot drop it or rename it out of
   * step with the string.
   */
  @KeepFieldType
  static VideoTimelineEditorBottomMenuViewModel keepFieldType;
}
