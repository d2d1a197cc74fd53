/*
 * Gives typed access to the views of the bottom_sheet_create_project layout, which holds a title
 * plus a post entry and a story entry, each with an image and a title. The inflate overloads
 * create the view tree and hand its root to bind, which resolves eight required children by id in
 * a fixed order. A binding is constructed only when every lookup succeeds; otherwise the first
 * missing id is turned into a resource name and passed to ThrowingHelper.fail. The root view must
 * be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class BottomSheetCreateProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createNewTitle;

  @NonNull
  public final ConstraintLayout createPost;

  @NonNull
  public final ConstraintLayout createStory;

  @NonNull
  public final ImageView dragLine;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final TextView storyTitle;

  private BottomSheetCreateProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createNewTitle, @NonNull ConstraintLayout createPost,
      @NonNull ConstraintLayout createStory, @NonNull ImageView dragLine,
      @NonNull ImageView postImage, @NonNull TextView postTitle, @NonNull ImageView storyImage,
      @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.createNewTitle = createNewTitle;
    this.createPost = createPost;
    this.createStory = createStory;
    this.dragLine = dragLine;
    this.postImage = postImage;
    this.postTitle = postTitle;
    this.storyImage = storyImage;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the parent only provides layout params; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_create_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in declaration order and each sets id first, so a break carries the first
    // missing id; e.g. if post_image is absent, the title, both entries and the drag line were
    // found and id is R.id.post_image.
    missingId: {
      id = R.id.create_new_title;
      TextView createNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (createNewTitle == null) {
        break missingId;
      }

      id = R.id.create_post;
      // The result is assigned to a ConstraintLayout, so the view with this id (and create_story
      // below) must be of that type or the assignment fails with a cast error.
      ConstraintLayout createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.create_story;
      ConstraintLayout createStory = ViewBindings.findChildViewById(rootView, id);
      if (createStory == null) {
        break missingId;
      }

      id = R.id.drag_line;
      ImageView dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.story_image;
      ImageView storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // All eight views are non-null here; the root is cast to ConstraintLayout, which the
      // layout's root element must satisfy.
      return new BottomSheetCreateProjectBinding((ConstraintLayout) rootView, createNewTitle,
          createPost, createStory, dragLine, postImage, postTitle, storyImage, storyTitle);
    }
    // Looks up the readable name of whichever id caused the break, for use in the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
