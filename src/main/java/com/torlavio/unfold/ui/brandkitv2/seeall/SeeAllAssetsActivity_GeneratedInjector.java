/*
 * Declares the method the activity component uses to inject SeeAllAssetsActivity.
 */
package com.torlavio.unfold.ui.brandkitv2.seeall;

public interface SeeAllAssetsActivity_GeneratedInjector {
  void injectSeeAllAssetsActivity(SeeAllAssetsActivity seeAllAssetsActivity);
}
