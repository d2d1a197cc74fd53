/*
 * Registers LifetimeUpsellViewModel with Hilt's view model support through two modules.
 * BindsModule puts the view model into the ViewModelComponent's map under its class key. KeyModule
 * adds the same class key to the activity-retained key set.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = LifetimeUpsellViewModel.class
)
public final class LifetimeUpsellViewModel_HiltModules {
  /**
   * Only holds the two nested modules and is never instantiated.
   */
  private LifetimeUpsellViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LifetimeUpsellViewModel.class)
    public abstract ViewModel binds(LifetimeUpsellViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LifetimeUpsellViewModel.class)
    public static boolean provide() {
      // The value is only a marker; what counts is that the class key is present in the key set.
      return true;
    }
  }
}
