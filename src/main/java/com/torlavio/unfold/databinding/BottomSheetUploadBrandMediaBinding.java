/*
 * Binds the views of the bottom_sheet_upload_brand_media layout to typed fields. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up fourteen child views by
 * id in a fixed order, barrier first and upload_title last, and builds the binding only when every
 * one of them is found. On the first lookup that returns null, bind stops and passes a message
 * naming that view's resource to ThrowingHelper.fail. The fields are final and set once in the
 * private constructor, so a binding always refers to views of the one tree it was bound from.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class BottomSheetUploadBrandMediaBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; bind fills it by casting the view it is
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView filesSize;

  @NonNull
  public final TextView filesSizeDescription;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final TextView licensing;

  @NonNull
  public final TextView licensingDescription;

  @NonNull
  public final TextView openPicker;

  /**
   * Only the reference is taken here; no adapter or layout manager is set on this list by the
   * binding.
   */
  @NonNull
  public final RecyclerView resourceItems;

  @NonNull
  public final TextView supportedFiles;

  @NonNull
  public final TextView supportedFilesDescription;

  @NonNull
  public final TextView uploadBtn;

  @NonNull
  public final TextView uploadTitle;

  /**
   * Private, so instances come only from bind, which passes each child after checking it is
   * non-null.
   */
  private BottomSheetUploadBrandMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView cancel, @NonNull TextView error,
      @NonNull TextView filesSize, @NonNull TextView filesSizeDescription,
      @NonNull ImageView handle, @NonNull TextView licensing,
      @NonNull TextView licensingDescription, @NonNull TextView openPicker,
      @NonNull RecyclerView resourceItems, @NonNull TextView supportedFiles,
      @NonNull TextView supportedFilesDescription, @NonNull TextView uploadBtn,
      @NonNull TextView uploadTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cancel = cancel;
    this.error = error;
    this.filesSize = filesSize;
    this.filesSizeDescription = filesSizeDescription;
    this.handle = handle;
    this.licensing = licensing;
    this.licensingDescription = licensingDescription;
    this.openPicker = openPicker;
    this.resourceItems = resourceItems;
    this.supportedFiles = supportedFiles;
    this.supportedFilesDescription = supportedFilesDescription;
    this.uploadBtn = uploadBtn;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static BottomSheetUploadBrandMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUploadBrandMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A non-null parent only supplies layout params here, and attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_upload_brand_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUploadBrandMediaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. If
      // both cancel and error were absent, the message would name cancel, because cancel is
      // checked first.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.files_size;
      TextView filesSize = ViewBindings.findChildViewById(rootView, id);
      if (filesSize == null) {
        break missingId;
      }

      id = R.id.files_size_description;
      TextView filesSizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (filesSizeDescription == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.licensing;
      TextView licensing = ViewBindings.findChildViewById(rootView, id);
      if (licensing == null) {
        break missingId;
      }

      id = R.id.licensing_description;
      TextView licensingDescription = ViewBindings.findChildViewById(rootView, id);
      if (licensingDescription == null) {
        break missingId;
      }

      id = R.id.open_picker;
      TextView openPicker = ViewBindings.findChildViewById(rootView, id);
      if (openPicker == null) {
        break missingId;
      }

      id = R.id.resource_items;
      RecyclerView resourceItems = ViewBindings.findChildViewById(rootView, id);
      if (resourceItems == null) {
        break missingId;
      }

      id = R.id.supported_files;
      TextView supportedFiles = ViewBindings.findChildViewById(rootView, id);
      if (supportedFiles == null) {
        break missingId;
      }

      id = R.id.supported_files_description;
      TextView supportedFilesDescription = ViewBindings.findChildViewById(rootView, id);
      if (supportedFilesDescription == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      TextView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.upload_title;
      TextView uploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new BottomSheetUploadBrandMediaBinding((ConstraintLayout) rootView, barrier, cancel,
          error, filesSize, filesSizeDescription, handle, licensing, licensingDescription,
          openPicker, resourceItems, supportedFiles, supportedFilesDescription, uploadBtn,
          uploadTitle);
    }
    // Runs only after a break out of the labeled block. getResourceName turns the numeric id into
    // its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
