/*
 * Binds the custom_tab layout, whose root is itself a TextView, so no child lookup is needed. bind
 * casts the root and stores it as both rootView and text, making the two fields the same object.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private CustomTabBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // With no child to look up, a null root is the only case this bind reports to
    // ThrowingHelper.fail. This explicit guard stands in for the id checks the other bindings use.
    if (rootView == null) {
      ThrowingHelper.fail("rootView");
      return null;
    }

    TextView text = (TextView) rootView;

    return new CustomTabBinding((TextView) rootView, text);
  }
}
