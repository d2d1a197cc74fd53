/*
 * Binds a brightness editor panel that is inflated directly into a caller-supplied parent and
 * exposes a single FrameLayout, brightnessLevel. getRoot returns that parent, because the binding
 * creates no root of its own.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

public final class LayoutBrightnessEditorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout brightnessLevel;

  private LayoutBrightnessEditorBinding(@NonNull View rootView,
      @NonNull FrameLayout brightnessLevel) {
    this.rootView = rootView;
    this.brightnessLevel = brightnessLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrightnessEditorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected immediately with a message naming the argument, since inflation
    // and binding both depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_brightness_editor, parent);
    // Binding the parent works because the inflate call above has just made the layout's views its
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutBrightnessEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brightness_level;
      FrameLayout brightnessLevel = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLevel == null) {
        break missingId;
      }

      return new LayoutBrightnessEditorBinding(rootView, brightnessLevel);
    }
    // With a single lookup in bind, id here is always the brightness_level ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
