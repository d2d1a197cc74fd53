/*
 * Declares the method through which a MediaTrackEditorBottomSheet receives its injected members.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit;

public interface MediaTrackEditorBottomSheet_GeneratedInjector {
  void injectMediaTrackEditorBottomSheet(MediaTrackEditorBottomSheet mediaTrackEditorBottomSheet);
}
