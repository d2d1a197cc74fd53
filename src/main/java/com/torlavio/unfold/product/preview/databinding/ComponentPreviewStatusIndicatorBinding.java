/*
 * Wraps the component_preview_status_indicator layout, whose root must be a RoundCornerView;
 * inflate and bind give typed access to that root alone, with no child lookups.
 */
package com.torlavio.unfold.product.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.library.design.roundedview.RoundCornerView;
import com.torlavio.unfold.product.preview.R;

import unnamed.ThrowingHelper;

public final class ComponentPreviewStatusIndicatorBinding implements ViewBinding {
  @NonNull
  private final RoundCornerView rootView;

  private ComponentPreviewStatusIndicatorBinding(@NonNull RoundCornerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundCornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPreviewStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPreviewStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_preview_status_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPreviewStatusIndicatorBinding bind(@NonNull View rootView) {
    // A null root goes to ThrowingHelper with the parameter name instead of reaching the cast; the
    // null return follows only if that call returns.
    if (rootView == null) {
      ThrowingHelper.throwNullPointer("rootView");
      return null;
    }

    return new ComponentPreviewStatusIndicatorBinding((RoundCornerView) rootView);
  }
}
