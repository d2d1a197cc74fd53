/*
 * Supplies OfferingViewModelCoreReducer objects to Dagger with no dependencies. create always
 * hands back one shared factory held in a holder class, whereas get and newInstance construct a
 * new reducer every call.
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

  // Loaded on first use of create, giving a single lazily built factory without synchronisation
  // code.
  private static final class InstanceHolder {
    static final OfferingViewModelCoreReducer_Factory INSTANCE = new OfferingViewModelCoreReducer_Factory();
  }
}
