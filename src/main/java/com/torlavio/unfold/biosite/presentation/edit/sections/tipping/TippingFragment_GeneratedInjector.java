/*
 * Declares the one method that fills a TippingFragment's injected members from the Hilt component
 * that implements this interface.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.tipping;

public interface TippingFragment_GeneratedInjector {
  void injectTippingFragment(TippingFragment tippingFragment);
}
