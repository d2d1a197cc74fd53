/*
 * Gives typed access to the view_account_selector layout, whose ConstraintLayout root holds a
 * single account option card. inflate creates the tree and passes its root to bind, which either
 * returns a binding holding both views or reports the card's id as missing.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.card.UnfoldOptionCardView;
import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

/**
 * Only bind constructs instances, so accountCard was always found when the binding was created.
 */
public final class ViewAccountSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnfoldOptionCardView accountCard;

  private ViewAccountSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnfoldOptionCardView accountCard) {
    this.rootView = rootView;
    this.accountCard = accountCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately so that the
    // inflated root is what gets bound. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_account_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.account_card;
      // The lookup covers descendants of the root only, and it is the sole check; a missing card
      // is the only way bind fails its lookup.
      UnfoldOptionCardView accountCard = ViewBindings.findChildViewById(rootView, id);
      if (accountCard == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a ConstraintLayout fails here
      // with a cast error instead of the missing-view report.
      return new ViewAccountSelectorBinding((ConstraintLayout) rootView, accountCard);
    }
    // id can only hold account_card here, since that is the single lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
