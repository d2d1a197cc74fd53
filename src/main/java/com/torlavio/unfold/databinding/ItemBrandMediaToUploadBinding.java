/*
 * Holds typed references to eight named children of the item_brand_media_to_upload layout, under a
 * ConstraintLayout root. Both inflate overloads create the layout and pass the new root to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all are
 * present. The one-argument inflate uses no parent and never attaches. The three-argument form
 * uses parent for layout parameters and attaches only when asked.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ItemBrandMediaToUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView fileError;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView removeBtn;

  @NonNull
  public final TextView replaceBtn;

  @NonNull
  public final ImageView uploaded;

  private ItemBrandMediaToUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView fileError, @NonNull TextView fileName,
      @NonNull ProgressBar progress, @NonNull ImageView remove, @NonNull TextView removeBtn,
      @NonNull TextView replaceBtn, @NonNull ImageView uploaded) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.fileError = fileError;
    this.fileName = fileName;
    this.progress = progress;
    this.remove = remove;
    this.removeBtn = removeBtn;
    this.replaceBtn = replaceBtn;
    this.uploaded = uploaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandMediaToUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandMediaToUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The view is then added at most once, by the addView below.
    View root = inflater.inflate(R.layout.item_brand_media_to_upload, parent, false);
    // Attaching needs a non-null parent. The one-argument inflate passes false, so it never
    // reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order barrier, file_error, file_name, progress, remove, remove_btn,
   * replace_btn, uploaded. For example, if only progress is absent, id holds R.id.progress when
   * the block is left. The message then ends with the package:type/entry name from
   * getResourceName, finishing in id/progress.
   */
  @NonNull
  public static ItemBrandMediaToUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.file_error;
      TextView fileError = ViewBindings.findChildViewById(rootView, id);
      if (fileError == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      TextView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.replace_btn;
      TextView replaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (replaceBtn == null) {
        break missingId;
      }

      id = R.id.uploaded;
      ImageView uploaded = ViewBindings.findChildViewById(rootView, id);
      if (uploaded == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child has been found. A root of another
      // type that has all eight children fails here with a ClassCastException, not in the
      // missing-view path.
      return new ItemBrandMediaToUploadBinding((ConstraintLayout) rootView, barrier, fileError,
          fileName, progress, remove, removeBtn, replaceBtn, uploaded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
