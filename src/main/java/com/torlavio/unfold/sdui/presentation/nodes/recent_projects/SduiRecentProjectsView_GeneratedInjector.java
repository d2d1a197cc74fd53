/*
 * Declares the one call a component uses to inject a SduiRecentProjectsView.
 */
package com.torlavio.unfold.sdui.presentation.nodes.recent_projects;

public interface SduiRecentProjectsView_GeneratedInjector {
  void injectSduiRecentProjectsView(SduiRecentProjectsView sduiRecentProjectsView);
}
