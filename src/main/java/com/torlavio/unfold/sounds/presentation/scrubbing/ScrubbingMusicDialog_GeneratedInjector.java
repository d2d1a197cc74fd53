/*
 * Declares the one method the dependency component uses to inject the scrubbing music dialog.
 */
package com.torlavio.unfold.sounds.presentation.scrubbing;

public interface ScrubbingMusicDialog_GeneratedInjector {
  void injectScrubbingMusicDialog(ScrubbingMusicDialog scrubbingMusicDialog);
}
