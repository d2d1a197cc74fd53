/*
 * Wraps the fragment_eye_drop_picker layout: a FrameLayout root with a single EyeDropView child.
 * Both inflate overloads end in bind, which finds the EyeDropView by id. It builds the binding
 * when that view exists, and otherwise reports that id's resource name.
 */
package com.torlavio.unfold.backgroundpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.backgroundpicker.R;
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropView;

import unnamed.ThrowingHelper;

public final class FragmentEyeDropPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EyeDropView eyeDropView;

  private FragmentEyeDropPickerBinding(@NonNull FrameLayout rootView,
      @NonNull EyeDropView eyeDropView) {
    this.rootView = rootView;
    this.eyeDropView = eyeDropView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEyeDropPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEyeDropPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added once via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_eye_drop_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEyeDropPickerBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.eye_drop_view;
      EyeDropView eyeDropView = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropView == null) {
        break missingId;
      }

      return new FragmentEyeDropPickerBinding((FrameLayout) rootView, eyeDropView);
    }
    // Only reached when eye_drop_view was absent; id still holds that id here.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
