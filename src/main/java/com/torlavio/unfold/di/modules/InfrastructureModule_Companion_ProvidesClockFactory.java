/*
 * Supplies a Clock from the InfrastructureModule companion object to Dagger and throws on null.
 * The factory has no state, so create hands out one shared instance.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.libraries.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfrastructureModule_Companion_ProvidesClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return providesClock();
  }

  public static InfrastructureModule_Companion_ProvidesClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock providesClock() {
    // Each provision calls the companion method again; any reuse of one Clock depends on that
    // method or a component scope.
    return Preconditions.checkNotNullFromProvides(InfrastructureModule.Companion.providesClock());
  }

  public static final class InstanceHolder {
    static final InfrastructureModule_Companion_ProvidesClockFactory INSTANCE = new InfrastructureModule_Companion_ProvidesClockFactory();

    private InstanceHolder() {
    }
  }
}
