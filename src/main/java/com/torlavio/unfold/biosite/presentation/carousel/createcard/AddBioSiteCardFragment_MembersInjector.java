/*
 * Fills the tracker field of an AddBioSiteCardFragment. injectMembers pulls a BioSiteTracker from
 * the stored provider and hands it to the static injectTracker, which assigns the field directly.
 */
package com.torlavio.unfold.biosite.presentation.carousel.createcard;

import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBioSiteCardFragment_MembersInjector implements MembersInjector<AddBioSiteCardFragment> {
  private final Provider<BioSiteTracker> trackerProvider;

  public AddBioSiteCardFragment_MembersInjector(Provider<BioSiteTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<AddBioSiteCardFragment> create(
      Provider<BioSiteTracker> trackerProvider) {
    return new AddBioSiteCardFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(AddBioSiteCardFragment instance) {
    // A fresh get() runs on every injection, so the provider's own scoping decides whether
    // fragments share one tracker.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.carousel.createcard.AddBioSiteCardFragment.tracker")
  public static void injectTracker(AddBioSiteCardFragment instance, BioSiteTracker tracker) {
    // This direct field write requires tracker to be visible from this package, so it cannot be
    // private.
    instance.tracker = tracker;
  }
}
