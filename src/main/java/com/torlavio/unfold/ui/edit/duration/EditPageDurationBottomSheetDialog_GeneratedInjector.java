/*
 * Declares the hook that fills in the dependencies of an EditPageDurationBottomSheetDialog passed
 * to it.
 */
package com.torlavio.unfold.ui.edit.duration;

public interface EditPageDurationBottomSheetDialog_GeneratedInjector {
  void injectEditPageDurationBottomSheetDialog(
      EditPageDurationBottomSheetDialog editPageDurationBottomSheetDialog);
}
