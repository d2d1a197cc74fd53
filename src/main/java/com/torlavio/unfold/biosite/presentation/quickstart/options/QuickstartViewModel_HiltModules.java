/*
 * Registers QuickstartViewModel with Hilt's view model map through two modules. BindsModule, in
 * ViewModelComponent, maps the class key to the instance as a ViewModel. KeyModule, in
 * ActivityRetainedComponent, puts the same class key into the key set with the value true.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = QuickstartViewModel.class
)
public final class QuickstartViewModel_HiltModules {
  /**
   * The private constructor blocks instances, because the class only groups the two modules.
   */
  private QuickstartViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuickstartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuickstartViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuickstartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning. The map entry's QuickstartViewModel key is what marks the
      // class as a Hilt view model.
      return true;
    }
  }
}
