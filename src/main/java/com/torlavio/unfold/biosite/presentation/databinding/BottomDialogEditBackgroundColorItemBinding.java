/*
 * Binds the bottom_dialog_edit_background_color_item layout, a FrameLayout root holding a
 * ColoredCircleButton and an ImageView. inflate builds the view tree and defers to bind, which
 * checks that both children exist before constructing the binding.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.library.design.color.ColoredCircleButton;

public final class BottomDialogEditBackgroundColorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ColoredCircleButton eyeDropColor;

  @NonNull
  public final ImageView gradientRender;

  private BottomDialogEditBackgroundColorItemBinding(@NonNull FrameLayout rootView,
      @NonNull ColoredCircleButton eyeDropColor, @NonNull ImageView gradientRender) {
    this.rootView = rootView;
    this.eyeDropColor = eyeDropColor;
    this.gradientRender = gradientRender;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogEditBackgroundColorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogEditBackgroundColorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the item root.
    // Attaching is therefore done separately, so bind always gets the item root.
    View root = inflater.inflate(R.layout.bottom_dialog_edit_background_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogEditBackgroundColorItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both children are missing, the message names
      // eye_drop_color.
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

      // The cast to FrameLayout throws ClassCastException if a view with a different root type is
      // passed to bind.
      return new BottomDialogEditBackgroundColorItemBinding((FrameLayout) rootView, eyeDropColor,
          gradientRender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
