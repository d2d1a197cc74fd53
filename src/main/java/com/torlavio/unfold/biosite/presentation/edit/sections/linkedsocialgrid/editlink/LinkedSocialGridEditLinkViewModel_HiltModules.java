/*
 * Registers LinkedSocialGridEditLinkViewModel with Hilt's view-model lookup through a binding
 * module and a key module. Both modules share one class key, and that shared key is how Hilt pairs
 * the binding with the key-set entry.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.editlink;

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
    topLevelClass = LinkedSocialGridEditLinkViewModel.class
)
public final class LinkedSocialGridEditLinkViewModel_HiltModules {
  /**
   * Private so the holder is never instantiated.
   */
  private LinkedSocialGridEditLinkViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel into the ViewModelComponent map. The lazy class key
     * defers loading the class until the entry is looked up.
     */
    @Binds
    @LazyClassKey(LinkedSocialGridEditLinkViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(
        LinkedSocialGridEditLinkViewModel linkedSocialGridEditLinkViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marker entry in the activity-retained KeySet. Only the key's presence matters; the true
     * value carries no information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LinkedSocialGridEditLinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
