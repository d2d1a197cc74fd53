/*
 * Gives Dagger OfferingViewModelCoreReducer objects that need no dependencies; create() returns
 * one shared factory, and every get() call constructs a new reducer via newInstance().
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel;

import dagger.internal.Factory;

public final class OfferingViewModelCoreReducer_Factory implements Factory<OfferingViewModelCoreReducer> {
  @Override
  public OfferingViewModelCoreReducer get() {
    return newInstance();
  }

  public static OfferingViewModelCoreReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferingViewModelCoreReducer newInstance() {
    return new OfferingViewModelCoreReducer();
  }

  /**
   * INSTANCE is created lazily, when create() first loads this holder class.
   */
  public static final class InstanceHolder {
    static final OfferingViewModelCoreReducer_Factory INSTANCE = new OfferingViewModelCoreReducer_Factory();

    private InstanceHolder() {
    }
  }
}
