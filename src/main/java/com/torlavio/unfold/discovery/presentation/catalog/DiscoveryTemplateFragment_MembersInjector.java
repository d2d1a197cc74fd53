/*
 * Fills the six injected fields of a DiscoveryTemplateFragment from providers supplied at
 * construction. injectMembers runs the six static setters in turn. The three trackers are wrapped
 * with DoubleCheck.lazy, so none is created until the fragment first calls get on it. The
 * navigator, messenger and theme helper are fetched from their providers immediately. Each setter
 * writes straight into a fragment field, so those fields cannot be private and must keep the names
 * recorded in the InjectedFieldSignature annotations.
 */
package com.torlavio.unfold.discovery.presentation.catalog;

import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.messenger.Messenger;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;
import com.torlavio.unfold.tracker.TemplatesTracker;
import com.torlavio.unfold.tracker.VideoEditorTracker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DiscoveryTemplateFragment_MembersInjector implements MembersInjector<DiscoveryTemplateFragment> {
  /**
   * Holds a provider rather than an instance, so each injection asks it afresh; whether that
   * yields a new object depends on how the binding is scoped.
   */
  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  private final Provider<VideoEditorTracker> videoEditorTrackerProvider;

  private final Provider<TemplatesTracker> templatesTrackerProvider;

  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<Messenger> deepLinkMessengerProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  public DiscoveryTemplateFragment_MembersInjector(
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<VideoEditorTracker> videoEditorTrackerProvider,
      Provider<TemplatesTracker> templatesTrackerProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<Messenger> deepLinkMessengerProvider,
      Provider<ThemeUtils> themeUtilsProvider) {
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.videoEditorTrackerProvider = videoEditorTrackerProvider;
    this.templatesTrackerProvider = templatesTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.deepLinkMessengerProvider = deepLinkMessengerProvider;
    this.themeUtilsProvider = themeUtilsProvider;
  }

  /**
   * Static factory used in place of the constructor, taking the same six providers in the same
   * order; their types are all distinct, so a misordered call fails to compile.
   */
  public static MembersInjector<DiscoveryTemplateFragment> create(
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<VideoEditorTracker> videoEditorTrackerProvider,
      Provider<TemplatesTracker> templatesTrackerProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<Messenger> deepLinkMessengerProvider,
      Provider<ThemeUtils> themeUtilsProvider) {
    return new DiscoveryTemplateFragment_MembersInjector(discoveryTrackerProvider, videoEditorTrackerProvider, templatesTrackerProvider, navigatorProvider, deepLinkMessengerProvider, themeUtilsProvider);
  }

  @Override
  public void injectMembers(DiscoveryTemplateFragment instance) {
    // A new Lazy is made on every injection, so a second fragment instance gets its own cache;
    // DoubleCheck calls the provider at most once per Lazy and returns that same object on later
    // get calls, even across threads.
    injectDiscoveryTracker(instance, DoubleCheck.lazy(discoveryTrackerProvider));
    injectVideoEditorTracker(instance, DoubleCheck.lazy(videoEditorTrackerProvider));
    injectTemplatesTracker(instance, DoubleCheck.lazy(templatesTrackerProvider));
    // These three are resolved now, during injection, so a provider that cannot build its object
    // throws here instead of on first use.
    injectNavigator(instance, navigatorProvider.get());
    injectDeepLinkMessenger(instance, deepLinkMessengerProvider.get());
    injectThemeUtils(instance, themeUtilsProvider.get());
  }

  /**
   * The annotation names the target field in full; the parameter is the Lazy itself, so the
   * fragment receives the wrapper, not the tracker.
   */
  @InjectedFieldSignature("com.torlavio.unfold.discovery.presentation.catalog.DiscoveryTemplateFragment.discoveryTracker")
  public static void injectDiscoveryTracker(DiscoveryTemplateFragment instance,
      Lazy<DiscoveryTemplateTracker> discoveryTracker) {
    instance.discoveryTracker = discoveryTracker;
  }

  @InjectedFieldSignature("com.torlavio.unfold.discovery.presentation.catalog.DiscoveryTemplateFragment.videoEditorTracker")
  public static void injectVideoEditorTracker(DiscoveryTemplateFragment instance,
      Lazy<VideoEditorTracker> videoEditorTracker) {
    instance.videoEditorTracker = videoEditorTracker;
  }

  @InjectedFieldSignature("com.torlavio.unfold.discovery.presentation.catalog.DiscoveryTemplateFragment.templatesTracker")
  public static void injectTemplatesTracker(DiscoveryTemplateFragment instance,
      Lazy<TemplatesTracker> templatesTracker) {
    instance.templatesTracker = templatesTracker;
  }

  /**
   * Stores the already built navigator; unlike the tracker setters, no Lazy wrapper is involved.
   */
  @InjectedFieldSignature("com.torlavio.unfold.discovery.presentation.catalog.DiscoveryTemplateFragment.navigator")
  public static void injectNavigator(DiscoveryTemplateFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.torlavio.unfold.discovery.presentation.catalog.DiscoveryTemplateFragment.deepLinkMessenger")
  public static void injectDeepLinkMessenger(DiscoveryTemplateFragment instance,
      Messenger deepLinkMessenger) {
    instance.deepLinkMessenger = deepLinkMessenger;
  }

  @InjectedFieldSignature("com.torlavio.unfold.discovery.presentation.catalog.DiscoveryTemplateFragment.themeUtils")
  public static void injectThemeUtils(DiscoveryTemplateFragment instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }
}
