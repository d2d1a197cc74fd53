/*
 * Binds the views of the bottom_sheet_upload_uxb_media layout to typed fields. inflate creates the
 * tree and hands its root to bind. bind looks up twelve child views by id in a fixed order, from
 * cancel to upload_title, and builds the binding only when all of them are found. The first lookup
 * that returns null ends the search, and that view's resource name is passed to
 * ThrowingHelper.fail. All fields are final and assigned once in the private constructor.
 */
package com.torlavio.unfold.databinding;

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

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class BottomSheetUploadUxbMediaBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind fills it by casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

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
   * Private; bind is the only caller, and it passes each child only after its null check.
   */
  private BottomSheetUploadUxbMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView filesSize, @NonNull TextView filesSizeDescription,
      @NonNull ImageView handle, @NonNull TextView licensing,
      @NonNull TextView licensingDescription, @NonNull TextView openPicker,
      @NonNull RecyclerView resourceItems, @NonNull TextView supportedFiles,
      @NonNull TextView supportedFilesDescription, @NonNull TextView uploadBtn,
      @NonNull TextView uploadTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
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
   * No parent is given, so the root is inflated without parent layout params and stays detached.
   */
  @NonNull
  public static BottomSheetUploadUxbMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUploadUxbMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself; parent, when non-null,
    // only shapes the root's layout params. Attaching happens in the addView step below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_upload_uxb_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUploadUxbMediaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was not
      // found. If open_picker and upload_btn were both absent, the message would name open_picker,
      // the earlier of the two.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      // Reached only if every lookup succeeded; the cast throws ClassCastException when the root
      // is not a ConstraintLayout.
      return new BottomSheetUploadUxbMediaBinding((ConstraintLayout) rootView, cancel, filesSize,
          filesSizeDescription, handle, licensing, licensingDescription, openPicker, resourceItems,
          supportedFiles, supportedFilesDescription, uploadBtn, uploadTitle);
    }
    // Reached only through a break; getResourceName gives the package-qualified name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
