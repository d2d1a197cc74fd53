/*
 * Supplies the build config provider. get() fetches the context from the wrapped provider and
 * hands it to the module, which wraps it in a new PackageBuildConfigProvider. The factory itself
 * builds one per call; the component that caches this factory's result keeps the singleton scope
 * declared on the module method.
 */
package com.torlavio.unfold.di.modules;

import android.content.Context;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BuildConfigModule_ProvideBuildConfigProviderFactory implements Factory<BuildConfigProvider> {
  private final Provider<Context> contextProvider;

  private BuildConfigModule_ProvideBuildConfigProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildConfigProvider get() {
    return provideBuildConfigProvider(contextProvider.get());
  }

  public static BuildConfigModule_ProvideBuildConfigProviderFactory create(Provider<Context> contextProvider) {
    return new BuildConfigModule_ProvideBuildConfigProviderFactory(contextProvider);
  }

  public static BuildConfigProvider provideBuildConfigProvider(Context context) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(BuildConfigModule.INSTANCE.provideBuildConfigProvider(context));
  }
}
