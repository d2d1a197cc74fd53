/*
 * Lets a Hilt component fill the injected fields of a SduiSquarespaceProductView passed to it.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.product;

public interface SduiSquarespaceProductView_GeneratedInjector {
  void injectSduiSquarespaceProductView(SduiSquarespaceProductView sduiSquarespaceProductView);
}
