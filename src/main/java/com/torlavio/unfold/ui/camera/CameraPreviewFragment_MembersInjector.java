/*
 * Injects CameraPreviewFragment's featureConfig field from a FeatureConfigProvider provider.
 * injectMembers resolves the provider once per call and passes the value to injectFeatureConfig.
 */
package com.torlavio.unfold.ui.camera;

import com.torlavio.unfold.config.FeatureConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * No qualifier is listed here, unlike the activity injector, so the unqualified
 * FeatureConfigProvider binding is the one used.
 */
@QualifierMetadata
@DaggerGenerated
public final class CameraPreviewFragment_MembersInjector implements MembersInjector<CameraPreviewFragment> {
  private final Provider<FeatureConfigProvider> featureConfigProvider;

  public CameraPreviewFragment_MembersInjector(
      Provider<FeatureConfigProvider> featureConfigProvider) {
    this.featureConfigProvider = featureConfigProvider;
  }

  public static MembersInjector<CameraPreviewFragment> create(
      Provider<FeatureConfigProvider> featureConfigProvider) {
    return new CameraPreviewFragment_MembersInjector(featureConfigProvider);
  }

  @Override
  public void injectMembers(CameraPreviewFragment instance) {
    injectFeatureConfig(instance, featureConfigProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.camera.CameraPreviewFragment.featureConfig")
  public static void injectFeatureConfig(CameraPreviewFragment instance,
      FeatureConfigProvider featureConfig) {
    // This is a plain field assignment, so featureConfig cannot be private, and each injection
    // replaces the previous value.
    instance.featureConfig = featureConfig;
  }
}
