/*
 * Finds the four views of the activity_edit_slideshow layout by id beneath a ConstraintLayout root
 * and keeps them as final fields. inflate builds the layout detached, adds it to a parent only
 * when asked to, and then calls bind. bind checks the four ids in turn and builds the object only
 * when all four exist; otherwise it passes a message naming the first missing id to
 * ThrowingHelper.throwNullPointer.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.ui.edit.slideshow.edit.MediaViewSelectorLayout;

import unnamed.ThrowingHelper;

public final class ActivityEditSlideshowBinding
    implements ViewBinding {

  /**
   * Top view of the tree; bind casts it to ConstraintLayout, so a layout with another root type
   * fails with ClassCastException.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Plain View type, so any view class with this id is accepted.
   */
  @androidx.annotation.NonNull
  public final android.view.View editSlideshowBackground;

  @androidx.annotation.NonNull
  public final android.widget.ImageView editSlideshowClose;

  @androidx.annotation.NonNull
  public final android.widget.TextView editSlideshowHint;

  @androidx.annotation.NonNull
  public final com.torlavio.unfold.ui.edit.slideshow.edit.MediaViewSelectorLayout editSlideshowPageHolder;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private ActivityEditSlideshowBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.view.View editSlideshowBackground,
      @androidx.annotation.NonNull android.widget.ImageView editSlideshowClose,
      @androidx.annotation.NonNull android.widget.TextView editSlideshowHint,
      @androidx.annotation.NonNull com.torlavio.unfold.ui.edit.slideshow.edit.MediaViewSelectorLayout editSlideshowPageHolder) {
    this.rootView = rootView;
    this.editSlideshowBackground = editSlideshowBackground;
    this.editSlideshowClose = editSlideshowClose;
    this.editSlideshowHint = editSlideshowHint;
    this.editSlideshowPageHolder = editSlideshowPageHolder;
  }

  @androidx.annotation.NonNull
  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityEditSlideshowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityEditSlideshowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build LayoutParams, and adding happens below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id in the inflated layout is reported here, possibly after the root has already
    // been added to parent.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityEditSlideshowBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Example: if edit_slideshow_close is absent, the block exits with id set to
    // R.id.edit_slideshow_close, and the hint and page holder ids are never checked.
    missingId:
    {
      id = R.id.edit_slideshow_background;
      View editSlideshowBackground = ViewBindings.findChildViewById(rootView, id);
      if (editSlideshowBackground == null) {
        break missingId;
      }

      id = R.id.edit_slideshow_close;
      ImageView editSlideshowClose = ViewBindings.findChildViewById(rootView, id);
      if (editSlideshowClose == null) {
        break missingId;
      }

      id = R.id.edit_slideshow_hint;
      TextView editSlideshowHint = ViewBindings.findChildViewById(rootView, id);
      if (editSlideshowHint == null) {
        break missingId;
      }

      id = R.id.edit_slideshow_page_holder;
      // A view found under this id that is not a MediaViewSelectorLayout causes ClassCastException
      // on this assignment.
      MediaViewSelectorLayout editSlideshowPageHolder = ViewBindings.findChildViewById(rootView, id);
      if (editSlideshowPageHolder == null) {
        break missingId;
      }

      return new ActivityEditSlideshowBinding((ConstraintLayout) rootView,
          editSlideshowBackground, editSlideshowClose, editSlideshowHint, editSlideshowPageHolder);
    }
    // Resolves the failing id to its resource name for the message; the return below runs only if
    // the helper returns.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
