/*
 * Supplies the EditorDatabase to Dagger: get() takes an Application from the held provider and
 * passes it to the static providesEditorDatabase. That method calls
 * EditorDataModule.Companion.providesEditorDatabase and checks that the result is not null.
 */
package com.torlavio.unfold.editor.data.di;

import android.app.Application;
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
public final class EditorDataModule_Companion_ProvidesEditorDatabaseFactory implements Factory<EditorDatabase> {
  private final Provider<Application> applicationProvider;

  private EditorDataModule_Companion_ProvidesEditorDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditorDatabase get() {
    // Nothing is cached here, so each get() reads the application again and calls the module
    // method again.
    return providesEditorDatabase(applicationProvider.get());
  }

  public static EditorDataModule_Companion_ProvidesEditorDatabaseFactory create(Provider<Application> applicationProvider) {
    return new EditorDataModule_Companion_ProvidesEditorDatabaseFactory(applicationProvider);
  }

  public static EditorDatabase providesEditorDatabase(Application application) {
    // Dagger's check throws a NullPointerException if the module method returns null, because a
    // provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(EditorDataModule.Companion.providesEditorDatabase(application));
  }
}
