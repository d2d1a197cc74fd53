/*
 * Inflates the posting-error bottom sheet layout and looks up its child views by id, keeping them
 * in final fields so callers can use them without their own lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each required child in a fixed order and fails on
 * the first one that is absent. The root view itself is also exposed as shareMediaLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.planner.presentation.R;

public final class BottomSheetPostingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView handler;

  @NonNull
  public final Button retryButton;

  /**
   * This is the same object as rootView, cast in bind, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout shareMediaLayout;

  @NonNull
  public final TextView title;

  private BottomSheetPostingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView description, @NonNull ImageView handler,
      @NonNull Button retryButton, @NonNull ConstraintLayout shareMediaLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.description = description;
    this.handler = handler;
    this.retryButton = retryButton;
    this.shareMediaLayout = shareMediaLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPostingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPostingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the root is added by hand below. The parent still
    // supplies layout parameters. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_posting_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPostingErrorBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the code after the block can name whichever id
    // failed.
    int id;
    // Any break jumps past the return to the throw below; only a run where every lookup succeeds
    // returns a binding.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageView handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
      ConstraintLayout shareMediaLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetPostingErrorBinding((ConstraintLayout) rootView, cancelButton,
          description, handler, retryButton, shareMediaLayout, title);
    }
    // Turns the numeric id into its resource name for the message. For example, if the title view
    // is absent, the message names the title id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
