/*
 * Supplies OfferingDraftViewModelCoreReducer objects to Dagger without dependencies: create()
 * hands out one shared, stateless factory, and each get() builds a fresh reducer through
 * newInstance().
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel;

import dagger.internal.Factory;

public final class OfferingDraftViewModelCoreReducer_Factory implements Factory<OfferingDraftViewModelCoreReducer> {
  @Override
  public OfferingDraftViewModelCoreReducer get() {
    return newInstance();
  }

  public static OfferingDraftViewModelCoreReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferingDraftViewModelCoreReducer newInstance() {
    return new OfferingDraftViewModelCoreReducer();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create() first touches it, so the
   * single factory exists only once it is needed.
   */
  public static final class InstanceHolder {
    static final OfferingDraftViewModelCoreReducer_Factory INSTANCE = new OfferingDraftViewModelCoreReducer_Factory();

    private InstanceHolder() {
    }
  }
}
