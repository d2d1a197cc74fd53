/*
 * Binds the bio-site carousel layout: a ConstraintLayout root holding a ViewPager2 and a
 * TabLayout. Either inflate overload builds the tree and delegates to bind. bind looks up the
 * pager first and then the tab layout, and throws for the first one absent.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlavio.unfold.biosite.presentation.R;

public final class FragmentBioSiteCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bioSiteCarousel;

  @NonNull
  public final TabLayout bioSiteCarouselPositionIndicator;

  private FragmentBioSiteCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bioSiteCarousel,
      @NonNull TabLayout bioSiteCarouselPositionIndicator) {
    this.rootView = rootView;
    this.bioSiteCarousel = bioSiteCarousel;
    this.bioSiteCarouselPositionIndicator = bioSiteCarouselPositionIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller places the returned root itself.
   */
  @NonNull
  public static FragmentBioSiteCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioSiteCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater applies the parent's layout-param rules to the root but
    // still returns the root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_bio_site_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioSiteCarouselBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.bio_site_carousel;
      ViewPager2 bioSiteCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bioSiteCarousel == null) {
        break missingId;
      }

      // Runs only once the pager is found, so when both views are missing the error names
      // bio_site_carousel.
      id = R.id.bio_site_carousel_position_indicator;
      TabLayout bioSiteCarouselPositionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bioSiteCarouselPositionIndicator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view exception.
      return new FragmentBioSiteCarouselBinding((ConstraintLayout) rootView, bioSiteCarousel,
          bioSiteCarouselPositionIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
