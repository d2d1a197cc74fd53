/*
 * Builds the Boolean that DeveloperSettingsModule.useStagingApis returns, for Dagger's graph. On
 * each get() the repository comes from its provider and goes to the static useStagingApis, which
 * calls the module's Kotlin object. The constructor is private, so create is the only way to get a
 * factory.
 */
package com.torlavio.unfold.developersettings.di;

import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeveloperSettingsModule_UseStagingApisFactory implements Factory<Boolean> {
  private final Provider<DeveloperSettingsRepository> repositoryProvider;

  private DeveloperSettingsModule_UseStagingApisFactory(Provider<DeveloperSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Boolean get() {
    // No result is kept here, so each call runs the module method again.
    return useStagingApis(repositoryProvider.get());
  }

  public static DeveloperSettingsModule_UseStagingApisFactory create(Provider<DeveloperSettingsRepository> repositoryProvider) {
    return new DeveloperSettingsModule_UseStagingApisFactory(repositoryProvider);
  }

  public static Boolean useStagingApis(DeveloperSettingsRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(DeveloperSettingsModule.INSTANCE.useStagingApis(repository));
  }
}
