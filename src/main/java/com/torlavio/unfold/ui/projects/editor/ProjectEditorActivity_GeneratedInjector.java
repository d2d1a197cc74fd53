/*
 * Method the component implements to inject the project editor activity's fields.
 */
package com.torlavio.unfold.ui.projects.editor;

public interface ProjectEditorActivity_GeneratedInjector {
  void injectProjectEditorActivity(ProjectEditorActivity projectEditorActivity);
}
