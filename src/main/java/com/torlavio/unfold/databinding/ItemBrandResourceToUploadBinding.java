/*
 * Gives typed access to nine named children of the item_brand_resource_to_upload layout, with a
 * ConstraintLayout as root. Either inflate overload builds the layout and hands its root to bind.
 * bind resolves each id in turn and creates the binding only after every lookup succeeds. The
 * parent is used for layout parameters, and the view is attached to it only when attachToParent is
 * true.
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

public final class ItemBrandResourceToUploadBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so a view of any type with id separator satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView uploaded;

  private ItemBrandResourceToUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView fileError, @NonNull TextView fileName,
      @NonNull ProgressBar progress, @NonNull ImageView remove, @NonNull TextView removeBtn,
      @NonNull TextView replaceBtn, @NonNull View separator, @NonNull ImageView uploaded) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.fileError = fileError;
    this.fileName = fileName;
    this.progress = progress;
    this.remove = remove;
    this.removeBtn = removeBtn;
    this.replaceBtn = replaceBtn;
    this.separator = separator;
    this.uploaded = uploaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandResourceToUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandResourceToUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the XML root's layout attributes are matched against parent without
    // the view being added to it. The explicit addView below is therefore the single point of
    // attachment.
    View root = inflater.inflate(R.layout.item_brand_resource_to_upload, parent, false);
    // This branch dereferences parent, so a caller asking to attach must pass a non-null parent.
    // The no-parent overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are nine lookups, with separator checked just before uploaded. If both separator and
   * uploaded are missing, the block is left while id still holds R.id.separator. Only that name is
   * reported, and uploaded is never searched for.
   */
  @NonNull
  public static ItemBrandResourceToUploadBinding bind(@NonNull View rootView) {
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.uploaded;
      ImageView uploaded = ViewBindings.findChildViewById(rootView, id);
      if (uploaded == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine children exist. A root of a
      // different class surfaces as a ClassCastException rather than as a missing-view message.
      return new ItemBrandResourceToUploadBinding((ConstraintLayout) rootView, barrier, fileError,
          fileName, progress, remove, removeBtn, replaceBtn, separator, uploaded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
