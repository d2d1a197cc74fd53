/*
 * Builds a RootBeer on each get() from the Context the provider gives, through
 * ApplicationModule.providesRootBeer. The binding has no scope in the module, so each injection
 * gets a new RootBeer.
 */
package com.torlavio.unfold.di.modules;

import android.content.Context;
import com.scottyab.rootbeer.RootBeer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvidesRootBeerFactory implements Factory<RootBeer> {
  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvidesRootBeerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RootBeer get() {
    return providesRootBeer(contextProvider.get());
  }

  public static ApplicationModule_ProvidesRootBeerFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesRootBeerFactory(contextProvider);
  }

  public static RootBeer providesRootBeer(Context context) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providesRootBeer(context));
  }
}
