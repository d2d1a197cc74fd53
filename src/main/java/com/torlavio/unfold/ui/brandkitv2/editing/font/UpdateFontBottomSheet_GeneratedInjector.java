/*
 * Declares the method through which Hilt injects dependencies into an UpdateFontBottomSheet.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.font;

public interface UpdateFontBottomSheet_GeneratedInjector {
  void injectUpdateFontBottomSheet(UpdateFontBottomSheet updateFontBottomSheet);
}
