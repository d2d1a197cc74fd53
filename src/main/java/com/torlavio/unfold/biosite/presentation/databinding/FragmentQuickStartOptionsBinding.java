/*
 * Binds a ConstraintLayout holding two TextViews, looked up as or and quickstart_title, and three
 * Buttons. inflate produces the layout and bind resolves all five children before casting the root
 * and building the object. Any absent child makes bind throw with that child's resource name, and
 * getRoot returns the root.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class FragmentQuickStartOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView or;

  @NonNull
  public final Button quickstartLinktree;

  @NonNull
  public final Button quickstartSquarespace;

  @NonNull
  public final Button quickstartStart;

  @NonNull
  public final TextView quickstartTitle;

  private FragmentQuickStartOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView or,
      @NonNull Button quickstartLinktree, @NonNull Button quickstartSquarespace,
      @NonNull Button quickstartStart, @NonNull TextView quickstartTitle) {
    this.rootView = rootView;
    this.or = or;
    this.quickstartLinktree = quickstartLinktree;
    this.quickstartSquarespace = quickstartSquarespace;
    this.quickstartStart = quickstartStart;
    this.quickstartTitle = quickstartTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickStartOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the caller
    // attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickStartOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. When attachToParent is true, addView runs on
    // it, so it must be non-null.
    View root = inflater.inflate(R.layout.fragment_quick_start_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickStartOptionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.or;
      // Lookup order is or, linktree, squarespace, start, title, and id tracks whichever one is
      // being tried.
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.quickstart_linktree;
      Button quickstartLinktree = ViewBindings.findChildViewById(rootView, id);
      if (quickstartLinktree == null) {
        break missingId;
      }

      id = R.id.quickstart_squarespace;
      Button quickstartSquarespace = ViewBindings.findChildViewById(rootView, id);
      if (quickstartSquarespace == null) {
        break missingId;
      }

      id = R.id.quickstart_start;
      Button quickstartStart = ViewBindings.findChildViewById(rootView, id);
      if (quickstartStart == null) {
        break missingId;
      }

      id = R.id.quickstart_title;
      TextView quickstartTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickstartTitle == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed. A root of another type throws ClassCastException
      // here rather than the missing-id error.
      return new FragmentQuickStartOptionsBinding((ConstraintLayout) rootView, or,
          quickstartLinktree, quickstartSquarespace, quickstartStart, quickstartTitle);
    }
    // For example, if quickstart_start is missing, the message ends with the package followed by
    // :id/quickstart_start. quickstart_title is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
