/*
 * Declares the injection entry point that fills a TemplatePreviewView's injected fields.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates;

public interface TemplatePreviewView_GeneratedInjector {
  void injectTemplatePreviewView(TemplatePreviewView templatePreviewView);
}
