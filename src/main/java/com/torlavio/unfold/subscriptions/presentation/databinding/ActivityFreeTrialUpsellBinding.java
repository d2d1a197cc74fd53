/*
 * Binds the ten views of the activity_free_trial_upsell layout to final fields: a ConstraintLayout
 * root and nine required children, including a footer, a video background, a start button and its
 * progress bar. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds each child by id beneath that root and builds the binding only once all nine are present.
 * If any child is absent, bind stops at the first missing id in its lookup order and reports that
 * id's resource name through ThrowingHelper. Instances come only from bind, because the
 * constructor is private.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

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

public final class ActivityFreeTrialUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id footer_view must be a SubscriptionFooterView. The generic lookup result is
   * cast on assignment, so a view of another type fails with a ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final SubscriptionFooterView footerView;

  @NonNull
  public final LinearLayoutCompat freeTrialProBenefitsLayout;

  @NonNull
  public final AppCompatImageView freeTrialUpsellClose;

  @NonNull
  public final AppCompatImageView freeTrialUpsellLogoUnderscore;

  @NonNull
  public final AppCompatImageView freeTrialUpsellPlanLogo;

  @NonNull
  public final LinearLayoutCompat freeTrialUpsellPriceLabelLoading;

  @NonNull
  public final Button freeTrialUpsellStartButton;

  @NonNull
  public final ProgressBar freeTrialUpsellStartButtonLoading;

  @NonNull
  public final VideoView freeTrialUpsellVideoBackground;

  /**
   * Arguments are positional, and several share a type: three AppCompatImageViews and two
   * LinearLayoutCompats. Swapping two of the same type in the call at the end of bind still
   * compiles but binds the wrong views.
   */
  private ActivityFreeTrialUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubscriptionFooterView footerView,
      @NonNull LinearLayoutCompat freeTrialProBenefitsLayout,
      @NonNull AppCompatImageView freeTrialUpsellClose,
      @NonNull AppCompatImageView freeTrialUpsellLogoUnderscore,
      @NonNull AppCompatImageView freeTrialUpsellPlanLogo,
      @NonNull LinearLayoutCompat freeTrialUpsellPriceLabelLoading,
      @NonNull Button freeTrialUpsellStartButton,
      @NonNull ProgressBar freeTrialUpsellStartButtonLoading,
      @NonNull VideoView freeTrialUpsellVideoBackground) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.freeTrialProBenefitsLayout = freeTrialProBenefitsLayout;
    this.freeTrialUpsellClose = freeTrialUpsellClose;
    this.freeTrialUpsellLogoUnderscore = freeTrialUpsellLogoUnderscore;
    this.freeTrialUpsellPlanLogo = freeTrialUpsellPlanLogo;
    this.freeTrialUpsellPriceLabelLoading = freeTrialUpsellPriceLabelLoading;
    this.freeTrialUpsellStartButton = freeTrialUpsellStartButton;
    this.freeTrialUpsellStartButtonLoading = freeTrialUpsellStartButtonLoading;
    this.freeTrialUpsellVideoBackground = freeTrialUpsellVideoBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are ignored until the root is
   * added to a container.
   */
  @NonNull
  public static ActivityFreeTrialUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeTrialUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself and not the
    // parent. The parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_free_trial_upsell, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeTrialUpsellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The nine lookups run in field order, and id is set before each one. For example, if the
    // first three views exist but free_trial_upsell_logo_underscore does not, the block is left
    // with id holding that id, and the five later lookups never run.
    missingId: {
      id = R.id.footer_view;
      SubscriptionFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Both LinearLayoutCompat children, this one and the price label loading layout, must exist
      // separately. Neither is optional.
      id = R.id.free_trial_pro_benefits_layout;
      LinearLayoutCompat freeTrialProBenefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialProBenefitsLayout == null) {
        break missingId;
      }

      id = R.id.free_trial_upsell_close;
      AppCompatImageView freeTrialUpsellClose = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialUpsellClose == null) {
        break missingId;
      }

      id = R.id.free_trial_upsell_logo_underscore;
      AppCompatImageView freeTrialUpsellLogoUnderscore = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialUpsellLogoUnderscore == null) {
        break missingId;
      }

      id = R.id.free_trial_upsell_plan_logo;
      AppCompatImageView freeTrialUpsellPlanLogo = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialUpsellPlanLogo == null) {
        break missingId;
      }

      id = R.id.free_trial_upsell_price_label_loading;
      LinearLayoutCompat freeTrialUpsellPriceLabelLoading = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialUpsellPriceLabelLoading == null) {
        break missingId;
      }

      id = R.id.free_trial_upsell_start_button;
      Button freeTrialUpsellStartButton = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialUpsellStartButton == null) {
        break missingId;
      }

      id = R.id.free_trial_upsell_start_button_loading;
      ProgressBar freeTrialUpsellStartButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialUpsellStartButtonLoading == null) {
        break missingId;
      }

      // Matched as the VideoView from the uicomponent package, so the view with this id must be
      // that type, not the platform VideoView.
      id = R.id.free_trial_upsell_video_background;
      VideoView freeTrialUpsellVideoBackground = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialUpsellVideoBackground == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it is reached only after
      // every child is found.
      return new ActivityFreeTrialUpsellBinding((ConstraintLayout) rootView, footerView,
          freeTrialProBenefitsLayout, freeTrialUpsellClose, freeTrialUpsellLogoUnderscore,
          freeTrialUpsellPlanLogo, freeTrialUpsellPriceLabelLoading, freeTrialUpsellStartButton,
          freeTrialUpsellStartButtonLoading, freeTrialUpsellVideoBackground);
    }
    // getResourceName gives the full package:type/entry name of the first missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper call returns normally.
    return null;
  }
}
