/*
 * Builds DiscoverTabsViewModel instances for Dagger. get() pulls a DiscoveryTemplateTracker from
 * the stored provider on each call and passes it to newInstance, so every call constructs a new
 * view model. The static create and newInstance let callers obtain the factory or a view model
 * without going through get().
 */
package com.torlavio.unfold.discovery.presentation.compose.tabs;

import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverTabsViewModel_Factory implements Factory<DiscoverTabsViewModel> {
  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  public DiscoverTabsViewModel_Factory(
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider) {
    this.discoveryTrackerProvider = discoveryTrackerProvider;
  }

  @Override
  public DiscoverTabsViewModel get() {
    // The provider is queried inside get() rather than in the constructor, so the tracker is
    // resolved at each call. Whether it is the same tracker each time depends on the scope of its
    // own binding.
    return newInstance(discoveryTrackerProvider.get());
  }

  public static DiscoverTabsViewModel_Factory create(
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider) {
    return new DiscoverTabsViewModel_Factory(discoveryTrackerProvider);
  }

  public static DiscoverTabsViewModel newInstance(DiscoveryTemplateTracker discoveryTracker) {
    return new DiscoverTabsViewModel(discoveryTracker);
  }
}
