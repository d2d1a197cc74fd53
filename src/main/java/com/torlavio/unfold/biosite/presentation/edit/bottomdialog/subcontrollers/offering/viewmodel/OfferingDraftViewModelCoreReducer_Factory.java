/*
 * Supplies OfferingDraftViewModelCoreReducer objects to Dagger with no dependencies. create always
 * returns the one shared factory from the holder, while get and newInstance build a new reducer on
 * every call.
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

  // The JVM loads this holder on the first create call and initialises INSTANCE once, lazily and
  // without explicit locking.
  private static final class InstanceHolder {
    static final OfferingDraftViewModelCoreReducer_Factory INSTANCE = new OfferingDraftViewModelCoreReducer_Factory();
  }
}
