/*
 * Declares the one method that injects dependencies into a SduiReelsCatalogView.
 */
package com.torlavio.unfold.sdui.presentation.nodes.reels_catalog;

public interface SduiReelsCatalogView_GeneratedInjector {
  void injectSduiReelsCatalogView(SduiReelsCatalogView sduiReelsCatalogView);
}
