/*
 * Declares the one method a Hilt component implements to inject an UnsupportedSectionBottomSheet.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections;

public interface UnsupportedSectionBottomSheet_GeneratedInjector {
  void injectUnsupportedSectionBottomSheet(UnsupportedSectionBottomSheet unsupportedSectionBottomSheet);
}
