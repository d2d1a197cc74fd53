/*
 * Creates HomeNavigationTrackerImpl through its no-argument constructor; create() hands out one
 * shared factory, while get() and newInstance() build a new tracker on every call.
 */
package com.torlavio.unfold.ui.home.navigation;

import dagger.internal.Factory;

public final class HomeNavigationTrackerImpl_Factory implements Factory<HomeNavigationTrackerImpl> {
  @Override
  public HomeNavigationTrackerImpl get() {
    return newInstance();
  }

  public static HomeNavigationTrackerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeNavigationTrackerImpl newInstance() {
    return new HomeNavigationTrackerImpl();
  }

  public static final class InstanceHolder {
    static final HomeNavigationTrackerImpl_Factory INSTANCE = new HomeNavigationTrackerImpl_Factory();

    private InstanceHolder() {
    }
  }
}
