/*
 * Declares the one method that injects dependencies into a SduiRestoreView.
 */
package com.torlavio.unfold.sdui.presentation.nodes.restore;

public interface SduiRestoreView_GeneratedInjector {
  void injectSduiRestoreView(SduiRestoreView sduiRestoreView);
}
