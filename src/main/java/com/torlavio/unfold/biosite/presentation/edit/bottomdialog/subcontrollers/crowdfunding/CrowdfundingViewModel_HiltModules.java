/*
 * Registers CrowdfundingViewModel with Hilt's view-model lookup through two map contributions
 * keyed by the same class. KeyModule, installed for the activity-retained lifetime, marks the
 * class as a known key. BindsModule, installed in the view-model component, maps that key to the
 * concrete instance typed as ViewModel.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.crowdfunding;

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
    topLevelClass = CrowdfundingViewModel.class
)
public final class CrowdfundingViewModel_HiltModules {
  private CrowdfundingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only records membership in the key set; the boolean carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CrowdfundingViewModel.class)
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

    /**
     * Exposes the constructor-injected view model as a ViewModel entry, so the map can hand it out
     * under the common base type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CrowdfundingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CrowdfundingViewModel vm);
  }
}
