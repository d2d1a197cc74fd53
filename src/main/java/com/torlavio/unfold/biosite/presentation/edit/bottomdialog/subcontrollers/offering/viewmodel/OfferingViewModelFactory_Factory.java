/*
 * Supplies OfferingViewModelFactory objects, the type both fragment injectors assign, with no
 * dependencies. create returns one shared factory from a lazily loaded holder class, and get or
 * newInstance builds a new OfferingViewModelFactory on every call.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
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

  private static final class InstanceHolder {
    static final OfferingViewModelFactory_Factory INSTANCE = new OfferingViewModelFactory_Factory();
  }
}
