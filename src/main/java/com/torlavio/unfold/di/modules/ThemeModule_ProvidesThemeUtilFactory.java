/*
 * Supplies ThemeUtils for injection by passing the Application to ThemeModule.INSTANCE. Unlike
 * factories that store a module object, it keeps only an Application provider, resolved on each
 * get.
 */
package com.torlavio.unfold.di.modules;

import android.app.Application;

import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ThemeModule_ProvidesThemeUtilFactory implements Factory<ThemeUtils> {
  private final Provider<Application> applicationProvider;

  private ThemeModule_ProvidesThemeUtilFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThemeUtils get() {
    return providesThemeUtil(applicationProvider.get());
  }

  public static ThemeModule_ProvidesThemeUtilFactory create(
      Provider<Application> applicationProvider) {
    return new ThemeModule_ProvidesThemeUtilFactory(applicationProvider);
  }

  public static ThemeUtils providesThemeUtil(Application application) {
    // Dagger's null check turns a null ThemeUtils from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(ThemeModule.INSTANCE.providesThemeUtil(application));
  }
}
