/*
 * Binds the layout_progress_dark_overlay layout, whose root is a single FrameLayout, exposing it
 * both through getRoot and as progressBar. inflate builds the view and delegates to bind, which
 * only checks for null and casts.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.R;

public final class LayoutProgressDarkOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressBar;

  private LayoutProgressDarkOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDarkOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDarkOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the overlay the parent's layout params without attaching;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress_dark_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDarkOverlayBinding bind(@NonNull View rootView) {
    // The null check gives a NullPointerException naming rootView before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: progressBar is the root itself, so it and getRoot refer to the
    // same FrameLayout, and any other root type throws ClassCastException here.
    FrameLayout progressBar = (FrameLayout) rootView;

    return new LayoutProgressDarkOverlayBinding((FrameLayout) rootView, progressBar);
  }
}
