/*
 * Binds the discovery template screen, a MotionLayout holding four AppCompatImageView children, a
 * ProgressBar, an AppCompatEditText search field, a RoundCornerView search container and the
 * RecyclerView of sections. Both inflate overloads route through bind, which resolves all eight
 * children in field order and throws a NullPointerException naming the first absent one, so a
 * returned binding has every field non-null. Callers read children through the public fields and
 * the MotionLayout through getRoot.
 */
package com.torlavio.unfold.discovery.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.discovery.presentation.R;
import com.torlavio.unfold.library.design.roundedview.RoundCornerView;

public final class FragmentDiscoveryTemplateBinding implements ViewBinding {
  /**
   * Kept private and typed as MotionLayout so getRoot returns it without a cast at call sites.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView buttonDivider;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView filterButton;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatEditText searchCollection;

  @NonNull
  public final RoundCornerView searchContainer;

  @NonNull
  public final RecyclerView sections;

  private FragmentDiscoveryTemplateBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView buttonDivider, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView filterButton, @NonNull AppCompatImageView imgSearch,
      @NonNull ProgressBar progress, @NonNull AppCompatEditText searchCollection,
      @NonNull RoundCornerView searchContainer, @NonNull RecyclerView sections) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.closeButton = closeButton;
    this.filterButton = filterButton;
    this.imgSearch = imgSearch;
    this.progress = progress;
    this.searchCollection = searchCollection;
    this.searchContainer = searchContainer;
    this.sections = sections;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only for layout params and
    // is then added to explicitly when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_discovery_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order; if several ids are absent, only the first is reported, for
      // example button_divider before sections.
      id = R.id.button_divider;
      AppCompatImageView buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filter_button;
      AppCompatImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search_collection;
      AppCompatEditText searchCollection = ViewBindings.findChildViewById(rootView, id);
      if (searchCollection == null) {
        break missingId;
      }

      id = R.id.search_container;
      RoundCornerView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.sections;
      RecyclerView sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      // The MotionLayout cast runs only after all eight lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new FragmentDiscoveryTemplateBinding((MotionLayout) rootView, buttonDivider,
          closeButton, filterButton, imgSearch, progress, searchCollection, searchContainer,
          sections);
    }
    // id is the failed lookup's value; getResourceName turns it into a name ending in id/progress,
    // for example, when the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
