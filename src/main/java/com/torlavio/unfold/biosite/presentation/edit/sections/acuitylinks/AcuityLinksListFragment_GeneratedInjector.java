/*
 * Declares the one method a Hilt component implements to inject an AcuityLinksListFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks;

public interface AcuityLinksListFragment_GeneratedInjector {
  void injectAcuityLinksListFragment(AcuityLinksListFragment acuityLinksListFragment);
}
