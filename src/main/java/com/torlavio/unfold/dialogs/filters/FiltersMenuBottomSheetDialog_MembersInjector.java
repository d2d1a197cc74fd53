/*
 * Supplies a FiltersMenuBottomSheetDialog with its feature configuration after construction.
 * create() wraps a FeatureConfigProvider provider in a new injector. injectMembers() pulls one
 * value from that provider and passes it to injectFeatureConfig(), which assigns the dialog's
 * featureConfig field directly.
 */
package com.torlavio.unfold.dialogs.filters;

import com.torlavio.unfold.config.FeatureConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersMenuBottomSheetDialog_MembersInjector implements MembersInjector<FiltersMenuBottomSheetDialog> {
  private final Provider<FeatureConfigProvider> featureConfigProvider;

  public FiltersMenuBottomSheetDialog_MembersInjector(
      Provider<FeatureConfigProvider> featureConfigProvider) {
    this.featureConfigProvider = featureConfigProvider;
  }

  public static MembersInjector<FiltersMenuBottomSheetDialog> create(
      Provider<FeatureConfigProvider> featureConfigProvider) {
    return new FiltersMenuBottomSheetDialog_MembersInjector(featureConfigProvider);
  }

  @Override
  public void injectMembers(FiltersMenuBottomSheetDialog instance) {
    // The provider is queried on every injection rather than once in the constructor, so each
    // dialog gets whatever the provider returns at that moment.
    injectFeatureConfig(instance, featureConfigProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.dialogs.filters.FiltersMenuBottomSheetDialog.featureConfig")
  public static void injectFeatureConfig(FiltersMenuBottomSheetDialog instance,
      FeatureConfigProvider featureConfig) {
    // Code in the dialog that reads featureConfig before injection runs will see null, since
    // nothing else sets the field here.
    instance.featureConfig = featureConfig;
  }
}
