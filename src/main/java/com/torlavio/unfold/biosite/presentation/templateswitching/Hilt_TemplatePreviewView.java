/*
 * Base CardView that injects TemplatePreviewView through Hilt from each of its three constructors,
 * right after the CardView constructor returns, so injected fields are set before the subclass
 * constructor body runs; the view component manager is created on first use and then reused for
 * every later generatedComponent call.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TemplatePreviewView extends CardView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_TemplatePreviewView(Context context) {
    super(context);
    inject();
  }

  public Hilt_TemplatePreviewView(Context context, @Nullable AttributeSet attributeSet) {
    super(context, attributeSet);
    inject();
  }

  public Hilt_TemplatePreviewView(Context context, @Nullable AttributeSet attributeSet,
      int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Lazy creation without locking; the first caller, normally the constructor's inject(),
    // creates the manager.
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
    // Repeat calls do nothing, so fields are set once per view.
    if (!injected) {
      injected = true;
      ((TemplatePreviewView_GeneratedInjector) generatedComponent()).injectTemplatePreviewView(UnsafeCasts.<TemplatePreviewView>unsafeCast(this));
    }
  }
}
