/*
 * Binds the bottom_sheet_dialog_edit_template layout, which has a ConstraintLayout root, to six
 * typed view fields. inflate creates the view tree and hands its root to bind. bind finds each
 * required child by id and returns a holder only when all of them exist, so later code can use the
 * fields without null checks. Nothing here is mutable after construction, so each inflation needs
 * its own binding.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class BottomSheetDialogEditTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBarBack;

  @NonNull
  public final ImageView bottomBarClose;

  @NonNull
  public final View bottomBarSeparator;

  @NonNull
  public final TextView bottomBarTitle;

  @NonNull
  public final ImageView editTemplateBottomDialogHandle;

  @NonNull
  public final RecyclerView templatesRv;

  private BottomSheetDialogEditTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomBarBack, @NonNull ImageView bottomBarClose,
      @NonNull View bottomBarSeparator, @NonNull TextView bottomBarTitle,
      @NonNull ImageView editTemplateBottomDialogHandle, @NonNull RecyclerView templatesRv) {
    this.rootView = rootView;
    this.bottomBarBack = bottomBarBack;
    this.bottomBarClose = bottomBarClose;
    this.bottomBarSeparator = bottomBarSeparator;
    this.bottomBarTitle = bottomBarTitle;
    this.editTemplateBottomDialogHandle = editTemplateBottomDialogHandle;
    this.templatesRv = templatesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogEditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent. The
    // optional attach is done by addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_edit_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogEditTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search so that, after a break, it names the child that was not
    // found. The six searches run in field order, and the first miss ends the block. For example,
    // a layout lacking templates_rv passes five checks and then fails on the last.
    missingId: {
      id = R.id.bottom_bar_back;
      ImageView bottomBarBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBack == null) {
        break missingId;
      }

      id = R.id.bottom_bar_close;
      ImageView bottomBarClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarClose == null) {
        break missingId;
      }

      id = R.id.bottom_bar_separator;
      View bottomBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSeparator == null) {
        break missingId;
      }

      id = R.id.bottom_bar_title;
      TextView bottomBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTitle == null) {
        break missingId;
      }

      id = R.id.edit_template_bottom_dialog_handle;
      ImageView editTemplateBottomDialogHandle = ViewBindings.findChildViewById(rootView, id);
      if (editTemplateBottomDialogHandle == null) {
        break missingId;
      }

      id = R.id.templates_rv;
      RecyclerView templatesRv = ViewBindings.findChildViewById(rootView, id);
      if (templatesRv == null) {
        break missingId;
      }

      // Only reached when all six views were found. The root cast fails with ClassCastException
      // for a non-ConstraintLayout root.
      return new BottomSheetDialogEditTemplateBinding((ConstraintLayout) rootView, bottomBarBack,
          bottomBarClose, bottomBarSeparator, bottomBarTitle, editTemplateBottomDialogHandle,
          templatesRv);
    }
    // Builds the error message from the resource name of the first missing id and reports it as a
    // NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
