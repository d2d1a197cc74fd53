/*
 * Gives typed access to the bottom_sheet_save_to_web_story layout, whose root is a
 * ClicksShareableConstraintLayout holding a handle image and a WebStoryView. The inflate overloads
 * build the tree and pass its root to bind. bind resolves both children by id in order and fails
 * through ThrowingHelper.fail with the resource name of the first one missing.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.views.ClicksShareableConstraintLayout;
import com.torlavio.unfold.views.WebStoryView;

import unnamed.ThrowingHelper;

public final class BottomSheetSaveToWebStoryBinding implements ViewBinding {
  @NonNull
  private final ClicksShareableConstraintLayout rootView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final WebStoryView webStoryView;

  private BottomSheetSaveToWebStoryBinding(@NonNull ClicksShareableConstraintLayout rootView,
      @NonNull ImageView handle, @NonNull WebStoryView webStoryView) {
    this.rootView = rootView;
    this.handle = handle;
    this.webStoryView = webStoryView;
  }

  @Override
  @NonNull
  public ClicksShareableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSaveToWebStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSaveToWebStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only gives layout params; addView performs the attach and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_save_to_web_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSaveToWebStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // handle is looked up before web_story_view, so if both are missing only handle is reported.
    missingId: {
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.web_story_view;
      WebStoryView webStoryView = ViewBindings.findChildViewById(rootView, id);
      if (webStoryView == null) {
        break missingId;
      }

      // The root must be a ClicksShareableConstraintLayout, the type getRoot() returns, or this
      // cast fails.
      return new BottomSheetSaveToWebStoryBinding((ClicksShareableConstraintLayout) rootView,
          handle, webStoryView);
    }
    // Looks up the readable resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
