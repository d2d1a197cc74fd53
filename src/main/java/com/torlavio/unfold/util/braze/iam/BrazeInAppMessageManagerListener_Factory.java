/*
 * Builds a BrazeInAppMessageManagerListener from an ActivityReferenceProvider and ThemeUtils.
 * get() resolves both providers and calls newInstance, which invokes the constructor. The static
 * create builds a factory around the two providers.
 */
package com.torlavio.unfold.util.braze.iam;

import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.util.lifecycle.ActivityReferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeInAppMessageManagerListener_Factory implements Factory<BrazeInAppMessageManagerListener> {
  // Both fields are held as providers, not values, so the dependencies are looked up only when
  // get() is called.
  private final Provider<ActivityReferenceProvider> activityReferenceProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  public BrazeInAppMessageManagerListener_Factory(
      Provider<ActivityReferenceProvider> activityReferenceProvider,
      Provider<ThemeUtils> themeUtilsProvider) {
    this.activityReferenceProvider = activityReferenceProvider;
    this.themeUtilsProvider = themeUtilsProvider;
  }

  @Override
  public BrazeInAppMessageManagerListener get() {
    // The activity reference provider is resolved before ThemeUtils. Its own factory needs an
    // Application, which must therefore already be available here.
    return newInstance(activityReferenceProvider.get(), themeUtilsProvider.get());
  }

  public static BrazeInAppMessageManagerListener_Factory create(
      Provider<ActivityReferenceProvider> activityReferenceProvider,
      Provider<ThemeUtils> themeUtilsProvider) {
    return new BrazeInAppMessageManagerListener_Factory(activityReferenceProvider, themeUtilsProvider);
  }

  public static BrazeInAppMessageManagerListener newInstance(
      ActivityReferenceProvider activityReferenceProvider, ThemeUtils themeUtils) {
    return new BrazeInAppMessageManagerListener(activityReferenceProvider, themeUtils);
  }
}
