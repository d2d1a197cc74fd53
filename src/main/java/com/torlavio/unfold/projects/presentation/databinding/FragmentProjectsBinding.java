/*
 * Binds the root and five children of the fragment_projects layout into typed final fields. It
 * follows the same path as the other bindings in this package: inflate creates the view tree and
 * passes its root to bind. bind looks the children up one at a time and builds the object only if
 * all are present; otherwise the first missing id is reported by name.
 */
package com.torlavio.unfold.projects.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.projects.presentation.R;

import unnamed.ThrowingHelper;

/**
 * Created only through bind, so a built instance always holds all five children.
 */
public final class FragmentProjectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyStateButton;

  /**
   * A ConstraintLayout Group is itself a child view with an id, so bind requires it like any other
   * child.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final AppCompatTextView emptyStateMessage;

  @NonNull
  public final RecyclerView projectsList;

  @NonNull
  public final ProgressBar screenProgress;

  /**
   * Plain field assignment; all checking happened in bind before this is called.
   */
  private FragmentProjectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyStateButton, @NonNull Group emptyStateGroup,
      @NonNull AppCompatTextView emptyStateMessage, @NonNull RecyclerView projectsList,
      @NonNull ProgressBar screenProgress) {
    this.rootView = rootView;
    this.emptyStateButton = emptyStateButton;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateMessage = emptyStateMessage;
    this.projectsList = projectsList;
    this.screenProgress = screenProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is left to the check
    // below, so a null parent works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_projects, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips the constructor call and lands on the error path with id
    // set to the failed lookup; a layout without screen_progress, for example, passes four checks
    // and reports screen_progress.
    missingId: {
      id = R.id.empty_state_button;
      LinearLayout emptyStateButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateButton == null) {
        break missingId;
      }

      id = R.id.empty_state_group;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.empty_state_message;
      AppCompatTextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.projects_list;
      RecyclerView projectsList = ViewBindings.findChildViewById(rootView, id);
      if (projectsList == null) {
        break missingId;
      }

      id = R.id.screen_progress;
      ProgressBar screenProgress = ViewBindings.findChildViewById(rootView, id);
      if (screenProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a root of that type.
      return new FragmentProjectsBinding((ConstraintLayout) rootView, emptyStateButton,
          emptyStateGroup, emptyStateMessage, projectsList, screenProgress);
    }
    // The resource name, in package:type/entry form, makes the message readable without looking up
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
