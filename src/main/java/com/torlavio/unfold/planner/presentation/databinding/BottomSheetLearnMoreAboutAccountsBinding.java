/*
 * Binds the bottom_sheet_learn_more_about_accounts layout's body text, handler image and okay
 * button to typed fields. Both inflate overloads build the view tree and end in bind. bind finds
 * the three children by id in a fixed order and fails with a NullPointerException naming the first
 * one that is absent. getRoot exposes the root as a ConstraintLayout.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.planner.presentation.R;

public final class BottomSheetLearnMoreAboutAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bodyTextView;

  @NonNull
  public final ImageView handler;

  @NonNull
  public final AppCompatButton okayButton;

  private BottomSheetLearnMoreAboutAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bodyTextView, @NonNull ImageView handler,
      @NonNull AppCompatButton okayButton) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.handler = handler;
    this.okayButton = okayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLearnMoreAboutAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLearnMoreAboutAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only contributes layout params. The addView call
    // below performs any attaching, and an attach request with a null parent throws there.
    View root = inflater.inflate(R.layout.bottom_sheet_learn_more_about_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLearnMoreAboutAccountsBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves the id of the missing child for the
    // message. If okay_button alone is absent, the first two lookups succeed and the block exits
    // with id equal to R.id.okay_button.
    missingId: {
      id = R.id.body_text_view;
      AppCompatTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageView handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.okay_button;
      AppCompatButton okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with a different root type throws
      // a ClassCastException even when all three children are present.
      return new BottomSheetLearnMoreAboutAccountsBinding((ConstraintLayout) rootView, bodyTextView,
          handler, okayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
