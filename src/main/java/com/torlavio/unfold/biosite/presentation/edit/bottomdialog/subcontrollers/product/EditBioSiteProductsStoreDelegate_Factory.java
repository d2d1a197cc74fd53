/*
 * Supplies EditBioSiteProductsStoreDelegate instances, which need no dependencies, through one
 * shared factory object.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditBioSiteProductsStoreDelegate_Factory implements Factory<EditBioSiteProductsStoreDelegate> {
  @Override
  public EditBioSiteProductsStoreDelegate get() {
    // A new delegate is returned on every call, since nothing here caches it.
    return newInstance();
  }

  public static EditBioSiteProductsStoreDelegate_Factory create() {
    // The factory holds no state, so one shared instance serves all callers.
    return InstanceHolder.getInstance();
  }

  public static EditBioSiteProductsStoreDelegate newInstance() {
    return new EditBioSiteProductsStoreDelegate();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays creating the single factory until getInstance first runs, using the
     * JVM's class initialisation.
     */
    private static final EditBioSiteProductsStoreDelegate_Factory INSTANCE = new EditBioSiteProductsStoreDelegate_Factory();

    private InstanceHolder() {
    }

    public static EditBioSiteProductsStoreDelegate_Factory getInstance() {
      return INSTANCE;
    }
  }
}
