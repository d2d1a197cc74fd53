/*
 * Declares the one call a component uses to inject a SduiQuickSearchView.
 */
package com.torlavio.unfold.sdui.presentation.nodes.quicksearch;

public interface SduiQuickSearchView_GeneratedInjector {
  void injectSduiQuickSearchView(SduiQuickSearchView sduiQuickSearchView);
}
