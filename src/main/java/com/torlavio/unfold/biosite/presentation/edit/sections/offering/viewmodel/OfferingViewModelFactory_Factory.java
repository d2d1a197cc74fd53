/*
 * Lets Dagger obtain OfferingViewModelFactory objects: create() always returns the single factory
 * kept in InstanceHolder, while get() and newInstance() build a new OfferingViewModelFactory on
 * each call.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel;

import dagger.internal.Factory;

public final class OfferingViewModelFactory_Factory implements Factory<OfferingViewModelFactory> {
  @Override
  public OfferingViewModelFactory get() {
    return newInstance();
  }

  public static OfferingViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferingViewModelFactory newInstance() {
    return new OfferingViewModelFactory();
  }

  public static final class InstanceHolder {
    static final OfferingViewModelFactory_Factory INSTANCE = new OfferingViewModelFactory_Factory();

    private InstanceHolder() {
    }
  }
}
