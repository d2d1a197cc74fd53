/*
 * Builds BioSiteGrowthViewModel instances for the dependency graph. The factory stores one
 * provider per constructor argument. Each get() resolves both providers and passes the results to
 * newInstance, the single constructor call site in this file.
 */
package com.torlavio.unfold.biosite.presentation.growth;

import com.torlavio.unfold.biosite.domain.growth.BlogPostsRepository;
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
public final class BioSiteGrowthViewModel_Factory implements Factory<BioSiteGrowthViewModel> {
  private final Provider<BlogPostsRepository> blogPostsRepositoryProvider;

  private final Provider<BioSiteTracker> bioSiteTrackerProvider;

  private BioSiteGrowthViewModel_Factory(
      Provider<BlogPostsRepository> blogPostsRepositoryProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider) {
    this.blogPostsRepositoryProvider = blogPostsRepositoryProvider;
    this.bioSiteTrackerProvider = bioSiteTrackerProvider;
  }

  @Override
  public BioSiteGrowthViewModel get() {
    // Values are resolved in argument order, blog posts repository before tracker, matching the
    // constructor's parameter order.
    return newInstance(blogPostsRepositoryProvider.get(), bioSiteTrackerProvider.get());
  }

  // The constructor is private, so this is the only way to build the factory around its providers.
  public static BioSiteGrowthViewModel_Factory create(
      Provider<BlogPostsRepository> blogPostsRepositoryProvider,
      Provider<BioSiteTracker> bioSiteTrackerProvider) {
    return new BioSiteGrowthViewModel_Factory(blogPostsRepositoryProvider, bioSiteTrackerProvider);
  }

  // Skips providers entirely; useful when both dependencies are already in hand.
  public static BioSiteGrowthViewModel newInstance(BlogPostsRepository blogPostsRepository,
      BioSiteTracker bioSiteTracker) {
    return new BioSiteGrowthViewModel(blogPostsRepository, bioSiteTracker);
  }
}
