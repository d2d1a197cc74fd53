/*
 * Sets the fragment's subscriptionTracker field. injectMembers pulls one SubscriptionTracker from
 * the stored Provider on each call and hands it to the static setter. The setter can also be
 * called on its own with an instance already in hand.
 */
package com.torlavio.unfold.subscriptions.presentation.comparison;

import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTracker;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ComparisonBottomSheetFragment_MembersInjector implements MembersInjector<ComparisonBottomSheetFragment> {
  private final Provider<SubscriptionTracker> subscriptionTrackerProvider;

  private ComparisonBottomSheetFragment_MembersInjector(
      Provider<SubscriptionTracker> subscriptionTrackerProvider) {
    this.subscriptionTrackerProvider = subscriptionTrackerProvider;
  }

  @Override
  public void injectMembers(ComparisonBottomSheetFragment instance) {
    // get() runs on every injection, so whether the tracker is new or shared depends on the
    // binding's scope.
    injectSubscriptionTracker(instance, subscriptionTrackerProvider.get());
  }

  public static MembersInjector<ComparisonBottomSheetFragment> create(
      Provider<SubscriptionTracker> subscriptionTrackerProvider) {
    return new ComparisonBottomSheetFragment_MembersInjector(subscriptionTrackerProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.subscriptions.presentation.comparison.ComparisonBottomSheetFragment.subscriptionTracker")
  public static void injectSubscriptionTracker(ComparisonBottomSheetFragment instance,
      SubscriptionTracker subscriptionTracker) {
    // This is a plain field assignment, so the fragment's field must be non-private and visible
    // from this package.
    instance.subscriptionTracker = subscriptionTracker;
  }
}
