/*
 * Declares the Hilt entry point for TemplatePreviewView; the view component implements it, and the
 * base view's inject() calls its one method to set the view's fields.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects {@link TemplatePreviewView}.
 */
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = TemplatePreviewView.class
)
@GeneratedEntryPoint
public interface TemplatePreviewView_GeneratedInjector {
  void injectTemplatePreviewView(TemplatePreviewView templatePreviewView);
}
