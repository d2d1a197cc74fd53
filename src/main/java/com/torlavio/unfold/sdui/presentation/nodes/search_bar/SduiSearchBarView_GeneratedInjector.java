/*
 * Lets Dagger fill the injected fields of an SduiSearchBarView that it did not construct itself.
 */
package com.torlavio.unfold.sdui.presentation.nodes.search_bar;

public interface SduiSearchBarView_GeneratedInjector {
  void injectSduiSearchBarView(SduiSearchBarView sduiSearchBarView);
}
