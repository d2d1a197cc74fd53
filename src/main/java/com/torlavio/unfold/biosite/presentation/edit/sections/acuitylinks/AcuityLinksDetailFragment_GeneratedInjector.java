/*
 * Declares the one method a Hilt component implements to inject an AcuityLinksDetailFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks;

public interface AcuityLinksDetailFragment_GeneratedInjector {
  void injectAcuityLinksDetailFragment(AcuityLinksDetailFragment acuityLinksDetailFragment);
}
