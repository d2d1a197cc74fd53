/*
 * Registers EditTemplateViewModel with Hilt's view model support through two modules: one binds
 * the instance into a class-keyed ViewModel map, the other records the same class key in a key
 * set.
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
    topLevelClass = EditTemplateViewModel.class
)
public final class EditTemplateViewModel_HiltModules {
  private EditTemplateViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModelComponent map under its class key, so Hilt's factory
     * can create it by class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EditTemplateViewModel.class)
    public abstract ViewModel binds(EditTemplateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EditTemplateViewModel.class)
    public static boolean provide() {
      // Only the key is meaningful in this set; the value is a fixed true.
      return true;
    }
  }
}
