/*
 * Injection entry point for the fields of a ClickAnalyticsUpsellDialog.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

public interface ClickAnalyticsUpsellDialog_GeneratedInjector {
  void injectClickAnalyticsUpsellDialog(ClickAnalyticsUpsellDialog clickAnalyticsUpsellDialog);
}
