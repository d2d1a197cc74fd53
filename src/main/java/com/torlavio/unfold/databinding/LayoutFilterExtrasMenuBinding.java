/*
 * Binds a filter extras menu: a drag handle image plus six text actions for cancel, clear, copy,
 * export, paste and apply to all, under a LinearLayout root. Both inflate overloads create the
 * layout and hand its root to bind. bind looks up the seven children in declaration order and
 * throws on the first absent one. Every field is therefore set on a returned binding.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

public final class LayoutFilterExtrasMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterExtrasCancel;

  @NonNull
  public final TextView filterExtrasClear;

  @NonNull
  public final TextView filterExtrasCopy;

  @NonNull
  public final TextView filterExtrasExport;

  @NonNull
  public final ImageView filterExtrasHandle;

  @NonNull
  public final TextView filterExtrasPaste;

  @NonNull
  public final TextView filterExtrasToAll;

  private LayoutFilterExtrasMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterExtrasCancel, @NonNull TextView filterExtrasClear,
      @NonNull TextView filterExtrasCopy, @NonNull TextView filterExtrasExport,
      @NonNull ImageView filterExtrasHandle, @NonNull TextView filterExtrasPaste,
      @NonNull TextView filterExtrasToAll) {
    this.rootView = rootView;
    this.filterExtrasCancel = filterExtrasCancel;
    this.filterExtrasClear = filterExtrasClear;
    this.filterExtrasCopy = filterExtrasCopy;
    this.filterExtrasExport = filterExtrasExport;
    this.filterExtrasHandle = filterExtrasHandle;
    this.filterExtrasPaste = filterExtrasPaste;
    this.filterExtrasToAll = filterExtrasToAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterExtrasMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterExtrasMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root still gets layout params from parent; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_filter_extras_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterExtrasMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break reports the exact view that failed; e.g. if
    // filter_extras_paste and filter_extras_to_all are both absent, only paste is named because it
    // is checked first.
    missingId: {
      id = R.id.filter_extras_cancel;
      TextView filterExtrasCancel = ViewBindings.findChildViewById(rootView, id);
      if (filterExtrasCancel == null) {
        break missingId;
      }

      id = R.id.filter_extras_clear;
      TextView filterExtrasClear = ViewBindings.findChildViewById(rootView, id);
      if (filterExtrasClear == null) {
        break missingId;
      }

      id = R.id.filter_extras_copy;
      TextView filterExtrasCopy = ViewBindings.findChildViewById(rootView, id);
      if (filterExtrasCopy == null) {
        break missingId;
      }

      id = R.id.filter_extras_export;
      TextView filterExtrasExport = ViewBindings.findChildViewById(rootView, id);
      if (filterExtrasExport == null) {
        break missingId;
      }

      id = R.id.filter_extras_handle;
      ImageView filterExtrasHandle = ViewBindings.findChildViewById(rootView, id);
      if (filterExtrasHandle == null) {
        break missingId;
      }

      id = R.id.filter_extras_paste;
      TextView filterExtrasPaste = ViewBindings.findChildViewById(rootView, id);
      if (filterExtrasPaste == null) {
        break missingId;
      }

      id = R.id.filter_extras_to_all;
      TextView filterExtrasToAll = ViewBindings.findChildViewById(rootView, id);
      if (filterExtrasToAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all seven
      // lookups have succeeded.
      return new LayoutFilterExtrasMenuBinding((LinearLayout) rootView, filterExtrasCancel,
          filterExtrasClear, filterExtrasCopy, filterExtrasExport, filterExtrasHandle,
          filterExtrasPaste, filterExtrasToAll);
    }
    // Converts the failed ID into its resource name so the exception message says which menu view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
