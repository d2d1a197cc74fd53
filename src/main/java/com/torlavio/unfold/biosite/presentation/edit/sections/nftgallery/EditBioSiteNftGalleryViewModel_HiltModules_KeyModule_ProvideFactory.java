/*
 * Exposes KeyModule's provide binding as a Dagger Factory whose get always yields true. create
 * returns one shared instance held in the nested InstanceHolder class, which is built when the
 * holder is first used. get and the static provide both delegate to KeyModule.provide.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery;

import dagger.internal.Factory;

public final class EditBioSiteNftGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBioSiteNftGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBioSiteNftGalleryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditBioSiteNftGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioSiteNftGalleryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
