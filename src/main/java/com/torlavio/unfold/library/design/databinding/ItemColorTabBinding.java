/*
 * Wraps the item_color_tab layout, a ConstraintLayout root holding a PlusBadgeView and a TextView,
 * as a binding with final fields. inflate builds the tree and passes its root to bind. bind looks
 * up both children and only then calls the private constructor, so a binding never holds a null
 * view.
 */
package com.torlavio.unfold.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.R;
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;

import unnamed.ThrowingHelper;

public final class ItemColorTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlusBadgeView plusBadge;

  @NonNull
  public final TextView tvTab;

  private ItemColorTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlusBadgeView plusBadge, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.plusBadge = plusBadge;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_color_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first miss breaks out with id still set to that child; a
    // missing plusBadge is reported even when tvTab is also absent.
    missingId: {
      id = R.id.plusBadge;
      PlusBadgeView plusBadge = (PlusBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (plusBadge == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ItemColorTabBinding((ConstraintLayout) rootView, plusBadge, tvTab);
    }
    // Builds the error text from the resource name of the ID left in id by the break.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
