/*
 * Gives Dagger a TranslationsDao by resolving the SduiDatabase and asking
 * SduiModule.translationsDao for the DAO on each get(); a null result is rejected with a
 * NullPointerException.
 */
package com.torlavio.unfold.sdui.data.di;

import com.torlavio.unfold.sdui.data.db.SduiDatabase;
import com.torlavio.unfold.sdui.data.db.dao.TranslationsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SduiModule_TranslationsDaoFactory implements Factory<TranslationsDao> {
  private final SduiModule module;

  private final Provider<SduiDatabase> databaseProvider;

  private SduiModule_TranslationsDaoFactory(SduiModule module,
      Provider<SduiDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TranslationsDao get() {
    // The database is resolved on every call and no DAO is stored, so whether callers share one
    // DAO depends on how these bindings are scoped, not on this method.
    return translationsDao(module, databaseProvider.get());
  }

  public static SduiModule_TranslationsDaoFactory create(SduiModule module,
      Provider<SduiDatabase> databaseProvider) {
    return new SduiModule_TranslationsDaoFactory(module, databaseProvider);
  }

  public static TranslationsDao translationsDao(SduiModule instance, SduiDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.translationsDao(database));
  }
}
