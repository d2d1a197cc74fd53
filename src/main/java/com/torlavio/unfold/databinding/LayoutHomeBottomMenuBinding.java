/*
 * Binds the home screen's bottom menu, whose views are inflated into a caller-supplied parent that
 * then acts as the root. Four checkable buttons and one floating action button are required.
 * inflate rejects a null parent, inflates into it and binds the parent. bind checks the five ids
 * one at a time, and the first one absent aborts with its resource name.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.checkable.CheckableButton;

import unnamed.ThrowingHelper;

public final class LayoutHomeBottomMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckableButton buttonBioSite;

  @NonNull
  public final CheckableButton buttonHome;

  @NonNull
  public final CheckableButton buttonPlan;

  @NonNull
  public final FloatingActionButton buttonPlus;

  @NonNull
  public final CheckableButton buttonProjects;

  /**
   * Each button is stored as its own final field, so callers reach them directly with no further
   * lookups.
   */
  private LayoutHomeBottomMenuBinding(@NonNull View rootView,
      @NonNull CheckableButton buttonBioSite, @NonNull CheckableButton buttonHome,
      @NonNull CheckableButton buttonPlan, @NonNull FloatingActionButton buttonPlus,
      @NonNull CheckableButton buttonProjects) {
    this.rootView = rootView;
    this.buttonBioSite = buttonBioSite;
    this.buttonHome = buttonHome;
    this.buttonPlan = buttonPlan;
    this.buttonPlus = buttonPlus;
    this.buttonProjects = buttonProjects;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout has no standalone root to return. The null return
    // after the helper exists only for the case where that call comes back.
    if (parent == null) {
      ThrowingHelper.throwWithMessage("parent");
      return null;
    }
    // Attaching during inflation puts the buttons under parent, which is what lets bind find them
    // by searching parent.
    inflater.inflate(R.layout.layout_home_bottom_menu, parent);
    // The binding's root is therefore the parent passed in, not a view created by this layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeBottomMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_bio_site;
      CheckableButton buttonBioSite = ViewBindings.findChildViewById(rootView, id);
      if (buttonBioSite == null) {
        break missingId;
      }

      id = R.id.button_home;
      CheckableButton buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_plan;
      CheckableButton buttonPlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlan == null) {
        break missingId;
      }

      id = R.id.button_plus;
      // The plus button is typed as a FloatingActionButton while the other four are
      // CheckableButton. A view under this id of an incompatible type fails at this assignment,
      // not at the null check.
      FloatingActionButton buttonPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.button_projects;
      CheckableButton buttonProjects = ViewBindings.findChildViewById(rootView, id);
      if (buttonProjects == null) {
        break missingId;
      }

      // This is reached only after all five lookups returned non-null views, so every NonNull
      // field really is set.
      return new LayoutHomeBottomMenuBinding(rootView, buttonBioSite, buttonHome, buttonPlan,
          buttonPlus, buttonProjects);
    }
    // The id kept in the variable is the one whose lookup failed, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
