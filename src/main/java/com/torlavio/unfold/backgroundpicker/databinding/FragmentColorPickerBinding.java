/*
 * Wraps the fragment_color_picker layout, a FrameLayout root holding one ColorPalettePickerView.
 * inflate creates the tree and passes it to bind. bind looks up that single child by id and either
 * returns the binding or reports the missing id through ThrowingHelper.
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
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerView;

import unnamed.ThrowingHelper;

public final class FragmentColorPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ColorPalettePickerView colorPalettePicker;

  private FragmentColorPickerBinding(@NonNull FrameLayout rootView,
      @NonNull ColorPalettePickerView colorPalettePicker) {
    this.rootView = rootView;
    this.colorPalettePicker = colorPalettePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorPickerBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.color_palette_picker;
      // The search covers the root's descendants but not the root itself, so the picker must sit
      // inside the FrameLayout.
      ColorPalettePickerView colorPalettePicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPalettePicker == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout.
      return new FragmentColorPickerBinding((FrameLayout) rootView, colorPalettePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
