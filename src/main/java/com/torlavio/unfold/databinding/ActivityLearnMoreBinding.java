/*
 * Binds the activity_learn_more layout, giving typed access to four TextViews, one ImageView and
 * two plain Views under a ConstraintLayout root. Both inflate methods inflate the layout detached,
 * optionally add it to a parent, and hand the tree to bind. bind looks up seven ids in order and
 * takes the top view itself as the root field without a lookup. It reaches the constructor only if
 * all seven ids are found; otherwise the first missing id is named in the message given to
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

import unnamed.ThrowingHelper;

public final class ActivityLearnMoreBinding
    implements ViewBinding {

  /**
   * Top view of the tree; bind casts it to ConstraintLayout, so another root type fails with
   * ClassCastException.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView accessWebDashboard;

  @androidx.annotation.NonNull
  public final android.widget.ImageView btnHome;

  @androidx.annotation.NonNull
  public final android.widget.TextView createWebStory;

  /**
   * The two divider fields are plain Views, so any view class with these ids is accepted.
   */
  @androidx.annotation.NonNull
  public final android.view.View dividerCreate;

  @androidx.annotation.NonNull
  public final android.view.View dividerUpdate;

  @androidx.annotation.NonNull
  public final android.widget.TextView pageTitle;

  /**
   * Same object as rootView, set by a cast in bind rather than by a lookup, so it has no
   * missing-id check.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @androidx.annotation.NonNull
  public final android.widget.TextView updateBrandKit;

  /**
   * Private, so instances come only from bind. Its arguments include three TextViews and two Views
   * that share a type, so a reordering would still compile but bind the wrong views.
   */
  private ActivityLearnMoreBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView accessWebDashboard,
      @androidx.annotation.NonNull android.widget.ImageView btnHome,
      @androidx.annotation.NonNull android.widget.TextView createWebStory,
      @androidx.annotation.NonNull android.view.View dividerCreate,
      @androidx.annotation.NonNull android.view.View dividerUpdate,
      @androidx.annotation.NonNull android.widget.TextView pageTitle,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root,
      @androidx.annotation.NonNull android.widget.TextView updateBrandKit) {
    this.rootView = rootView;
    this.accessWebDashboard = accessWebDashboard;
    this.btnHome = btnHome;
    this.createWebStory = createWebStory;
    this.dividerCreate = dividerCreate;
    this.dividerUpdate = dividerUpdate;
    this.pageTitle = pageTitle;
    this.root = root;
    this.updateBrandKit = updateBrandKit;
  }

  @androidx.annotation.NonNull
  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityLearnMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityLearnMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes LayoutParams; the explicit addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a ConstraintLayout, whether or not it was made by inflate;
   * ids are searched beneath rootView.
   */
  @androidx.annotation.NonNull
  public static ActivityLearnMoreBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block with id still holding the id it
    // searched for, skipping every later lookup and the constructor.
    missingId:
    {
      id = R.id.access_web_dashboard;
      TextView accessWebDashboard = ViewBindings.findChildViewById(rootView, id);
      if (accessWebDashboard == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.create_web_story;
      TextView createWebStory = ViewBindings.findChildViewById(rootView, id);
      if (createWebStory == null) {
        break missingId;
      }

      id = R.id.divider_create;
      View dividerCreate = ViewBindings.findChildViewById(rootView, id);
      if (dividerCreate == null) {
        break missingId;
      }

      // Example: if divider_create is present but divider_update is not, the block exits here, the
      // message names divider_update, and page_title and update_brand_kit are never looked up.
      id = R.id.divider_update;
      View dividerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dividerUpdate == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // No lookup: the top view is cast directly, so this step cannot reach the missing-id path.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.update_brand_kit;
      TextView updateBrandKit = ViewBindings.findChildViewById(rootView, id);
      if (updateBrandKit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the top view is passed both as rootView and
      // as root.
      return new ActivityLearnMoreBinding((ConstraintLayout) rootView, accessWebDashboard, btnHome,
          createWebStory, dividerCreate, dividerUpdate, pageTitle, root, updateBrandKit);
    }
    // Builds the message from the resource name of the failing id; getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Runs only if ThrowingHelper.throwNullPointer returns, and gives this path the return
    // statement the compiler requires.
    return null;
  }
}
