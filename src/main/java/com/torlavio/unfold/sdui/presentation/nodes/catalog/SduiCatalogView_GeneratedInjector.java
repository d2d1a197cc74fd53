/*
 * Declares the single method that injects dependencies into a SduiCatalogView.
 */
package com.torlavio.unfold.sdui.presentation.nodes.catalog;

public interface SduiCatalogView_GeneratedInjector {
  void injectSduiCatalogView(SduiCatalogView sduiCatalogView);
}
