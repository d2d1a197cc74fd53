/*
 * Binds the watermark overlay of the classic editor: a bottom gradient, a delete button, the
 * watermark image, its outline and the ConstraintLayout that holds them. inflate adds the layout's
 * views into a required parent and binds that parent, so the binding's root is the caller's
 * ViewGroup. bind looks up all five views in declaration order and throws on the first missing
 * one. Every field is therefore non-null on a returned binding.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

public final class LayoutClassicEditorWatermarkContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final ImageView btnDeleteWatermark;

  @NonNull
  public final ImageView watermark;

  /**
   * Found as a descendant of the root by its own ID, unlike bindings that reuse their root as a
   * field.
   */
  @NonNull
  public final ConstraintLayout watermarkContainer;

  @NonNull
  public final View watermarkOutline;

  private LayoutClassicEditorWatermarkContainerBinding(@NonNull View rootView,
      @NonNull View bottomGradient, @NonNull ImageView btnDeleteWatermark,
      @NonNull ImageView watermark, @NonNull ConstraintLayout watermarkContainer,
      @NonNull View watermarkOutline) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.btnDeleteWatermark = btnDeleteWatermark;
    this.watermark = watermark;
    this.watermarkContainer = watermarkContainer;
    this.watermarkOutline = watermarkOutline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassicEditorWatermarkContainerBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected first with a message naming the argument, because the layout is
    // inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it; bind then searches the parent for
    // them.
    inflater.inflate(R.layout.layout_classic_editor_watermark_container, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutClassicEditorWatermarkContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every failed lookup to one error path, with id naming the view that
    // was not found; the order below decides which ID is reported when several are absent.
    missingId: {
      id = R.id.bottom_gradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.btn_delete_watermark;
      ImageView btnDeleteWatermark = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteWatermark == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      id = R.id.watermark_container;
      ConstraintLayout watermarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (watermarkContainer == null) {
        break missingId;
      }

      id = R.id.watermark_outline;
      View watermarkOutline = ViewBindings.findChildViewById(rootView, id);
      if (watermarkOutline == null) {
        break missingId;
      }

      return new LayoutClassicEditorWatermarkContainerBinding(rootView, bottomGradient,
          btnDeleteWatermark, watermark, watermarkContainer, watermarkOutline);
    }
    // Builds the message from the failed ID's full resource name rather than its raw integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
