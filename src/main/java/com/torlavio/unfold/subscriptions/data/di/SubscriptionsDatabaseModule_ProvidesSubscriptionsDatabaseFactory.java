/*
 * Builds the SubscriptionsDatabase by giving the Application from applicationProvider to
 * SubscriptionsDatabaseModule.providesSubscriptionsDatabase. It has the same shape as the planner
 * database factory: provider lookup at get() time, module call, then a null check through
 * Preconditions. The DAO factory in this package takes a Provider of this database type.
 */
package com.torlavio.unfold.subscriptions.data.di;

import android.app.Application;

import com.torlavio.unfold.subscriptions.data.database.SubscriptionsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionsDatabaseModule_ProvidesSubscriptionsDatabaseFactory implements Factory<SubscriptionsDatabase> {
  private final SubscriptionsDatabaseModule module;

  // Held as a Provider so the Application is not requested until a database is needed.
  private final Provider<Application> applicationProvider;

  public SubscriptionsDatabaseModule_ProvidesSubscriptionsDatabaseFactory(
      SubscriptionsDatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubscriptionsDatabase get() {
    return providesSubscriptionsDatabase(module, applicationProvider.get());
  }

  public static SubscriptionsDatabaseModule_ProvidesSubscriptionsDatabaseFactory create(
      SubscriptionsDatabaseModule module, Provider<Application> applicationProvider) {
    return new SubscriptionsDatabaseModule_ProvidesSubscriptionsDatabaseFactory(module, applicationProvider);
  }

  public static SubscriptionsDatabase providesSubscriptionsDatabase(
      SubscriptionsDatabaseModule instance, Application application) {
    // A null database from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionsDatabase(application));
  }
}
