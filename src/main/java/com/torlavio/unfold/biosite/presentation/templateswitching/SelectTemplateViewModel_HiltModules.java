/*
 * Registers SelectTemplateViewModel with Hilt's view model support: BindsModule places it in a
 * class-keyed ViewModel map in the ViewModelComponent, and KeyModule records the same class key in
 * the ActivityRetainedComponent key set.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching;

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
    topLevelClass = SelectTemplateViewModel.class
)
public final class SelectTemplateViewModel_HiltModules {
  private SelectTemplateViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding, not a provider method: Dagger supplies the constructed view model itself as the
     * map value.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SelectTemplateViewModel.class)
    public abstract ViewModel binds(SelectTemplateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SelectTemplateViewModel.class)
    public static boolean provide() {
      // The value is a fixed true; only the key's presence in the set counts.
      return true;
    }
  }
}
