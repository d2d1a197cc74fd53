/*
 * Binds the bio-site carousel item layout. Its ConstraintLayout root holds a WebView, two
 * TextViews, a FrameLayout, a ProgressBar, two CardViews, a RoundCornerView, a nested
 * ConstraintLayout and an ImageView. inflate builds the tree and calls bind, which checks ten
 * child ids in a fixed order. bind builds a binding only when all ten are found, and otherwise
 * throws for the first id it misses. The root fills two slots, because rootView and
 * layoutCarouselItem are the same object.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.library.design.roundedview.RoundCornerView;

/**
 * The constructor is private; bind is the only source of instances, and its checks make every
 * public field non-null.
 */
public final class FragmentBioSiteCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView bioSitePreview;

  @NonNull
  public final TextView bioSiteUrl;

  @NonNull
  public final FrameLayout clickTarget;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout layoutCarouselItem;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RoundCornerView publishStatusIndicator;

  @NonNull
  public final CardView siteStatusCard;

  @NonNull
  public final ConstraintLayout siteStatusContainer;

  @NonNull
  public final ImageView statusOptionsButton;

  @NonNull
  public final CardView templateRenderContainer;

  @NonNull
  public final TextView updatedAtLabel;

  private FragmentBioSiteCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView bioSitePreview, @NonNull TextView bioSiteUrl,
      @NonNull FrameLayout clickTarget, @NonNull ConstraintLayout layoutCarouselItem,
      @NonNull ProgressBar progress, @NonNull RoundCornerView publishStatusIndicator,
      @NonNull CardView siteStatusCard, @NonNull ConstraintLayout siteStatusContainer,
      @NonNull ImageView statusOptionsButton, @NonNull CardView templateRenderContainer,
      @NonNull TextView updatedAtLabel) {
    this.rootView = rootView;
    this.bioSitePreview = bioSitePreview;
    this.bioSiteUrl = bioSiteUrl;
    this.clickTarget = clickTarget;
    this.layoutCarouselItem = layoutCarouselItem;
    this.progress = progress;
    this.publishStatusIndicator = publishStatusIndicator;
    this.siteStatusCard = siteStatusCard;
    this.siteStatusContainer = siteStatusContainer;
    this.statusOptionsButton = statusOptionsButton;
    this.templateRenderContainer = templateRenderContainer;
    this.updatedAtLabel = updatedAtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioSiteCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioSiteCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout-param rules only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bio_site_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioSiteCarouselItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.bio_site_preview;
      WebView bioSitePreview = ViewBindings.findChildViewById(rootView, id);
      if (bioSitePreview == null) {
        break missingId;
      }

      id = R.id.bio_site_url;
      TextView bioSiteUrl = ViewBindings.findChildViewById(rootView, id);
      if (bioSiteUrl == null) {
        break missingId;
      }

      id = R.id.click_target;
      FrameLayout clickTarget = ViewBindings.findChildViewById(rootView, id);
      if (clickTarget == null) {
        break missingId;
      }

      // No lookup is made for this field because it is the root itself. If the root is any other
      // type, this cast throws ClassCastException here, before progress and the later views are
      // searched.
      ConstraintLayout layoutCarouselItem = (ConstraintLayout) rootView;

      // For example, if progress is absent, the three earlier lookups and the root cast have
      // succeeded, id becomes R.id.progress, and the method throws with that resource's name.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.publish_status_indicator;
      RoundCornerView publishStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (publishStatusIndicator == null) {
        break missingId;
      }

      id = R.id.site_status_card;
      CardView siteStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (siteStatusCard == null) {
        break missingId;
      }

      id = R.id.site_status_container;
      // This is a separate ConstraintLayout found by id, distinct from layoutCarouselItem, which
      // is the root.
      ConstraintLayout siteStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (siteStatusContainer == null) {
        break missingId;
      }

      id = R.id.status_options_button;
      ImageView statusOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (statusOptionsButton == null) {
        break missingId;
      }

      id = R.id.template_render_container;
      CardView templateRenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (templateRenderContainer == null) {
        break missingId;
      }

      id = R.id.updated_at_label;
      TextView updatedAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtLabel == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as layoutCarouselItem; the cast
      // repeats the one made before the later lookups, so it cannot fail here.
      return new FragmentBioSiteCarouselItemBinding((ConstraintLayout) rootView, bioSitePreview,
          bioSiteUrl, clickTarget, layoutCarouselItem, progress, publishStatusIndicator,
          siteStatusCard, siteStatusContainer, statusOptionsButton, templateRenderContainer,
          updatedAtLabel);
    }
    // getResourceName turns the int id into the full resource name, so the message states which of
    // the ten children the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
