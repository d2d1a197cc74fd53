/*
 * Binds the views of the music_track_layout resource into one object that holds typed, non-null
 * references, so callers reach each child view without doing their own lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up twenty required child ids in a
 * fixed order and constructs the binding only when every one is found. If a lookup fails, bind
 * builds an error message from the resource name of the first missing id instead of returning a
 * partial binding. Every field is final, and the root is exposed through getRoot.
 */
package com.torlavio.unfold.sounds.presentation.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;
import com.torlavio.unfold.sounds.presentation.R;
import com.torlavio.unfold.sounds.presentation.browse.sections.tracks.TrackCoverView;
import com.torlavio.unfold.sounds.presentation.browse.sections.tracks.TrackPreviewView;

import unnamed.ThrowingHelper;

/**
 * The private constructor assigns each public field once, so a binding always points at the views
 * of the single tree it was bound to.
 */
public final class MusicTrackLayoutBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a layout whose root is another class fails
   * with a ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addTrack;

  @NonNull
  public final ImageView coverArt;

  @NonNull
  public final TrackCoverView coverArtContainer;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationDivider;

  /**
   * Barrier and Group are ConstraintLayout helper views that are required just like the visible
   * ones. Removing one from the layout makes bind fail on its id.
   */
  @NonNull
  public final Barrier explicitBarrier;

  @NonNull
  public final TextView explicitIndicator;

  @NonNull
  public final ImageView favouriteTrack;

  @NonNull
  public final PlusBadgeView plusIndicator;

  @NonNull
  public final Group progressDurationGroup;

  @NonNull
  public final TextView secondProgress;

  @NonNull
  public final LinearLayout selectedActions;

  @NonNull
  public final Barrier selectedStateBarrier;

  @NonNull
  public final TextView startsOn;

  @NonNull
  public final Group startsOnGroup;

  @NonNull
  public final TextView startsOnTime;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TrackPreviewView trackPreviewState;

  @NonNull
  public final ImageView vocalIndicator;

  /**
   * Only stores references. The lookups and checks all happen in bind, which is the only caller.
   */
  private MusicTrackLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addTrack,
      @NonNull ImageView coverArt, @NonNull TrackCoverView coverArtContainer,
      @NonNull TextView duration, @NonNull TextView durationDivider,
      @NonNull Barrier explicitBarrier, @NonNull TextView explicitIndicator,
      @NonNull ImageView favouriteTrack, @NonNull PlusBadgeView plusIndicator,
      @NonNull Group progressDurationGroup, @NonNull TextView secondProgress,
      @NonNull LinearLayout selectedActions, @NonNull Barrier selectedStateBarrier,
      @NonNull TextView startsOn, @NonNull Group startsOnGroup, @NonNull TextView startsOnTime,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TrackPreviewView trackPreviewState,
      @NonNull ImageView vocalIndicator) {
    this.rootView = rootView;
    this.addTrack = addTrack;
    this.coverArt = coverArt;
    this.coverArtContainer = coverArtContainer;
    this.duration = duration;
    this.durationDivider = durationDivider;
    this.explicitBarrier = explicitBarrier;
    this.explicitIndicator = explicitIndicator;
    this.favouriteTrack = favouriteTrack;
    this.plusIndicator = plusIndicator;
    this.progressDurationGroup = progressDurationGroup;
    this.secondProgress = secondProgress;
    this.selectedActions = selectedActions;
    this.selectedStateBarrier = selectedStateBarrier;
    this.startsOn = startsOn;
    this.startsOnGroup = startsOnGroup;
    this.startsOnTime = startsOnTime;
    this.subtitle = subtitle;
    this.title = title;
    this.trackPreviewState = trackPreviewState;
    this.vocalIndicator = vocalIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicTrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no LayoutParams from a parent, so the caller must
    // attach the root and give it params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicTrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is then used only to build
    // LayoutParams, and inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.music_track_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported when the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MusicTrackLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. A full pass returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.add_track;
      // findChildViewById searches the views below rootView, not rootView itself. Because the
      // checks run in this order, if add_track and title were both missing, only add_track would
      // be reported.
      ImageView addTrack = ViewBindings.findChildViewById(rootView, id);
      if (addTrack == null) {
        break missingId;
      }

      id = R.id.cover_art;
      ImageView coverArt = ViewBindings.findChildViewById(rootView, id);
      if (coverArt == null) {
        break missingId;
      }

      id = R.id.cover_art_container;
      TrackCoverView coverArtContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverArtContainer == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_divider;
      TextView durationDivider = ViewBindings.findChildViewById(rootView, id);
      if (durationDivider == null) {
        break missingId;
      }

      id = R.id.explicit_barrier;
      Barrier explicitBarrier = ViewBindings.findChildViewById(rootView, id);
      if (explicitBarrier == null) {
        break missingId;
      }

      id = R.id.explicit_indicator;
      TextView explicitIndicator = ViewBindings.findChildViewById(rootView, id);
      if (explicitIndicator == null) {
        break missingId;
      }

      id = R.id.favourite_track;
      ImageView favouriteTrack = ViewBindings.findChildViewById(rootView, id);
      if (favouriteTrack == null) {
        break missingId;
      }

      id = R.id.plus_indicator;
      PlusBadgeView plusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (plusIndicator == null) {
        break missingId;
      }

      id = R.id.progress_duration_group;
      Group progressDurationGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressDurationGroup == null) {
        break missingId;
      }

      id = R.id.second_progress;
      TextView secondProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondProgress == null) {
        break missingId;
      }

      id = R.id.selected_actions;
      LinearLayout selectedActions = ViewBindings.findChildViewById(rootView, id);
      if (selectedActions == null) {
        break missingId;
      }

      id = R.id.selected_state_barrier;
      Barrier selectedStateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (selectedStateBarrier == null) {
        break missingId;
      }

      id = R.id.starts_on;
      TextView startsOn = ViewBindings.findChildViewById(rootView, id);
      if (startsOn == null) {
        break missingId;
      }

      id = R.id.starts_on_group;
      Group startsOnGroup = ViewBindings.findChildViewById(rootView, id);
      if (startsOnGroup == null) {
        break missingId;
      }

      id = R.id.starts_on_time;
      TextView startsOnTime = ViewBindings.findChildViewById(rootView, id);
      if (startsOnTime == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.track_preview_state;
      TrackPreviewView trackPreviewState = ViewBindings.findChildViewById(rootView, id);
      if (trackPreviewState == null) {
        break missingId;
      }

      id = R.id.vocal_indicator;
      ImageView vocalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vocalIndicator == null) {
        break missingId;
      }

      // The cast is the only check on the root's type. A root that is not a ConstraintLayout
      // throws here even when all twenty children were found.
      return new MusicTrackLayoutBinding((ConstraintLayout) rootView, addTrack, coverArt,
          coverArtContainer, duration, durationDivider, explicitBarrier, explicitIndicator,
          favouriteTrack, plusIndicator, progressDurationGroup, secondProgress, selectedActions,
          selectedStateBarrier, startsOn, startsOnGroup, startsOnTime, subtitle, title,
          trackPreviewState, vocalIndicator);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if only the last lookup failed, the name ends in id/vocal_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id, not the expected view class, so a view of the wrong type is not
    // what this path reports.
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
