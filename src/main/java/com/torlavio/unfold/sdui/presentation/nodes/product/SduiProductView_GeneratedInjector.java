/*
 * Injection hook that receives an SduiProductView to fill in its dependencies.
 */
package com.torlavio.unfold.sdui.presentation.nodes.product;

public interface SduiProductView_GeneratedInjector {
  void injectSduiProductView(SduiProductView sduiProductView);
}
