/*
 * Binds the layout_background_picker_add_brand_color layout, whose views are inflated straight
 * into a parent the caller supplies. inflate adds the layout content to that parent and then binds
 * the parent itself, so getRoot() returns the caller's container rather than a new view. bind
 * finds the add-color text, the back button, the hex container and the hex input beneath the root,
 * and reports the first one missing by its resource name.
 */
package com.torlavio.unfold.backgroundpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.backgroundpicker.R;

import unnamed.ThrowingHelper;

public final class LayoutBackgroundPickerAddBrandColorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addColor;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout hexColor;

  @NonNull
  public final EditText hexInput;

  private LayoutBackgroundPickerAddBrandColorBinding(@NonNull View rootView,
      @NonNull TextView addColor, @NonNull ImageView backBtn, @NonNull LinearLayout hexColor,
      @NonNull EditText hexInput) {
    this.rootView = rootView;
    this.addColor = addColor;
    this.backBtn = backBtn;
    this.hexColor = hexColor;
    this.hexInput = hexInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the parent becomes the root of the binding.
   */
  @NonNull
  public static LayoutBackgroundPickerAddBrandColorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      ThrowingHelper.throwNullPointer("parent");
      return null;
    }

    // The two-argument inflate attaches the content to parent whenever parent is non-null, which
    // is why bind is then given parent instead of the inflated result.
    inflater.inflate(R.layout.layout_background_picker_add_brand_color, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBackgroundPickerAddBrandColorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run add_color, back_btn, hex_color, hex_input. With add_color present and back_btn
    // missing, the message names back_btn even if later ids are also absent.
    missingId: {
      id = R.id.add_color;
      TextView addColor = ViewBindings.findChildViewById(rootView, id);
      if (addColor == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.hex_color;
      LinearLayout hexColor = ViewBindings.findChildViewById(rootView, id);
      if (hexColor == null) {
        break missingId;
      }

      id = R.id.hex_input;
      EditText hexInput = ViewBindings.findChildViewById(rootView, id);
      if (hexInput == null) {
        break missingId;
      }

      // No cast is applied, so any View can serve as the root as long as all four children are
      // found beneath it.
      return new LayoutBackgroundPickerAddBrandColorBinding(rootView, addColor, backBtn, hexColor,
          hexInput);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
