/*
 * Binds fragment_preview_list_product_item, a ConstraintLayout row with a media preview, title,
 * badges, an overlay and toggle buttons, to sixteen typed fields plus the root. inflate creates
 * the view tree and passes it to bind, which also accepts a row inflated elsewhere as long as its
 * root is a ConstraintLayout with every required child. Fifteen fields come from ID lookups in
 * declaration order, and container is the root itself. The first missing ID ends the lookups and
 * is reported by resource name, so no binding is built with a partial set of views.
 */
package com.torlavio.unfold.product.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;
import com.torlavio.unfold.library.design.roundedview.RoundCornerView;
import com.torlavio.unfold.product.component.PreviewMediaView;
import com.torlavio.unfold.product.preview.R;

import unnamed.ThrowingHelper;

public final class FragmentPreviewListProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeInstagramStatus;

  @NonNull
  public final ImageView badgePackFavorite;

  @NonNull
  public final LottieAnimationView badgePackFavoriteAnimation;

  @NonNull
  public final PlusBadgeView badgePackStatus;

  /**
   * Barrier is a ConstraintLayout helper view; it is still a required child found by ID like the
   * others.
   */
  @NonNull
  public final Barrier badgesBarrier;

  /**
   * Same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundCornerView darkOverlay;

  /**
   * Looked up as required like every other child, so the layout must contain it whatever its
   * visibility.
   */
  @NonNull
  public final LinearLayout debugInfoContainer;

  @NonNull
  public final LinearLayout mediaRangeBadge;

  @NonNull
  public final ImageView mediaRangeIcon;

  @NonNull
  public final TextView mediaRangeText;

  @NonNull
  public final PreviewMediaView previewImage;

  @NonNull
  public final TextView templateId;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView toggleFavoriteButton;

  @NonNull
  public final ImageView toggleSoundButton;

  /**
   * Arguments follow field declaration order; the first is the root, and container receives the
   * same reference again.
   */
  private FragmentPreviewListProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeInstagramStatus, @NonNull ImageView badgePackFavorite,
      @NonNull LottieAnimationView badgePackFavoriteAnimation,
      @NonNull PlusBadgeView badgePackStatus, @NonNull Barrier badgesBarrier,
      @NonNull ConstraintLayout container, @NonNull RoundCornerView darkOverlay,
      @NonNull LinearLayout debugInfoContainer, @NonNull LinearLayout mediaRangeBadge,
      @NonNull ImageView mediaRangeIcon, @NonNull TextView mediaRangeText,
      @NonNull PreviewMediaView previewImage, @NonNull TextView templateId,
      @NonNull TextView titleText, @NonNull ImageView toggleFavoriteButton,
      @NonNull ImageView toggleSoundButton) {
    this.rootView = rootView;
    this.badgeInstagramStatus = badgeInstagramStatus;
    this.badgePackFavorite = badgePackFavorite;
    this.badgePackFavoriteAnimation = badgePackFavoriteAnimation;
    this.badgePackStatus = badgePackStatus;
    this.badgesBarrier = badgesBarrier;
    this.container = container;
    this.darkOverlay = darkOverlay;
    this.debugInfoContainer = debugInfoContainer;
    this.mediaRangeBadge = mediaRangeBadge;
    this.mediaRangeIcon = mediaRangeIcon;
    this.mediaRangeText = mediaRangeText;
    this.previewImage = previewImage;
    this.templateId = templateId;
    this.titleText = titleText;
    this.toggleFavoriteButton = toggleFavoriteButton;
    this.toggleSoundButton = toggleSoundButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent and attach false gives the row layout params from that parent; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_preview_list_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewListProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so each break leaves the ID that was not found;
    // lookups stop at the first failure, and later views are never searched.
    missingId: {
      id = R.id.badge_instagram_status;
      // findChildViewById searches below the root only, and the generic result is cast at
      // assignment, so a matching ID on a view of another class raises ClassCastException here
      // rather than breaking out.
      ImageView badgeInstagramStatus = ViewBindings.findChildViewById(rootView, id);
      if (badgeInstagramStatus == null) {
        break missingId;
      }

      id = R.id.badge_pack_favorite;
      ImageView badgePackFavorite = ViewBindings.findChildViewById(rootView, id);
      if (badgePackFavorite == null) {
        break missingId;
      }

      id = R.id.badge_pack_favorite_animation;
      LottieAnimationView badgePackFavoriteAnimation = ViewBindings.findChildViewById(rootView, id);
      if (badgePackFavoriteAnimation == null) {
        break missingId;
      }

      id = R.id.badge_pack_status;
      PlusBadgeView badgePackStatus = ViewBindings.findChildViewById(rootView, id);
      if (badgePackStatus == null) {
        break missingId;
      }

      id = R.id.badges_barrier;
      Barrier badgesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (badgesBarrier == null) {
        break missingId;
      }

      // The root is taken by cast instead of a search because findChildViewById looks only among
      // the root's children and would not match the root's own ID; a root that is not a
      // ConstraintLayout fails here, before the later lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dark_overlay;
      RoundCornerView darkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (darkOverlay == null) {
        break missingId;
      }

      id = R.id.debug_info_container;
      LinearLayout debugInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoContainer == null) {
        break missingId;
      }

      id = R.id.media_range_badge;
      LinearLayout mediaRangeBadge = ViewBindings.findChildViewById(rootView, id);
      if (mediaRangeBadge == null) {
        break missingId;
      }

      id = R.id.media_range_icon;
      ImageView mediaRangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaRangeIcon == null) {
        break missingId;
      }

      id = R.id.media_range_text;
      TextView mediaRangeText = ViewBindings.findChildViewById(rootView, id);
      if (mediaRangeText == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PreviewMediaView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.template_id;
      TextView templateId = ViewBindings.findChildViewById(rootView, id);
      if (templateId == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toggle_favorite_button;
      ImageView toggleFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleFavoriteButton == null) {
        break missingId;
      }

      id = R.id.toggle_sound_button;
      ImageView toggleSoundButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleSoundButton == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts refer to the same object, so getRoot() and
      // container return the same view.
      return new FragmentPreviewListProductItemBinding((ConstraintLayout) rootView,
          badgeInstagramStatus, badgePackFavorite, badgePackFavoriteAnimation, badgePackStatus,
          badgesBarrier, container, darkOverlay, debugInfoContainer, mediaRangeBadge, mediaRangeIcon,
          mediaRangeText, previewImage, templateId, titleText, toggleFavoriteButton,
          toggleSoundButton);
    }
    // With dark_overlay missing, the five badge lookups succeed, id holds R.id.dark_overlay, and
    // the message ends in "<package>:id/dark_overlay"; the null return is reached only if the
    // helper call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: "
        .concat(missingId));
    return null;
  }
}
