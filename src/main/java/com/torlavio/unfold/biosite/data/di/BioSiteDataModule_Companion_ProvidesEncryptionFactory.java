/*
 * Supplies the Encryption binding by calling providesEncryption on the data module's companion
 * object, which takes no dependencies.
 */
package com.torlavio.unfold.biosite.data.di;

import com.torlavio.unfold.encryption.Encryption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BioSiteDataModule_Companion_ProvidesEncryptionFactory implements Factory<Encryption> {
  @Override
  public Encryption get() {
    return providesEncryption();
  }

  public static BioSiteDataModule_Companion_ProvidesEncryptionFactory create() {
    // With no providers to hold, one shared factory instance from the nested holder serves every
    // caller of create.
    return InstanceHolder.INSTANCE;
  }

  public static Encryption providesEncryption() {
    return Preconditions.checkNotNullFromProvides(BioSiteDataModule.Companion.providesEncryption());
  }

  public static final class InstanceHolder {
    static final BioSiteDataModule_Companion_ProvidesEncryptionFactory INSTANCE = new BioSiteDataModule_Companion_ProvidesEncryptionFactory();

    private InstanceHolder() {}
  }
}
