/*
 * Declares the call a Dagger component implements to inject a VideoBackgroundFragment's members.
 */
package com.torlavio.unfold.backgroundpicker.videobackgrounds;

public interface VideoBackgroundFragment_GeneratedInjector {
  void injectVideoBackgroundFragment(VideoBackgroundFragment videoBackgroundFragment);
}
