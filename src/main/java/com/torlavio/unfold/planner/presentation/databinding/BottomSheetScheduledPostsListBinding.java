/*
 * Binds the views of the bottom_sheet_scheduled_posts_list layout to typed fields. inflate builds
 * the view tree and hands it to bind, and callers that already hold the tree call bind directly.
 * bind finds each required child by ID and passes them all to the private constructor, so every
 * instance is built from non-null views. If a child is missing, bind passes its resource name to
 * ThrowingHelper.fail instead of building a partial binding.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomSheetScheduledPostsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView handler;

  @NonNull
  public final RecyclerView scheduledPosts;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout scheduledPostsListLayout;

  @NonNull
  public final TextView title;

  private BottomSheetScheduledPostsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull ImageView handler,
      @NonNull RecyclerView scheduledPosts, @NonNull ConstraintLayout scheduledPostsListLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.handler = handler;
    this.scheduledPosts = scheduledPosts;
    this.scheduledPostsListLayout = scheduledPostsListLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetScheduledPostsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetScheduledPostsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only supplies layout parameters; the view is added by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_scheduled_posts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetScheduledPostsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the view that was not
    // found. For example, if close_button and handler resolve but scheduled_posts does not, the
    // message names scheduled_posts and title is never searched.
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageView handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.scheduled_posts;
      RecyclerView scheduledPosts = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPosts == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      ConstraintLayout scheduledPostsListLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetScheduledPostsListBinding((ConstraintLayout) rootView, closeButton,
          handler, scheduledPosts, scheduledPostsListLayout, title);
    }
    // Reached only through a break, so id is always the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
