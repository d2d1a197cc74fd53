/*
 * Binds the activity_offer_upsell layout to final fields: a ConstraintLayout root and sixteen
 * required children, among them a footer, a video background, a start button, two progress bars
 * and a group of price and discount labels. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks each child up by id beneath the root, in a fixed order, and
 * constructs the binding only when all sixteen are found. On the first failed lookup it stops and
 * passes the missing id's resource name to ThrowingHelper. The private constructor means every
 * instance comes through bind.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.subscriptions.presentation.R;
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionFooterView;
import com.torlavio.unfold.uicomponent.video_player.VideoView;

import unnamed.ThrowingHelper;

public final class ActivityOfferUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a SubscriptionFooterView. The generic lookup's result is cast on assignment, so a view
   * of the wrong type fails with a ClassCastException.
   */
  @NonNull
  public final SubscriptionFooterView footerView;

  /**
   * One of two distinct ProgressBar children. This one has id offer_upsell_button_loading, and the
   * other has offer_upsell_price_loading_progress. bind requires both.
   */
  @NonNull
  public final ProgressBar offerUpsellButtonLoading;

  @NonNull
  public final AppCompatImageView offerUpsellClose;

  @NonNull
  public final TextView offerUpsellDiscount;

  @NonNull
  public final TextView offerUpsellDiscountPrice;

  @NonNull
  public final LinearLayoutCompat offerUpsellDiscountPriceLayout;

  @NonNull
  public final TextView offerUpsellFullPrice;

  /**
   * Looked up as an AppCompatImageView, so the view with id offer_upsell_price_circle must be an
   * image view.
   */
  @NonNull
  public final AppCompatImageView offerUpsellPriceCircle;

  /**
   * Likewise an AppCompatImageView, found by id offer_upsell_price_cut.
   */
  @NonNull
  public final AppCompatImageView offerUpsellPriceCut;

  @NonNull
  public final TextView offerUpsellPriceLoadingLabel;

  /**
   * One of two LinearLayoutCompat children. The other is the discount price layout, and bind needs
   * both to be present.
   */
  @NonNull
  public final LinearLayoutCompat offerUpsellPriceLoadingLayout;

  @NonNull
  public final ProgressBar offerUpsellPriceLoadingProgress;

  /**
   * Looked up as an AppCompatImageView, not a TextView, so the view with id offer_upsell_pro_label
   * must be an image view.
   */
  @NonNull
  public final AppCompatImageView offerUpsellProLabel;

  @NonNull
  public final Button offerUpsellStartButton;

  /**
   * The VideoView from the uicomponent package. The view with this id must be that type, not the
   * platform VideoView.
   */
  @NonNull
  public final VideoView offerUpsellVideoBackground;

  @NonNull
  public final TextView offerUpsellYearLabel;

  /**
   * Arguments are positional, and many share a type: five TextViews, four AppCompatImageViews, two
   * ProgressBars and two LinearLayoutCompats. Swapping two of the same type in the call at the end
   * of bind compiles but binds the wrong views.
   */
  private ActivityOfferUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubscriptionFooterView footerView, @NonNull ProgressBar offerUpsellButtonLoading,
      @NonNull AppCompatImageView offerUpsellClose, @NonNull TextView offerUpsellDiscount,
      @NonNull TextView offerUpsellDiscountPrice,
      @NonNull LinearLayoutCompat offerUpsellDiscountPriceLayout,
      @NonNull TextView offerUpsellFullPrice, @NonNull AppCompatImageView offerUpsellPriceCircle,
      @NonNull AppCompatImageView offerUpsellPriceCut,
      @NonNull TextView offerUpsellPriceLoadingLabel,
      @NonNull LinearLayoutCompat offerUpsellPriceLoadingLayout,
      @NonNull ProgressBar offerUpsellPriceLoadingProgress,
      @NonNull AppCompatImageView offerUpsellProLabel, @NonNull Button offerUpsellStartButton,
      @NonNull VideoView offerUpsellVideoBackground, @NonNull TextView offerUpsellYearLabel) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.offerUpsellButtonLoading = offerUpsellButtonLoading;
    this.offerUpsellClose = offerUpsellClose;
    this.offerUpsellDiscount = offerUpsellDiscount;
    this.offerUpsellDiscountPrice = offerUpsellDiscountPrice;
    this.offerUpsellDiscountPriceLayout = offerUpsellDiscountPriceLayout;
    this.offerUpsellFullPrice = offerUpsellFullPrice;
    this.offerUpsellPriceCircle = offerUpsellPriceCircle;
    this.offerUpsellPriceCut = offerUpsellPriceCut;
    this.offerUpsellPriceLoadingLabel = offerUpsellPriceLoadingLabel;
    this.offerUpsellPriceLoadingLayout = offerUpsellPriceLoadingLayout;
    this.offerUpsellPriceLoadingProgress = offerUpsellPriceLoadingProgress;
    this.offerUpsellProLabel = offerUpsellProLabel;
    this.offerUpsellStartButton = offerUpsellStartButton;
    this.offerUpsellVideoBackground = offerUpsellVideoBackground;
    this.offerUpsellYearLabel = offerUpsellYearLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are ignored until the root is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root itself. A given parent only
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_offer_upsell, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferUpsellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // There are sixteen lookups, each preceded by setting id, so an early exit leaves id on the
    // first missing view. For example, if every view up to offer_upsell_price_cut is found but
    // offer_upsell_price_loading_label is not, id holds that label's id and the last six lookups
    // are skipped.
    missingId: {
      id = R.id.footer_view;
      SubscriptionFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.offer_upsell_button_loading;
      ProgressBar offerUpsellButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellButtonLoading == null) {
        break missingId;
      }

      id = R.id.offer_upsell_close;
      AppCompatImageView offerUpsellClose = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellClose == null) {
        break missingId;
      }

      // offer_upsell_discount and offer_upsell_discount_price are separate ids. Finding one does
      // not satisfy the other.
      id = R.id.offer_upsell_discount;
      TextView offerUpsellDiscount = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellDiscount == null) {
        break missingId;
      }

      id = R.id.offer_upsell_discount_price;
      TextView offerUpsellDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellDiscountPrice == null) {
        break missingId;
      }

      id = R.id.offer_upsell_discount_price_layout;
      LinearLayoutCompat offerUpsellDiscountPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellDiscountPriceLayout == null) {
        break missingId;
      }

      id = R.id.offer_upsell_full_price;
      TextView offerUpsellFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellFullPrice == null) {
        break missingId;
      }

      id = R.id.offer_upsell_price_circle;
      AppCompatImageView offerUpsellPriceCircle = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellPriceCircle == null) {
        break missingId;
      }

      id = R.id.offer_upsell_price_cut;
      AppCompatImageView offerUpsellPriceCut = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellPriceCut == null) {
        break missingId;
      }

      id = R.id.offer_upsell_price_loading_label;
      TextView offerUpsellPriceLoadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellPriceLoadingLabel == null) {
        break missingId;
      }

      id = R.id.offer_upsell_price_loading_layout;
      LinearLayoutCompat offerUpsellPriceLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellPriceLoadingLayout == null) {
        break missingId;
      }

      id = R.id.offer_upsell_price_loading_progress;
      ProgressBar offerUpsellPriceLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellPriceLoadingProgress == null) {
        break missingId;
      }

      id = R.id.offer_upsell_pro_label;
      AppCompatImageView offerUpsellProLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellProLabel == null) {
        break missingId;
      }

      id = R.id.offer_upsell_start_button;
      Button offerUpsellStartButton = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellStartButton == null) {
        break missingId;
      }

      // The order of lookups decides which id gets reported. When several views are missing, only
      // the earliest in this sequence is named.
      id = R.id.offer_upsell_video_background;
      VideoView offerUpsellVideoBackground = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellVideoBackground == null) {
        break missingId;
      }

      id = R.id.offer_upsell_year_label;
      TextView offerUpsellYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerUpsellYearLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. It runs only after all sixteen
      // children are found, so a missing child is reported before a wrong root type.
      return new ActivityOfferUpsellBinding((ConstraintLayout) rootView, footerView,
          offerUpsellButtonLoading, offerUpsellClose, offerUpsellDiscount, offerUpsellDiscountPrice,
          offerUpsellDiscountPriceLayout, offerUpsellFullPrice, offerUpsellPriceCircle,
          offerUpsellPriceCut, offerUpsellPriceLoadingLabel, offerUpsellPriceLoadingLayout,
          offerUpsellPriceLoadingProgress, offerUpsellProLabel, offerUpsellStartButton,
          offerUpsellVideoBackground, offerUpsellYearLabel);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper call returns normally.
    return null;
  }
}
