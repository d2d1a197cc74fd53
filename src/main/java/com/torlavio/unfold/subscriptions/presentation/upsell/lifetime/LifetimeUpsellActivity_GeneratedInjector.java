/*
 * Entry point installed in the activity component. The base activity casts its component to this
 * interface and calls its single method to fill the activity's fields.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LifetimeUpsellActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LifetimeUpsellActivity_GeneratedInjector {
  void injectLifetimeUpsellActivity(LifetimeUpsellActivity lifetimeUpsellActivity);
}
