/*
 * Supplies the FileStore binding through Dagger's Factory interface. get() takes an
 * AtomicFileStore from its provider and passes it to the module's fileStore method, then returns
 * the result after a null check.
 */
package com.torlavio.unfold.sdui.data.di;

import com.torlavio.unfold.sdui.data.storage.AtomicFileStore;
import com.torlavio.unfold.sdui.data.storage.FileStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is marked reusable, but this class keeps no cache, so any reuse of instances must
 * come from whatever wraps this factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SduiModule_FileStoreFactory implements Factory<FileStore> {
  private final SduiModule module;

  private final Provider<AtomicFileStore> atomicFileStoreProvider;

  public SduiModule_FileStoreFactory(SduiModule module,
      Provider<AtomicFileStore> atomicFileStoreProvider) {
    this.module = module;
    this.atomicFileStoreProvider = atomicFileStoreProvider;
  }

  @Override
  public FileStore get() {
    // Each call asks the provider for the AtomicFileStore again and calls the module method again.
    return fileStore(module, atomicFileStoreProvider.get());
  }

  public static SduiModule_FileStoreFactory create(SduiModule module,
      Provider<AtomicFileStore> atomicFileStoreProvider) {
    return new SduiModule_FileStoreFactory(module, atomicFileStoreProvider);
  }

  public static FileStore fileStore(SduiModule instance, AtomicFileStore atomicFileStore) {
    // Throws NullPointerException if the module method returns null, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.fileStore(atomicFileStore));
  }
}
