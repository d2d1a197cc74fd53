/*
 * Binds the scheduled-posts row layout, exposing its MaterialCardView root with an action icon,
 * date and time texts, a media icon, and the rounded container around it. inflate creates the
 * layout and calls bind. bind looks up the five children by ID in order and stops at the first
 * absent one, reporting its ID.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torlavio.unfold.library.design.roundedview.RoundCornerView;
import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class ViewScheduledPostsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView action;

  @NonNull
  public final TextView date;

  /**
   * A RoundCornerView from the shared design library, bound as its own type so callers can use its
   * specific methods directly.
   */
  @NonNull
  public final RoundCornerView iconContainer;

  @NonNull
  public final AppCompatImageView mediaIcon;

  @NonNull
  public final TextView time;

  private ViewScheduledPostsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView action, @NonNull TextView date,
      @NonNull RoundCornerView iconContainer, @NonNull AppCompatImageView mediaIcon,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.action = action;
    this.date = date;
    this.iconContainer = iconContainer;
    this.mediaIcon = mediaIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduledPostsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduledPostsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false keeps the returned view as
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_scheduled_posts_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduledPostsItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so a break leaves it naming the missing child.
    int id;
    missingId: {
      // Children are searched from action through time; for example, if date is missing, the
      // message names date and icon_container, media_icon and time are never looked up.
      id = R.id.action;
      AppCompatImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon_container;
      RoundCornerView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.media_icon;
      AppCompatImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ViewScheduledPostsItemBinding((MaterialCardView) rootView, action, date,
          iconContainer, mediaIcon, time);
    }
    // The resource name of the failed ID is appended to the message.
    ThrowingHelper.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
