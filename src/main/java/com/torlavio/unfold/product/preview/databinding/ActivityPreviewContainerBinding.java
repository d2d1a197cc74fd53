/*
 * Wraps the activity_preview_container layout, whose root must be a FrameLayout, and gives callers
 * typed access to that root through inflate or bind; no child views are looked up.
 */
package com.torlavio.unfold.product.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.product.preview.R;

import unnamed.ThrowingHelper;

public final class ActivityPreviewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityPreviewContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand on the next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ThrowingHelper.throwNullPointer("rootView");
      return null;
    }

    // A root of any other view class fails this cast with a ClassCastException.
    return new ActivityPreviewContainerBinding((FrameLayout) rootView);
  }
}
