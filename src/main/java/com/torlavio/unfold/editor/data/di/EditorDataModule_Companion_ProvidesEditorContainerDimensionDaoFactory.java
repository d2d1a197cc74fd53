/*
 * Supplies the editor database's container dimension DAO to the dependency graph. get asks
 * dbProvider for the database and passes it to the module's providesEditorContainerDimensionDao.
 */
package com.torlavio.unfold.editor.data.di;

import com.torlavio.unfold.editor.data.database.EditorContainerDimensionDao;
import com.torlavio.unfold.editor.data.database.EditorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditorDataModule_Companion_ProvidesEditorContainerDimensionDaoFactory implements Factory<EditorContainerDimensionDao> {
  private final Provider<EditorDatabase> dbProvider;

  private EditorDataModule_Companion_ProvidesEditorContainerDimensionDaoFactory(Provider<EditorDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public EditorContainerDimensionDao get() {
    return providesEditorContainerDimensionDao(dbProvider.get());
  }

  // The constructor is private, so instances are built through create.
  public static EditorDataModule_Companion_ProvidesEditorContainerDimensionDaoFactory create(Provider<EditorDatabase> dbProvider) {
    return new EditorDataModule_Companion_ProvidesEditorContainerDimensionDaoFactory(dbProvider);
  }

  public static EditorContainerDimensionDao providesEditorContainerDimensionDao(EditorDatabase db) {
    // checkNotNullFromProvides throws if the module returns null, so anything that depends on this
    // factory never receives a null DAO.
    return Preconditions.checkNotNullFromProvides(EditorDataModule.Companion.providesEditorContainerDimensionDao(db));
  }
}
