/*
 * Builds MembershipStatusBroadcastNotifier objects for Dagger from a provider of the Application.
 * create wraps the provider, and get resolves it and passes the result to newInstance, which calls
 * the constructor.
 */
package com.torlavio.unfold.data.membership;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MembershipStatusBroadcastNotifier_Factory implements Factory<MembershipStatusBroadcastNotifier> {
  private final Provider<Application> applicationProvider;

  private MembershipStatusBroadcastNotifier_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MembershipStatusBroadcastNotifier get() {
    // The provider is resolved again on every call, so each get returns a new notifier built with
    // whatever Application the provider supplies at that moment.
    return newInstance(applicationProvider.get());
  }

  public static MembershipStatusBroadcastNotifier_Factory create(
      Provider<Application> applicationProvider) {
    return new MembershipStatusBroadcastNotifier_Factory(applicationProvider);
  }

  public static MembershipStatusBroadcastNotifier newInstance(Application application) {
    return new MembershipStatusBroadcastNotifier(application);
  }
}
