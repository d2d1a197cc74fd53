/*
 * Supplies the BioSiteDatabase by handing the Application from its provider to
 * providesBioSiteDatabase on the database module's INSTANCE; the DAO factories in this package
 * take that database as their input.
 */
package com.torlavio.unfold.biosite.data.di;

import android.app.Application;

import com.torlavio.unfold.biosite.data.database.BioSiteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BioSiteDatabaseModule_ProvidesBioSiteDatabaseFactory implements Factory<BioSiteDatabase> {
  private final Provider<Application> applicationProvider;

  private BioSiteDatabaseModule_ProvidesBioSiteDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BioSiteDatabase get() {
    return providesBioSiteDatabase(applicationProvider.get());
  }

  public static BioSiteDatabaseModule_ProvidesBioSiteDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new BioSiteDatabaseModule_ProvidesBioSiteDatabaseFactory(applicationProvider);
  }

  public static BioSiteDatabase providesBioSiteDatabase(Application application) {
    // The result is checked against null before return, so a module method that returns null fails
    // here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BioSiteDatabaseModule.INSTANCE.providesBioSiteDatabase(application));
  }
}
