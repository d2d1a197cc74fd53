/*
 * Fills the single injected tracker field of a TemplateFilterBottomSheet from a provider held
 * since construction.
 */
package com.torlavio.unfold.discovery.presentation.catalog;

import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TemplateFilterBottomSheet_MembersInjector implements MembersInjector<TemplateFilterBottomSheet> {
  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  public TemplateFilterBottomSheet_MembersInjector(
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider) {
    this.discoveryTrackerProvider = discoveryTrackerProvider;
  }

  public static MembersInjector<TemplateFilterBottomSheet> create(
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider) {
    return new TemplateFilterBottomSheet_MembersInjector(discoveryTrackerProvider);
  }

  @Override
  public void injectMembers(TemplateFilterBottomSheet instance) {
    // The tracker is fetched immediately rather than through a Lazy, so it is built, or fails,
    // during injection, unlike the trackers of DiscoveryTemplateFragment.
    injectDiscoveryTracker(instance, discoveryTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so renaming it or making it private breaks this setter; the
   * annotation records the field's full name.
   */
  @InjectedFieldSignature("com.torlavio.unfold.discovery.presentation.catalog.TemplateFilterBottomSheet.discoveryTracker")
  public static void injectDiscoveryTracker(TemplateFilterBottomSheet instance,
      DiscoveryTemplateTracker discoveryTracker) {
    instance.discoveryTracker = discoveryTracker;
  }
}
