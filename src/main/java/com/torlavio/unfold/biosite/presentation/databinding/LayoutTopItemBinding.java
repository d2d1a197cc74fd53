/*
 * Binds the layout_top_item layout, a ConstraintLayout holding a divider and two text views for an
 * item's name and count. inflate creates the view tree without attaching it and adds it to the
 * parent only when asked. bind then looks up the three children in order before wrapping them.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class LayoutTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView textViewItemCount;

  @NonNull
  public final TextView textViewItemName;

  private LayoutTopItemBinding(@NonNull ConstraintLayout rootView, @NonNull View itemDivider,
      @NonNull TextView textViewItemCount, @NonNull TextView textViewItemName) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.textViewItemCount = textViewItemCount;
    this.textViewItemName = textViewItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static LayoutTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching is done by addView below, so a null
    // parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups go divider, count, name. The first one not found leaves its id in id and jumps to
    // the throw, so only that view is reported.
    missingId: {
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.text_view_item_count;
      TextView textViewItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemCount == null) {
        break missingId;
      }

      id = R.id.text_view_item_name;
      TextView textViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemName == null) {
        break missingId;
      }

      // This succeeds only if rootView is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new LayoutTopItemBinding((ConstraintLayout) rootView, itemDivider, textViewItemCount,
          textViewItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
