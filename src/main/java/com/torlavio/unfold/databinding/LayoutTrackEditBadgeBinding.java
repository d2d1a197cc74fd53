/*
 * Gives typed access to the views of the layout_track_edit_badge layout: a FrameLayout icon group,
 * a ProgressBar, an ImageView icon and a TextView track name. inflate adds the layout to a parent
 * that must not be null and binds against that parent, so getRoot returns the caller's parent.
 * bind either returns an object with all four views or reports the first one it could not find.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class LayoutTrackEditBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout iconGroup;

  @NonNull
  public final ProgressBar musicDownloading;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final TextView trackName;

  private LayoutTrackEditBadgeBinding(@NonNull View rootView, @NonNull FrameLayout iconGroup,
      @NonNull ProgressBar musicDownloading, @NonNull ImageView musicIcon,
      @NonNull TextView trackName) {
    this.rootView = rootView;
    this.iconGroup = iconGroup;
    this.musicDownloading = musicDownloading;
    this.musicIcon = musicIcon;
    this.trackName = trackName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrackEditBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With no parent there is no root to search or return, so the call stops here and the inflater
    // is never used.
    if (parent == null) {
      ThrowingHelper.throwNullPointer("parent");
      return null;
    }
    // Because of the two-argument form, parent is also the view returned by the inflater, and the
    // badge views are attached under whatever children parent already has.
    inflater.inflate(R.layout.layout_track_edit_badge, parent);
    return LayoutTrackEditBadgeBinding.bind(parent);
  }

  @NonNull
  public static LayoutTrackEditBadgeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every step overwrites id before its search, so when a break leaves the block, id names
    // exactly the view that was missing, not the last one that was found.
    missingId: {
      id = R.id.icon_group;
      FrameLayout iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.music_downloading;
      ProgressBar musicDownloading = ViewBindings.findChildViewById(rootView, id);
      if (musicDownloading == null) {
        break missingId;
      }

      id = R.id.music_icon;
      ImageView musicIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.track_name;
      TextView trackName = ViewBindings.findChildViewById(rootView, id);
      if (trackName == null) {
        break missingId;
      }

      return new LayoutTrackEditBadgeBinding(rootView, iconGroup, musicDownloading, musicIcon,
          trackName);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
