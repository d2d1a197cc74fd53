/*
 * Declares the call a Dagger component implements to inject an ImageBackgroundFragment's members.
 */
package com.torlavio.unfold.backgroundpicker.imagebackgrounds;

public interface ImageBackgroundFragment_GeneratedInjector {
  void injectImageBackgroundFragment(ImageBackgroundFragment imageBackgroundFragment);
}
