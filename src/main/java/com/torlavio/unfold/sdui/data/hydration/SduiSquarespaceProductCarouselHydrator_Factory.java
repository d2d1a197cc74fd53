/*
 * Hands out new carousel hydrators that take no constructor arguments. A single, lazily built
 * factory instance is shared by all create() callers.
 */
package com.torlavio.unfold.sdui.data.hydration;

import dagger.internal.Factory;

public final class SduiSquarespaceProductCarouselHydrator_Factory implements Factory<SduiSquarespaceProductCarouselHydrator> {
  @Override
  public SduiSquarespaceProductCarouselHydrator get() {
    return newInstance();
  }

  public static SduiSquarespaceProductCarouselHydrator_Factory create() {
    // Reading InstanceHolder.INSTANCE here triggers the holder's initialization, so the shared
    // factory exists only after the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static SduiSquarespaceProductCarouselHydrator newInstance() {
    return new SduiSquarespaceProductCarouselHydrator();
  }

  public static final class InstanceHolder {
    static final SduiSquarespaceProductCarouselHydrator_Factory INSTANCE = new SduiSquarespaceProductCarouselHydrator_Factory();

    private InstanceHolder() {}
  }
}
