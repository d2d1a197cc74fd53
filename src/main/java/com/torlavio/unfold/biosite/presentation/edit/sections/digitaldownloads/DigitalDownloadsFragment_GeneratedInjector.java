/*
 * Declares the hook that Hilt calls to inject the digital downloads fragment's members.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads;

public interface DigitalDownloadsFragment_GeneratedInjector {
  void injectDigitalDownloadsFragment(DigitalDownloadsFragment digitalDownloadsFragment);
}
