/*
 * Builds EmailAutomationsViewModel instances for the dependency graph. The factory keeps one
 * provider per constructor argument. Each get() pulls values from both providers and hands them to
 * newInstance, which is the only place in this file that calls the constructor.
 */
package com.torlavio.unfold.biosite.presentation.emailautomations;

import com.torlavio.unfold.biosite.domain.emailautomations.EmailAutomationsRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class EmailAutomationsViewModel_Factory implements Factory<EmailAutomationsViewModel> {
  private final Provider<EmailAutomationsRepository> emailAutomationsRepositoryProvider;

  private final Provider<BioSiteTracker> bioSiteTrackerProvider;

  private EmailAutomationsViewModel_Factory(
      Provider<EmailAutomationsRepository> emailAutomationsRepositoryProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider) {
    this.emailAutomationsRepositoryProvider = emailAutomationsRepositoryProvider;
    this.bioSiteTrackerProvider = bioSiteTrackerProvider;
  }

  @Override
  public EmailAutomationsViewModel get() {
    // Arguments follow constructor order, repository first and tracker second; swapping parameter
    // types in the view model must be mirrored here.
    return newInstance(emailAutomationsRepositoryProvider.get(), bioSiteTrackerProvider.get());
  }

  public static EmailAutomationsViewModel_Factory create(
      Provider<EmailAutomationsRepository> emailAutomationsRepositoryProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider) {
    return new EmailAutomationsViewModel_Factory(emailAutomationsRepositoryProvider, bioSiteTrackerProvider);
  }

  // Takes ready values and bypasses the providers; create() is the route that wires providers into
  // a reusable factory.
  public static EmailAutomationsViewModel newInstance(
      EmailAutomationsRepository emailAutomationsRepository, BioSiteTracker bioSiteTracker) {
    return new EmailAutomationsViewModel(emailAutomationsRepository, bioSiteTracker);
  }
}
