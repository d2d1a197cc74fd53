package com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics;

/**
 * Injection entry point that Hilt_SduiBiositesAnalyticsCardsView casts its component to, in order
 * to fill a SduiBiositesAnalyticsCardsView.
 */
public interface SduiBiositesAnalyticsCardsView_GeneratedInjector {
  void injectSduiBiositesAnalyticsCardsView(
      SduiBiositesAnalyticsCardsView sduiBiositesAnalyticsCardsView);
}
