/*
 * Sets WebStoryView's appsFlyerTracker field. injectMembers obtains a tracker from the stored
 * provider and passes it to the static injectAppsFlyerTracker, which assigns the field directly.
 * create binds a provider into a new injector, and the static method can be used alone when a
 * tracker is already available.
 */
package com.torlavio.unfold.views;

import com.torlavio.unfold.marketing.analytics.appsflyer.AppsFlyerTracker;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WebStoryView_MembersInjector implements MembersInjector<WebStoryView> {
  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private WebStoryView_MembersInjector(Provider<AppsFlyerTracker> appsFlyerTrackerProvider) {
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
  }

  @Override
  public void injectMembers(WebStoryView instance) {
    injectAppsFlyerTracker(instance, appsFlyerTrackerProvider.get());
  }

  public static MembersInjector<WebStoryView> create(
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider) {
    return new WebStoryView_MembersInjector(appsFlyerTrackerProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.views.WebStoryView.appsFlyerTracker")
  public static void injectAppsFlyerTracker(WebStoryView instance,
      AppsFlyerTracker appsFlyerTracker) {
    // A direct field write, so the field must be visible to this package, and repeated injection
    // replaces the previous tracker.
    instance.appsFlyerTracker = appsFlyerTracker;
  }
}
