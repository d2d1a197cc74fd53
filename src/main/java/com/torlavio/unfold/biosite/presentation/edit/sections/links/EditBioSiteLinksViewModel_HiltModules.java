/*
 * Two Dagger modules register EditBioSiteLinksViewModel with Hilt's view-model maps under the same
 * lazy class key. KeyModule adds the key to the key set, and BindsModule maps that key to the view
 * model binding.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditBioSiteLinksViewModel_HiltModules {
  private EditBioSiteLinksViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteLinksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks the key as present; the key itself is what matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditBioSiteLinksViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBioSiteLinksViewModel vm);
  }
}
