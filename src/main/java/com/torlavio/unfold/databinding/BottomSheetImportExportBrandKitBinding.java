/*
 * Binds the bottom_sheet_import_export_brand_kit layout, exposing two buttons, three text views
 * and an ImageView named stick under a ConstraintLayout root. Both inflate overloads feed the new
 * layout to bind, which requires all six children, checks them in field order and throws a
 * NullPointerException naming the first missing ID. Only when all six are found does the private
 * constructor store them.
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

public final class BottomSheetImportExportBrandKitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final Button btnImport;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView stick;

  @NonNull
  public final TextView textTerms;

  /**
   * Private, so bindings come only from bind, after every argument has been found non-null.
   */
  private BottomSheetImportExportBrandKitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExport, @NonNull Button btnImport, @NonNull TextView descriptionText,
      @NonNull TextView errorText, @NonNull ImageView stick, @NonNull TextView textTerms) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.btnImport = btnImport;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
    this.stick = stick;
    this.textTerms = textTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImportExportBrandKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImportExportBrandKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout parameters be built for that container while keeping
    // the returned view as this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_import_export_brand_kit, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImportExportBrandKitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out with id still set to that lookup's ID, which
    // skips the constructor.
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

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.stick;
      ImageView stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      // This is the last check; if only text_terms were absent, all five earlier lookups succeed
      // and the message names text_terms.
      id = R.id.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      // Casts the root without checking, so a root of another type throws ClassCastException here
      // even when all the children exist.
      return new BottomSheetImportExportBrandKitBinding((ConstraintLayout) rootView, btnExport,
          btnImport, descriptionText, errorText, stick, textTerms);
    }
    // getResourceName gives the full package:type/entry name of id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
