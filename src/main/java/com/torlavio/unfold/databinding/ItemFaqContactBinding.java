/*
 * Gives typed access to the item_faq_contact layout: a ConstraintLayout root with a Button and a
 * Space as required children. inflate builds the tree and hands it to bind, which finds
 * contact_open and then contact_pivot_point, throwing on the first one absent.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

public final class ItemFaqContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button contactOpen;

  @NonNull
  public final Space contactPivotPoint;

  private ItemFaqContactBinding(@NonNull ConstraintLayout rootView, @NonNull Button contactOpen,
      @NonNull Space contactPivotPoint) {
    this.rootView = rootView;
    this.contactOpen = contactOpen;
    this.contactPivotPoint = contactPivotPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's own root; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_faq_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contact_open;
      Button contactOpen = ViewBindings.findChildViewById(rootView, id);
      if (contactOpen == null) {
        break missingId;
      }

      // Checked second, so if both ids are absent the error names contact_open, not this one.
      id = R.id.contact_pivot_point;
      Space contactPivotPoint = ViewBindings.findChildViewById(rootView, id);
      if (contactPivotPoint == null) {
        break missingId;
      }

      // Both children are non-null here; the cast of rootView to ConstraintLayout is the last step
      // that can still fail.
      return new ItemFaqContactBinding((ConstraintLayout) rootView, contactOpen, contactPivotPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
