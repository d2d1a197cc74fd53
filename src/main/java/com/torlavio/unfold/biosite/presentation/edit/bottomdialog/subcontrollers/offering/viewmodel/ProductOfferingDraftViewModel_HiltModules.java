/*
 * Registers the draft offering view model with Hilt's view model map in two halves. KeyModule,
 * installed in the activity-retained component, adds the view model class to the key set, while
 * BindsModule, installed in the view model component, maps that same class key to the instance
 * Dagger builds. Both halves must use the same class key for a lookup to resolve.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel;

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
    topLevelClass = ProductOfferingDraftViewModel.class
)
public final class ProductOfferingDraftViewModel_HiltModules {
  private ProductOfferingDraftViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductOfferingDraftViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductOfferingDraftViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductOfferingDraftViewModel vm);
  }
}
