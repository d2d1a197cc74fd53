/*
 * Fills the themeUtils and tracker fields of a SubscriptionActivity from two providers. create
 * captures the providers; injectMembers asks each provider for a value on every call and writes it
 * through the static setters, which can also be used on their own with ready values.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription;

import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTracker;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<SubscriptionTracker> trackerProvider;

  private SubscriptionActivity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider,
      Provider<SubscriptionTracker> trackerProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // themeUtils is written before tracker; if the first provider's get throws, neither field has
    // been assigned.
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static MembersInjector<SubscriptionActivity> create(
      Provider<ThemeUtils> themeUtilsProvider, Provider<SubscriptionTracker> trackerProvider) {
    return new SubscriptionActivity_MembersInjector(themeUtilsProvider, trackerProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionActivity.themeUtils")
  public static void injectThemeUtils(SubscriptionActivity instance, ThemeUtils themeUtils) {
    // Assigns the field directly, so the field must be visible to this package and cannot be
    // private.
    instance.themeUtils = themeUtils;
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionActivity.tracker")
  public static void injectTracker(SubscriptionActivity instance, SubscriptionTracker tracker) {
    instance.tracker = tracker;
  }
}
