/*
 * Builds LinkedSocialGridViewModel instances for the dependency graph by holding one Provider per
 * constructor dependency and resolving them on demand. create() captures the providers. get()
 * pulls a current value from each provider and passes them to newInstance. newInstance is the
 * single place the constructor is called.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.social_feed.SocialMediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LinkedSocialGridViewModel_Factory implements Factory<LinkedSocialGridViewModel> {
  // Providers are stored instead of values so each get() call resolves its dependencies afresh.
  // Whether that yields a shared or a new object depends on each binding's scope in the component.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BioSiteRepository> bioSiteRepositoryProvider;

  private final Provider<SocialMediaRepository> socialMediaRepositoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public LinkedSocialGridViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bioSiteRepositoryProvider = bioSiteRepositoryProvider;
    this.socialMediaRepositoryProvider = socialMediaRepositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public LinkedSocialGridViewModel get() {
    // Argument order must match the ViewModel constructor: SavedStateHandle, BioSiteRepository,
    // SocialMediaRepository, ErrorReporter. Java evaluates them left to right, so a provider that
    // throws stops construction before the ViewModel exists.
    return newInstance(savedStateHandleProvider.get(), bioSiteRepositoryProvider.get(), socialMediaRepositoryProvider.get(), errorReporterProvider.get());
  }

  public static LinkedSocialGridViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BioSiteRepository> bioSiteRepositoryProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new LinkedSocialGridViewModel_Factory(savedStateHandleProvider, bioSiteRepositoryProvider, socialMediaRepositoryProvider, errorReporterProvider);
  }

  // Lets callers that already hold resolved dependencies construct the ViewModel without wrapping
  // them in providers. A new constructor parameter has to be added here, in get(), in create() and
  // as a field together.
  public static LinkedSocialGridViewModel newInstance(SavedStateHandle savedStateHandle,
      BioSiteRepository bioSiteRepository, SocialMediaRepository socialMediaRepository,
      ErrorReporter errorReporter) {
    return new LinkedSocialGridViewModel(savedStateHandle, bioSiteRepository, socialMediaRepository, errorReporter);
  }
}
