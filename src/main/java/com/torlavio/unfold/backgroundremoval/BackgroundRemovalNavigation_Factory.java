/*
 * Builds BackgroundRemovalNavigation, which takes no dependencies, so create hands out one shared,
 * stateless factory while get still constructs a new navigation object on each call.
 */
package com.torlavio.unfold.backgroundremoval;

import dagger.internal.Factory;

public final class BackgroundRemovalNavigation_Factory implements Factory<BackgroundRemovalNavigation> {
  @Override
  public BackgroundRemovalNavigation get() {
    return newInstance();
  }

  public static BackgroundRemovalNavigation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundRemovalNavigation newInstance() {
    return new BackgroundRemovalNavigation();
  }

  /**
   * Lazy holder: the shared factory is created the first time create runs.
   */
  public static final class InstanceHolder {
    static final BackgroundRemovalNavigation_Factory INSTANCE = new BackgroundRemovalNavigation_Factory();

    private InstanceHolder() {
    }
  }
}
