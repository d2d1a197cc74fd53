/*
 * Binds the section editor layout: a ConstraintLayout root holding an action button, a collapse
 * button, a bottom bar title and separator, a footer layout and a fragment container. The layout
 * is inflated through either inflate method, or an existing tree is passed to bind; both routes
 * end in bind. bind searches for the six children one by one in a fixed order and builds the
 * binding only if all are present. Otherwise it reports the first absent child by resource name,
 * and the children after it are not searched.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentBioSiteSectionEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionButton;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bottomBarSeparator;

  @NonNull
  public final TextView bottomBarTitle;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final ConstraintLayout dialogFragmentFooter;

  /**
   * bind only checks that a view with this id exists; it does not look at what the container
   * holds.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private FragmentBioSiteSectionEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionButton, @NonNull View bottomBarSeparator,
      @NonNull TextView bottomBarTitle, @NonNull ImageView collapseButton,
      @NonNull ConstraintLayout dialogFragmentFooter,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomBarSeparator = bottomBarSeparator;
    this.bottomBarTitle = bottomBarTitle;
    this.collapseButton = collapseButton;
    this.dialogFragmentFooter = dialogFragmentFooter;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioSiteSectionEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioSiteSectionEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root and not the
    // parent; attaching happens just below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_bio_site_section_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioSiteSectionEditorBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each id is stored before its search, so a break leaves it pointing at the failed view. For
    // example, with collapse_button absent, the first three lookups succeed, id becomes
    // R.id.collapse_button, and dialog_fragment_footer and fragment_container_view are skipped.
    missingId: {
      id = R.id.action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottom_bar_separator;
      View bottomBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSeparator == null) {
        break missingId;
      }

      id = R.id.bottom_bar_title;
      TextView bottomBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTitle == null) {
        break missingId;
      }

      id = R.id.collapse_button;
      ImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_footer;
      // Found like the other children, so this footer is a descendant of the root, not the root
      // itself.
      ConstraintLayout dialogFragmentFooter = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentFooter == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // all six children were found.
      return new FragmentBioSiteSectionEditorBinding((ConstraintLayout) rootView, actionButton,
          bottomBarSeparator, bottomBarTitle, collapseButton, dialogFragmentFooter,
          fragmentContainerView);
    }
    // Converts the failing id into its resource name so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // Runs only if the helper call returns normally, and bind then gives null.
    return null;
  }
}
