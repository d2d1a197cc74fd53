/*
 * Holds typed references to the ten child views of the planner media cell: the media image, its
 * shift image, the overlay, the icons, the selection marker and foreground, and an embedded
 * ComposeView banner. It also holds the root ConstraintLayout. inflate builds the layout and hands
 * its root to bind. bind resolves every child by ID in declaration order, so the first absent
 * child in that order is the one reported, and no binding is created. The same deprecation_banner
 * ID also appears in the banner layout, but each bind searches only below the root it is given.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class ViewPlannerMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView deprecationBanner;

  @NonNull
  public final AppCompatImageView instagramIcon;

  @NonNull
  public final AppCompatImageView media;

  /**
   * Typed as plain ImageView, unlike the other image fields, which are AppCompatImageView.
   */
  @NonNull
  public final ImageView mediaShift;

  /**
   * Typed as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final AppCompatImageView scheduleIcon;

  @NonNull
  public final FrameLayout selectedForeground;

  /**
   * The marker card and its text are bound separately, so the text can be set without searching
   * inside the card.
   */
  @NonNull
  public final CardView selectedMarker;

  @NonNull
  public final TextView selectedMarkerText;

  @NonNull
  public final AppCompatImageView videoIndicatorIcon;

  private ViewPlannerMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView deprecationBanner, @NonNull AppCompatImageView instagramIcon,
      @NonNull AppCompatImageView media, @NonNull ImageView mediaShift, @NonNull View overlay,
      @NonNull AppCompatImageView scheduleIcon, @NonNull FrameLayout selectedForeground,
      @NonNull CardView selectedMarker, @NonNull TextView selectedMarkerText,
      @NonNull AppCompatImageView videoIndicatorIcon) {
    this.rootView = rootView;
    this.deprecationBanner = deprecationBanner;
    this.instagramIcon = instagramIcon;
    this.media = media;
    this.mediaShift = mediaShift;
    this.overlay = overlay;
    this.scheduleIcon = scheduleIcon;
    this.selectedForeground = selectedForeground;
    this.selectedMarker = selectedMarker;
    this.selectedMarkerText = selectedMarkerText;
    this.videoIndicatorIcon = videoIndicatorIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlannerMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlannerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind, while the parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.view_planner_media, parent, false);
    // Attaching requires a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlannerMediaBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on a break, it identifies the child that failed.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several children are missing. For example,
      // if both overlay and selected_marker are absent, overlay is searched first, so the message
      // names overlay.
      id = R.id.deprecation_banner;
      ComposeView deprecationBanner = ViewBindings.findChildViewById(rootView, id);
      if (deprecationBanner == null) {
        break missingId;
      }

      id = R.id.instagram_icon;
      AppCompatImageView instagramIcon = ViewBindings.findChildViewById(rootView, id);
      if (instagramIcon == null) {
        break missingId;
      }

      id = R.id.media;
      AppCompatImageView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.media_shift;
      ImageView mediaShift = ViewBindings.findChildViewById(rootView, id);
      if (mediaShift == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.schedule_icon;
      AppCompatImageView scheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleIcon == null) {
        break missingId;
      }

      id = R.id.selected_foreground;
      FrameLayout selectedForeground = ViewBindings.findChildViewById(rootView, id);
      if (selectedForeground == null) {
        break missingId;
      }

      id = R.id.selected_marker;
      CardView selectedMarker = ViewBindings.findChildViewById(rootView, id);
      if (selectedMarker == null) {
        break missingId;
      }

      id = R.id.selected_marker_text;
      TextView selectedMarkerText = ViewBindings.findChildViewById(rootView, id);
      if (selectedMarkerText == null) {
        break missingId;
      }

      id = R.id.video_indicator_icon;
      AppCompatImageView videoIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIndicatorIcon == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ViewPlannerMediaBinding((ConstraintLayout) rootView, deprecationBanner,
          instagramIcon, media, mediaShift, overlay, scheduleIcon, selectedForeground,
          selectedMarker, selectedMarkerText, videoIndicatorIcon);
    }
    // The message is built from the resource name of whichever ID id held when the block was left.
    ThrowingHelper.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
