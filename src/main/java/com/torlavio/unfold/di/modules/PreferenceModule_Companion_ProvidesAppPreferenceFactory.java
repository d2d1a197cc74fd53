/*
 * Supplies the app's SharedPreferences for injection by passing the Application to
 * PreferenceModule's companion object. No module instance is stored, only an Application provider
 * that get resolves on each call.
 */
package com.torlavio.unfold.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreferenceModule_Companion_ProvidesAppPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appProvider;

  private PreferenceModule_Companion_ProvidesAppPreferenceFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesAppPreference(appProvider.get());
  }

  public static PreferenceModule_Companion_ProvidesAppPreferenceFactory create(
      Provider<Application> appProvider) {
    return new PreferenceModule_Companion_ProvidesAppPreferenceFactory(appProvider);
  }

  public static SharedPreferences providesAppPreference(Application app) {
    // Dagger's null check throws a NullPointerException if the companion returns null, instead of
    // injecting a null preferences object.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.Companion.providesAppPreference(app));
  }
}
