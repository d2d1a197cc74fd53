/*
 * Binds a FrameLayout root from the layout_brand_kit_banner layout and its four child views into
 * typed final fields. As in the other bindings here, inflate builds the tree and hands the root to
 * bind. bind checks each child in order and builds the object only if all four are present;
 * otherwise the first missing id is reported by name.
 */
package com.torlavio.unfold.projects.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.projects.presentation.R;

import unnamed.ThrowingHelper;

public final class LayoutBrandKitBannerBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a FrameLayout, and bind casts to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerArrow;

  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final TextView bannerSubtitle;

  @NonNull
  public final TextView bannerTitle;

  private LayoutBrandKitBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerArrow, @NonNull ImageView bannerLogo,
      @NonNull TextView bannerSubtitle, @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerArrow = bannerArrow;
    this.bannerLogo = bannerLogo;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandKitBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandKitBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching, which is done only when attachToParent
    // is true and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_brand_kit_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandKitBannerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to that lookup; with both banner_logo and
    // banner_title missing, banner_logo is reported because it is checked first.
    missingId: {
      id = R.id.banner_arrow;
      ImageView bannerArrow = ViewBindings.findChildViewById(rootView, id);
      if (bannerArrow == null) {
        break missingId;
      }

      id = R.id.banner_logo;
      ImageView bannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (bannerLogo == null) {
        break missingId;
      }

      id = R.id.banner_subtitle;
      TextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // Reached only when all four children were found; a root that is not a FrameLayout fails
      // this cast.
      return new LayoutBrandKitBannerBinding((FrameLayout) rootView, bannerArrow, bannerLogo,
          bannerSubtitle, bannerTitle);
    }
    // Turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
