/*
 * Keeps the class name that serves as the lazy map key of the binds entry, along with a typed
 * field that references that class.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions;

public final class VideoTransitionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsViewModel";

  static VideoTransitionsViewModel keepFieldType;
}
