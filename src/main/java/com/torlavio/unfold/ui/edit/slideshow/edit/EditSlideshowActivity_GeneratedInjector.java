/*
 * Hilt_EditSlideshowActivity casts its component to this interface to inject the activity's
 * fields.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit;

public interface EditSlideshowActivity_GeneratedInjector {
  void injectEditSlideshowActivity(EditSlideshowActivity editSlideshowActivity);
}
