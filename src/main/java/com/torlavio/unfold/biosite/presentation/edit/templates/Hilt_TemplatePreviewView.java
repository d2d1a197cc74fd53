/*
 * Base CardView that injects TemplatePreviewView's members from Hilt as each of its three
 * constructors finishes, unless isInEditMode is true. The component manager is created on first
 * use without locking, and the injected flag lets inject run its body only once.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TemplatePreviewView extends CardView implements
    GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_TemplatePreviewView(Context context) {
    super(context);
    // Skipped in edit mode, so the view can be instantiated in layout previews without reaching
    // the Hilt component.
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first call and reused afterwards; unlike the activity version, there is no lock.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeat call made during injection does not
      // inject again.
      injected = true;
      ((TemplatePreviewView_GeneratedInjector) generatedComponent()).injectTemplatePreviewView((TemplatePreviewView) UnsafeCasts.<TemplatePreviewView>unsafeCast(this));
    }
  }

  public Hilt_TemplatePreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_TemplatePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }
}
