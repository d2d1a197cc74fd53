/*
 * Holds typed references to the views of the bottom_dialog_background_picker_color_item layout,
 * rooted at a FrameLayout. Callers either inflate the layout, which then delegates to bind, or
 * call bind on a view that is already inflated. bind looks up the eye-drop button, the gradient
 * image and the plus badge in a fixed order. It either builds the binding or reports the first id
 * it could not find.
 */
package com.torlavio.unfold.backgroundpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.backgroundpicker.R;
import com.torlavio.unfold.library.design.color.ColoredCircleButton;
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;

import unnamed.ThrowingHelper;

public final class BottomDialogBackgroundPickerColorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ColoredCircleButton eyeDropColor;

  @NonNull
  public final ImageView gradientRender;

  @NonNull
  public final PlusBadgeView plusBadgeView;

  /**
   * Private, so instances come only from bind after every child view was found.
   */
  private BottomDialogBackgroundPickerColorItemBinding(@NonNull FrameLayout rootView,
      @NonNull ColoredCircleButton eyeDropColor, @NonNull ImageView gradientRender,
      @NonNull PlusBadgeView plusBadgeView) {
    this.rootView = rootView;
    this.eyeDropColor = eyeDropColor;
    this.gradientRender = gradientRender;
    this.plusBadgeView = plusBadgeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBackgroundPickerColorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBackgroundPickerColorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, and attaching
    // happens once below. When attachToParent is true the parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.bottom_dialog_background_picker_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBackgroundPickerColorItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the first absent view.
    // For example, with gradient_render missing, id is R.id.gradient_render and plus_badge_view is
    // never searched.
    missingId: {
      id = R.id.eye_drop_color;
      ColoredCircleButton eyeDropColor = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropColor == null) {
        break missingId;
      }

      id = R.id.gradient_render;
      ImageView gradientRender = ViewBindings.findChildViewById(rootView, id);
      if (gradientRender == null) {
        break missingId;
      }

      id = R.id.plus_badge_view;
      PlusBadgeView plusBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (plusBadgeView == null) {
        break missingId;
      }

      return new BottomDialogBackgroundPickerColorItemBinding((FrameLayout) rootView, eyeDropColor,
          gradientRender, plusBadgeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
