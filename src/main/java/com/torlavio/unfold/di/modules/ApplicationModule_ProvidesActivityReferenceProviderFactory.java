/*
 * Dagger's factory for ActivityReferenceProvider. get() pulls the Application from its provider
 * and passes it to ApplicationModule, which wraps it in a DefaultActivityReferenceProvider. The
 * factory keeps nothing, so each get() builds a new one; the module method carries @Singleton.
 */
package com.torlavio.unfold.di.modules;

import android.app.Application;
import com.torlavio.unfold.android.util.lifecycle.ActivityReferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvidesActivityReferenceProviderFactory implements Factory<ActivityReferenceProvider> {
  private final Provider<Application> applicationProvider;

  private ApplicationModule_ProvidesActivityReferenceProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityReferenceProvider get() {
    return providesActivityReferenceProvider(applicationProvider.get());
  }

  public static ApplicationModule_ProvidesActivityReferenceProviderFactory create(Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidesActivityReferenceProviderFactory(applicationProvider);
  }

  public static ActivityReferenceProvider providesActivityReferenceProvider(Application application) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providesActivityReferenceProvider(application));
  }
}
