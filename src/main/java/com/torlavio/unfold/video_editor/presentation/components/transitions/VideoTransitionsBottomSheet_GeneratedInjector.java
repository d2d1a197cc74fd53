/*
 * Declares the Hilt entry point through which the transitions bottom sheet gets its fields
 * injected.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions;

public interface VideoTransitionsBottomSheet_GeneratedInjector  {
  void injectVideoTransitionsBottomSheet(
      VideoTransitionsBottomSheet videoTransitionsBottomSheet);
}
