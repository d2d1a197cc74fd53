/*
 * Fills the injectable fields of a HomeDiscoverContainerFragment from four Dagger providers:
 * announcement manager, theme utilities, discovery template tracker and a messenger. The providers
 * are stored at construction. injectMembers then assigns each field in turn through its static
 * inject method. It fetches values immediately, except for the tracker, which is wrapped in a
 * Lazy. The static inject methods write the fragment's fields directly, so those fields cannot be
 * private and must keep the names given in the InjectedFieldSignature annotations.
 */
package com.torlavio.unfold.ui.home.discover;

import com.torlavio.unfold.announcement.AnnouncementManager;
import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.messenger.Messenger;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeDiscoverContainerFragment_MembersInjector implements MembersInjector<HomeDiscoverContainerFragment> {
  private final Provider<AnnouncementManager> announcementManagerProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<DiscoveryTemplateTracker> discoverTrackerProvider;

  private final Provider<Messenger> deepLinkMessengerProvider;

  public HomeDiscoverContainerFragment_MembersInjector(
      Provider<AnnouncementManager> announcementManagerProvider,
      Provider<ThemeUtils> themeUtilsProvider,
      Provider<DiscoveryTemplateTracker> discoverTrackerProvider,
      Provider<Messenger> deepLinkMessengerProvider) {
    this.announcementManagerProvider = announcementManagerProvider;
    this.themeUtilsProvider = themeUtilsProvider;
    this.discoverTrackerProvider = discoverTrackerProvider;
    this.deepLinkMessengerProvider = deepLinkMessengerProvider;
  }

  // Returns the MembersInjector interface type, so callers reach the instance only through
  // injectMembers, while the static inject methods stay available separately.
  public static MembersInjector<HomeDiscoverContainerFragment> create(
      Provider<AnnouncementManager> announcementManagerProvider,
      Provider<ThemeUtils> themeUtilsProvider,
      Provider<DiscoveryTemplateTracker> discoverTrackerProvider,
      Provider<Messenger> deepLinkMessengerProvider) {
    return new HomeDiscoverContainerFragment_MembersInjector(announcementManagerProvider, themeUtilsProvider, discoverTrackerProvider, deepLinkMessengerProvider);
  }

  @Override
  public void injectMembers(HomeDiscoverContainerFragment instance) {
    // Each non-lazy provider is called here once per injection, so its value is resolved at the
    // moment the fragment is injected.
    injectAnnouncementManager(instance, announcementManagerProvider.get());
    injectThemeUtils(instance, themeUtilsProvider.get());
    // DoubleCheck.lazy defers the tracker. Its provider runs on the first Lazy.get(), and that
    // result is cached for later calls, so a fragment that never asks for the tracker never builds
    // one.
    injectDiscoverTracker(instance, DoubleCheck.lazy(discoverTrackerProvider));
    injectDeepLinkMessenger(instance, deepLinkMessengerProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.home.discover.HomeDiscoverContainerFragment.announcementManager")
  public static void injectAnnouncementManager(HomeDiscoverContainerFragment instance,
      AnnouncementManager announcementManager) {
    instance.announcementManager = announcementManager;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.home.discover.HomeDiscoverContainerFragment.themeUtils")
  public static void injectThemeUtils(HomeDiscoverContainerFragment instance,
      ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  // Takes a Lazy rather than a tracker, so callers outside injectMembers must wrap their value
  // themselves.
  @InjectedFieldSignature("com.torlavio.unfold.ui.home.discover.HomeDiscoverContainerFragment.discoverTracker")
  public static void injectDiscoverTracker(HomeDiscoverContainerFragment instance,
      Lazy<DiscoveryTemplateTracker> discoverTracker) {
    instance.discoverTracker = discoverTracker;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.home.discover.HomeDiscoverContainerFragment.deepLinkMessenger")
  public static void injectDeepLinkMessenger(HomeDiscoverContainerFragment instance,
      Messenger deepLinkMessenger) {
    instance.deepLinkMessenger = deepLinkMessenger;
  }
}
