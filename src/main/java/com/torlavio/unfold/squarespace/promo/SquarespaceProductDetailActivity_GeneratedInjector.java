/*
 * Declares the entry point, installed in the activity component, that fills the product detail
 * activity's injected fields. The activity's base class casts its component to this interface to
 * call it.
 */
package com.torlavio.unfold.squarespace.promo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SquarespaceProductDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SquarespaceProductDetailActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields from the component it belongs to.
   */
  void injectSquarespaceProductDetailActivity(SquarespaceProductDetailActivity squarespaceProductDetailActivity);
}
