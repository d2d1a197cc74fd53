/*
 * Binds a FrameLayout root that holds a container frame and a progress bar: inflate builds it from
 * its layout resource, bind finds both children in order and constructs the binding, and a missing
 * child is reported by resource name.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

/**
 * Created only by bind, so both public fields hold views found under the root.
 */
public final class FragmentEditBioSiteLinkedSocialGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout linkedSocialGridFragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentEditBioSiteLinkedSocialGridBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout linkedSocialGridFragmentContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.linkedSocialGridFragmentContainer = linkedSocialGridFragmentContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteLinkedSocialGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteLinkedSocialGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned for bind; attachToParent true needs a
    // non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_linked_social_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteLinkedSocialGridBinding bind(@NonNull View rootView) {
    int id;
    // If the container is absent, the block breaks before the progress bar is searched, and the
    // message names only the container.
    missingId: {
      id = R.id.linked_social_grid_fragment_container;
      FrameLayout linkedSocialGridFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkedSocialGridFragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentEditBioSiteLinkedSocialGridBinding((FrameLayout) rootView,
          linkedSocialGridFragmentContainer, progressBar);
    }
    // id still holds the failed lookup's ID; getResourceName gives its package:type/entry form for
    // the message passed to ThrowingHelper.throwNullPointer, after which return null runs only if
    // that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
