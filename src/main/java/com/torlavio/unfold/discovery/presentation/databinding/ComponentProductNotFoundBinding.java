/*
 * Binds the not-found layout, whose whole content is one AppCompatTextView, so the binding holds
 * only the root and no child lookup can fail.
 */
package com.torlavio.unfold.discovery.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.discovery.presentation.R;

public final class ComponentProductNotFoundBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ComponentProductNotFoundBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProductNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProductNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to parent afterwards when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.component_product_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProductNotFoundBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here; a root of another type fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentProductNotFoundBinding((AppCompatTextView) rootView);
  }
}
