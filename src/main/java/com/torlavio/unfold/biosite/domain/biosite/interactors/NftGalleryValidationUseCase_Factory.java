/*
 * Supplies NftGalleryValidationUseCase instances: having no dependencies, it exposes one shared
 * factory from create and builds a new use case on every get.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors;

import dagger.internal.Factory;

public final class NftGalleryValidationUseCase_Factory implements Factory<NftGalleryValidationUseCase> {
  @Override
  public NftGalleryValidationUseCase get() {
    return newInstance();
  }

  public static NftGalleryValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NftGalleryValidationUseCase newInstance() {
    return new NftGalleryValidationUseCase();
  }

  /**
   * Lazily created on first access to this holder.
   */
  public static final class InstanceHolder {
    static final NftGalleryValidationUseCase_Factory INSTANCE = new NftGalleryValidationUseCase_Factory();

    private InstanceHolder() {}
  }
}
