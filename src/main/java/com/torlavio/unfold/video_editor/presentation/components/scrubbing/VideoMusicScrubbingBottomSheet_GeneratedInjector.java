/*
 * Lets a component receive a VideoMusicScrubbingBottomSheet and set its navigator field.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing;

public interface VideoMusicScrubbingBottomSheet_GeneratedInjector {
  void injectVideoMusicScrubbingBottomSheet(VideoMusicScrubbingBottomSheet videoMusicScrubbingBottomSheet);
}
