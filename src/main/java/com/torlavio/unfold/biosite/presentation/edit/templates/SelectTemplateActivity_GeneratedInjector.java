/*
 * Declares the one method that fills a SelectTemplateActivity's injected members from the
 * implementing Hilt component.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates;

public interface SelectTemplateActivity_GeneratedInjector {
  void injectSelectTemplateActivity(SelectTemplateActivity selectTemplateActivity);
}
