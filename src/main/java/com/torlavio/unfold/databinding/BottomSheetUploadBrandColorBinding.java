/*
 * Gives typed access to the views of the bottom_sheet_upload_brand_color layout: add and cancel
 * texts, a colour preview inside a card, an error text, a handle, a hex input field and a text
 * shown beside it. The inflate overloads build the tree and pass its root to bind. bind looks up
 * eight required children by id in order and constructs the binding only when every lookup
 * succeeds; the first missing id is reported by resource name through ThrowingHelper.fail. The
 * root must be a ConstraintLayout.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.searchbar.SearchEditText;

import unnamed.ThrowingHelper;

public final class BottomSheetUploadBrandColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addColor;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View colorPreview;

  @NonNull
  public final CardView colorPreviewView;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final SearchEditText hexInput;

  @NonNull
  public final TextView octothorpe;

  private BottomSheetUploadBrandColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addColor, @NonNull TextView cancel, @NonNull View colorPreview,
      @NonNull CardView colorPreviewView, @NonNull TextView error, @NonNull ImageView handle,
      @NonNull SearchEditText hexInput, @NonNull TextView octothorpe) {
    this.rootView = rootView;
    this.addColor = addColor;
    this.cancel = cancel;
    this.colorPreview = colorPreview;
    this.colorPreviewView = colorPreviewView;
    this.error = error;
    this.handle = handle;
    this.hexInput = hexInput;
    this.octothorpe = octothorpe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUploadBrandColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUploadBrandColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only shapes layout params; addView attaches afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_upload_brand_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUploadBrandColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups record their id first, so the id left at a break is the first missing child; e.g. if
    // hex_input is absent, the six views before it were found and id is R.id.hex_input.
    missingId: {
      id = R.id.add_color;
      TextView addColor = ViewBindings.findChildViewById(rootView, id);
      if (addColor == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.color_preview;
      // Typed as plain View, so any view type carrying this id satisfies the lookup.
      View colorPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPreview == null) {
        break missingId;
      }

      id = R.id.color_preview_view;
      CardView colorPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (colorPreviewView == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.hex_input;
      // The view with this id must be a SearchEditText, or the assignment from the lookup fails
      // with a cast error.
      SearchEditText hexInput = ViewBindings.findChildViewById(rootView, id);
      if (hexInput == null) {
        break missingId;
      }

      id = R.id.octothorpe;
      TextView octothorpe = ViewBindings.findChildViewById(rootView, id);
      if (octothorpe == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast to ConstraintLayout.
      return new BottomSheetUploadBrandColorBinding((ConstraintLayout) rootView, addColor, cancel,
          colorPreview, colorPreviewView, error, handle, hexInput, octothorpe);
    }
    // Resolves the readable resource name of the missing id for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
