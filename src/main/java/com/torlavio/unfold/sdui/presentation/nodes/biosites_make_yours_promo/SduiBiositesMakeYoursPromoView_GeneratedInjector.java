package com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo;

/**
 * Injection entry point that Hilt_SduiBiositesMakeYoursPromoView casts its component to, in order
 * to fill a SduiBiositesMakeYoursPromoView.
 */
public interface SduiBiositesMakeYoursPromoView_GeneratedInjector {
  void injectSduiBiositesMakeYoursPromoView(SduiBiositesMakeYoursPromoView sduiBiositesMakeYoursPromoView);
}
