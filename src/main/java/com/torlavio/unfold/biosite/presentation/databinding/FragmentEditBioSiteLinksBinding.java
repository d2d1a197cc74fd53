/*
 * Holds typed references to the views of a ConstraintLayout screen: a ComposeView, a RecyclerView,
 * a divider View and a TabLayout. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each child by id in a fixed order and builds the object only when all four
 * are found. Otherwise it throws, naming the first missing id. The root is private and reached
 * only through getRoot.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torlavio.unfold.biosite.presentation.R;

public final class FragmentEditBioSiteLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeViewDesignTab;

  @NonNull
  public final RecyclerView editBioSiteLinksRecyclerView;

  @NonNull
  public final View tabLayoutDivider;

  @NonNull
  public final TabLayout tabLayoutLinksEditor;

  private FragmentEditBioSiteLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeViewDesignTab,
      @NonNull RecyclerView editBioSiteLinksRecyclerView, @NonNull View tabLayoutDivider,
      @NonNull TabLayout tabLayoutLinksEditor) {
    this.rootView = rootView;
    this.composeViewDesignTab = composeViewDesignTab;
    this.editBioSiteLinksRecyclerView = editBioSiteLinksRecyclerView;
    this.tabLayoutDivider = tabLayoutDivider;
    this.tabLayoutLinksEditor = tabLayoutLinksEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML are not resolved against any
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attachment is left
    // off here and done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteLinksBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.compose_view_design_tab;
      // Lookups run in field order, and id is set before each one so the error below names exactly
      // the view that failed.
      ComposeView composeViewDesignTab = ViewBindings.findChildViewById(rootView, id);
      if (composeViewDesignTab == null) {
        break missingId;
      }

      id = R.id.edit_bio_site_links_recycler_view;
      RecyclerView editBioSiteLinksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteLinksRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout_divider;
      View tabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.tab_layout_links_editor;
      TabLayout tabLayoutLinksEditor = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLinksEditor == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root of another type therefore
      // fails with ClassCastException here rather than with the missing-id message.
      return new FragmentEditBioSiteLinksBinding((ConstraintLayout) rootView, composeViewDesignTab,
          editBioSiteLinksRecyclerView, tabLayoutDivider, tabLayoutLinksEditor);
    }
    // getResourceName turns the integer id into a package:type/entry name. For example, a missing
    // divider is reported as the package followed by :id/tab_layout_divider, which is far easier
    // to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
