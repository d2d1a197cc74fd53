/*
 * Declares the one method the dependency component uses to inject the mood picker bottom sheet.
 */
package com.torlavio.unfold.sounds.presentation.mood;

public interface SoundMoodPickerBottomSheet_GeneratedInjector {
  void injectSoundMoodPickerBottomSheet(
      SoundMoodPickerBottomSheet soundMoodPickerBottomSheet);
}
