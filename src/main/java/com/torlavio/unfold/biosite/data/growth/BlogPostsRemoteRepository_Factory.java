/*
 * Supplies BlogPostsRemoteRepository objects to Dagger. create stores three providers, and get
 * resolves each one at call time, so every call yields a new repository built from whatever the
 * providers return then. newInstance takes the three values directly.
 */
package com.torlavio.unfold.biosite.data.growth;

import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BlogPostsRemoteRepository_Factory implements Factory<BlogPostsRemoteRepository> {
  private final Provider<BlogPostsApi> blogPostsApiProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  /**
   * Private, so create is the only way in, and the three providers stay fixed for the factory's
   * life.
   */
  private BlogPostsRemoteRepository_Factory(Provider<BlogPostsApi> blogPostsApiProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.blogPostsApiProvider = blogPostsApiProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public BlogPostsRemoteRepository get() {
    // Providers are resolved in constructor-argument order: API, then dispatchers, then build
    // config. A provider that throws stops the build before the repository is constructed.
    return newInstance(blogPostsApiProvider.get(), coroutineDispatchersProvider.get(), buildConfigProvider.get());
  }

  public static BlogPostsRemoteRepository_Factory create(
      Provider<BlogPostsApi> blogPostsApiProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new BlogPostsRemoteRepository_Factory(blogPostsApiProvider, coroutineDispatchersProvider, buildConfigProvider);
  }

  public static BlogPostsRemoteRepository newInstance(BlogPostsApi blogPostsApi,
      CoroutineDispatchers coroutineDispatchers, BuildConfigProvider buildConfigProvider) {
    return new BlogPostsRemoteRepository(blogPostsApi, coroutineDispatchers, buildConfigProvider);
  }
}
