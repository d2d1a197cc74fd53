/*
 * Declares the hook that injects dependencies into a SduiFavoriteTemplatesView.
 */
package com.torlavio.unfold.sdui.presentation.nodes.favorite_templates;

public interface SduiFavoriteTemplatesView_GeneratedInjector {
  void injectSduiFavoriteTemplatesView(SduiFavoriteTemplatesView sduiFavoriteTemplatesView);
}
