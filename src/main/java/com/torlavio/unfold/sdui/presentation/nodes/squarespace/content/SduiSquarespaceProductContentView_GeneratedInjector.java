/*
 * Lets Dagger inject the fields of an SduiSquarespaceProductContentView created outside the graph.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content;

public interface SduiSquarespaceProductContentView_GeneratedInjector {
  void injectSduiSquarespaceProductContentView(SduiSquarespaceProductContentView sduiSquarespaceProductContentView);
}
