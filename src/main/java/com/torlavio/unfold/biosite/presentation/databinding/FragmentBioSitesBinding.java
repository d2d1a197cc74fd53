/*
 * Binds the fragment_bio_sites layout, with its ConstraintLayout root, to two views: a ComposeView
 * for tabs and a FragmentContainerView for the tab content. inflate creates the tree and passes
 * the root to bind. bind requires both ids to resolve before it builds the holder and otherwise
 * throws with the missing name.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class FragmentBioSitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeViewTabs;

  @NonNull
  public final FragmentContainerView fragmentContainerTabContent;

  private FragmentBioSitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeViewTabs,
      @NonNull FragmentContainerView fragmentContainerTabContent) {
    this.rootView = rootView;
    this.composeViewTabs = composeViewTabs;
    this.fragmentContainerTabContent = fragmentContainerTabContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_bio_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioSitesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two lookups run in order, with id updated before each one, so a break leaves id pointing
    // at the missing view. If compose_view_tabs is absent, the container lookup never runs.
    missingId: {
      id = R.id.compose_view_tabs;
      ComposeView composeViewTabs = ViewBindings.findChildViewById(rootView, id);
      if (composeViewTabs == null) {
        break missingId;
      }

      id = R.id.fragment_container_tab_content;
      FragmentContainerView fragmentContainerTabContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerTabContent == null) {
        break missingId;
      }

      // Both views exist at this point. A root that is not a ConstraintLayout makes the cast throw
      // ClassCastException.
      return new FragmentBioSitesBinding((ConstraintLayout) rootView, composeViewTabs,
          fragmentContainerTabContent);
    }
    // The message uses the resource name of the first missing id, and the failure is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
