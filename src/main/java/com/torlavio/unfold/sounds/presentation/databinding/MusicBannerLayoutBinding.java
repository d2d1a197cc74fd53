/*
 * Binds the music_banner_layout view tree, whose root is a ConstraintLayout, and exposes its
 * attribution link, background image, logo image and learMore text as final fields. Both inflate
 * overloads inflate the layout without attaching it through the inflater, optionally add it to the
 * parent, and then delegate to bind. bind fails on the first required child it cannot find.
 */
package com.torlavio.unfold.sounds.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sounds.presentation.R;

import unnamed.ThrowingHelper;

public final class MusicBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attributionLink;

  @NonNull
  public final AppCompatImageView bannerBackground;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextView learMore;

  private MusicBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attributionLink, @NonNull AppCompatImageView bannerBackground,
      @NonNull AppCompatImageView imgLogo, @NonNull TextView learMore) {
    this.rootView = rootView;
    this.attributionLink = attributionLink;
    this.bannerBackground = bannerBackground;
    this.imgLogo = imgLogo;
    this.learMore = learMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the later addView does the attaching.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.music_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicBannerLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The checks stop at the first missing view in the order attribution link, background, logo,
    // learMore, so that is the only id the error reports.
    missingId: {
      id = R.id.attribution_link;
      TextView attributionLink = ViewBindings.findChildViewById(rootView, id);
      if (attributionLink == null) {
        break missingId;
      }

      id = R.id.banner_background;
      AppCompatImageView bannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackground == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lear_more;
      TextView learMore = ViewBindings.findChildViewById(rootView, id);
      if (learMore == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws a
      // ClassCastException only after all four children were found.
      return new MusicBannerLayoutBinding((ConstraintLayout) rootView, attributionLink,
          bannerBackground, imgLogo, learMore);
    }
    // getResourceName expands the id into a readable name for the error text. The return null is
    // reached only if the helper call does not throw.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
