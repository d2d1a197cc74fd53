/*
 * Supplies a Subscriptions object from the LegacySubscriptionModule companion object to Dagger,
 * rejecting a null result. Being stateless, the factory is shared through a lazily initialized
 * holder.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.db.Subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacySubscriptionModule_Companion_ProvidesSubscriptionsFactory implements Factory<Subscriptions> {
  @Override
  public Subscriptions get() {
    return providesSubscriptions();
  }

  public static LegacySubscriptionModule_Companion_ProvidesSubscriptionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Subscriptions providesSubscriptions() {
    // Each provision calls the companion method again, so any reuse of a single Subscriptions
    // instance must come from the module or the component.
    return Preconditions.checkNotNullFromProvides(LegacySubscriptionModule.Companion.providesSubscriptions());
  }

  public static final class InstanceHolder {
    static final LegacySubscriptionModule_Companion_ProvidesSubscriptionsFactory INSTANCE = new LegacySubscriptionModule_Companion_ProvidesSubscriptionsFactory();

    private InstanceHolder() {
    }
  }
}
