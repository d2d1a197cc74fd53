/*
 * Declares the hook through which a component injects dependencies into a VideoTrimmerBottomSheet.
 */
package com.torlavio.unfold.video.trimmer;

public interface VideoTrimmerBottomSheet_GeneratedInjector {
  void injectVideoTrimmerBottomSheet(
      VideoTrimmerBottomSheet videoTrimmerBottomSheet);
}
