/*
 * Gives typed access to the views of the bottom_sheet_portation_brand_kit layout, which has export
 * and import buttons, a description, an error text, a handle image and a terms text. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind finds six required
 * children by id in order and builds the binding only when all are present; the first missing one
 * is reported by resource name through ThrowingHelper.fail. The root must be a ConstraintLayout.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class BottomSheetPortationBrandKitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final Button btnImport;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final TextView textTerms;

  private BottomSheetPortationBrandKitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExport, @NonNull Button btnImport, @NonNull TextView descriptionText,
      @NonNull TextView error, @NonNull ImageView handle, @NonNull TextView textTerms) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.btnImport = btnImport;
    this.descriptionText = descriptionText;
    this.error = error;
    this.handle = handle;
    this.textTerms = textTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPortationBrandKitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPortationBrandKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only shapes layout params; addView attaches it afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_portation_brand_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPortationBrandKitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup stores its id before searching, so the id left at a break is the first child
    // that was not found; e.g. a missing error text leaves id as R.id.error after both buttons and
    // the description resolved.
    missingId: {
      id = R.id.btn_export;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btn_import;
      Button btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // This view is typed as TextView, so the view with this id must be a TextView or one of its
      // subclasses.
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

      id = R.id.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast to ConstraintLayout.
      return new BottomSheetPortationBrandKitBinding((ConstraintLayout) rootView, btnExport,
          btnImport, descriptionText, error, handle, textTerms);
    }
    // Resolves the readable resource name of the missing id for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
