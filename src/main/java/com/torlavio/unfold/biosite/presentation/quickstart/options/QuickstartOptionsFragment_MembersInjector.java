/*
 * Fills three injected fields of a QuickstartOptionsFragment: the auth delegate, the feature flag
 * provider and the bio site launcher. injectMembers resolves one value from each held provider and
 * passes it to a static setter that writes the field directly. Each setter can also be called on
 * its own with a value already built.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.options;

import com.torlavio.unfold.biosite.domain.featureflag.FeatureFlagProvider;
import com.torlavio.unfold.authentication.AuthDelegate;
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuickstartOptionsFragment_MembersInjector implements MembersInjector<QuickstartOptionsFragment> {
  private final Provider<AuthDelegate> authDelegateProvider;

  /**
   * Holds a Provider of FeatureFlagProvider; its get() returns the value written into the
   * fragment's featureFlagProvider field.
   */
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<EditBioSiteLauncher> editBioSiteLauncherProvider;

  public QuickstartOptionsFragment_MembersInjector(Provider<AuthDelegate> authDelegateProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    this.authDelegateProvider = authDelegateProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.editBioSiteLauncherProvider = editBioSiteLauncherProvider;
  }

  public static MembersInjector<QuickstartOptionsFragment> create(
      Provider<AuthDelegate> authDelegateProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<EditBioSiteLauncher> editBioSiteLauncherProvider) {
    return new QuickstartOptionsFragment_MembersInjector(authDelegateProvider, featureFlagProvider, editBioSiteLauncherProvider);
  }

  @Override
  public void injectMembers(QuickstartOptionsFragment instance) {
    // Fields are set in this order: auth delegate, feature flags, then launcher. Each provider is
    // asked once per call, so if an earlier get() throws, the later fields stay unset.
    injectAuthDelegate(instance, authDelegateProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectEditBioSiteLauncher(instance, editBioSiteLauncherProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.quickstart.options.QuickstartOptionsFragment.authDelegate")
  public static void injectAuthDelegate(QuickstartOptionsFragment instance,
      AuthDelegate authDelegate) {
    instance.authDelegate = authDelegate;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.quickstart.options.QuickstartOptionsFragment.editBioSiteLauncher")
  public static void injectEditBioSiteLauncher(QuickstartOptionsFragment instance,
      EditBioSiteLauncher editBioSiteLauncher) {
    // The setters are listed by field name, not in the order injectMembers calls them.
    instance.editBioSiteLauncher = editBioSiteLauncher;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.quickstart.options.QuickstartOptionsFragment.featureFlagProvider")
  public static void injectFeatureFlagProvider(QuickstartOptionsFragment instance,
      FeatureFlagProvider featureFlagProvider) {
    // Direct writes like this need the fields to be non-private and reachable from this package.
    instance.featureFlagProvider = featureFlagProvider;
  }
}
