/*
 * Binds the template-filter bottom sheet layout to typed view references. inflate() expands the
 * layout and hands the root to bind(). bind() looks up every required child by id and throws if
 * any is absent, so a returned binding always holds non-null views. The root view is exposed
 * twice, as getRoot() and as rootContainer, and both refer to the same object.
 */
package com.torlavio.unfold.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.dialog.R;
import com.torlavio.unfold.library.design.card.UnfoldOptionCardView;

public final class BottomSheetTemplateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView dragLine;

  @NonNull
  public final UnfoldOptionCardView filterAll;

  @NonNull
  public final UnfoldOptionCardView filterPosts;

  @NonNull
  public final UnfoldOptionCardView filterStories;

  @NonNull
  public final TextView filterTitle;

  /**
   * Same object as rootView, because bind() casts the root to ConstraintLayout for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private BottomSheetTemplateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull AppCompatButton cancelButton,
      @NonNull ImageView dragLine, @NonNull UnfoldOptionCardView filterAll,
      @NonNull UnfoldOptionCardView filterPosts, @NonNull UnfoldOptionCardView filterStories,
      @NonNull TextView filterTitle, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.dragLine = dragLine;
    this.filterAll = filterAll;
    this.filterPosts = filterPosts;
    this.filterStories = filterStories;
    this.filterTitle = filterTitle;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root is not part of any view hierarchy
   * until the caller adds it.
   */
  @NonNull
  public static BottomSheetTemplateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTemplateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards. That way the root still
    // gets layout params from parent when one is given.
    View root = inflater.inflate(R.layout.bottom_sheet_template_filter, parent, false);
    // Passing attachToParent true with a null parent fails here with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTemplateFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id of the view that was
      // missing. The lookups run in field order, so only the first absent view is reported.
      id = R.id.apply_button;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.drag_line;
      ImageView dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.filter_all;
      UnfoldOptionCardView filterAll = ViewBindings.findChildViewById(rootView, id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filter_posts;
      UnfoldOptionCardView filterPosts = ViewBindings.findChildViewById(rootView, id);
      if (filterPosts == null) {
        break missingId;
      }

      id = R.id.filter_stories;
      UnfoldOptionCardView filterStories = ViewBindings.findChildViewById(rootView, id);
      if (filterStories == null) {
        break missingId;
      }

      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. The same
      // root is reused as rootContainer.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new BottomSheetTemplateFilterBinding((ConstraintLayout) rootView, applyButton,
          cancelButton, dragLine, filterAll, filterPosts, filterStories, filterTitle,
          rootContainer);
    }
    // Only reached after a break. The numeric id is turned into its resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
