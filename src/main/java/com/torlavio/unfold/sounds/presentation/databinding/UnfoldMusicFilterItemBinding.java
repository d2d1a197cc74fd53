/*
 * Binds the unfold_music_filter_item resource, whose root is a RoundCornerView. bind looks up
 * three required children in order and builds an error message from the name of the first missing
 * id. The fourth reference is the root itself, so getRoot and musicFilterView return the same
 * object.
 */
package com.torlavio.unfold.sounds.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.roundedview.RoundCornerView;
import com.torlavio.unfold.sounds.presentation.R;

import unnamed.ThrowingHelper;

public final class UnfoldMusicFilterItemBinding implements ViewBinding {
  @NonNull
  private final RoundCornerView rootView;

  @NonNull
  public final View musicFilterBackdrop;

  @NonNull
  public final ImageView musicFilterBackground;

  @NonNull
  public final TextView musicFilterLabel;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final RoundCornerView musicFilterView;

  private UnfoldMusicFilterItemBinding(@NonNull RoundCornerView rootView,
      @NonNull View musicFilterBackdrop, @NonNull ImageView musicFilterBackground,
      @NonNull TextView musicFilterLabel, @NonNull RoundCornerView musicFilterView) {
    this.rootView = rootView;
    this.musicFilterBackdrop = musicFilterBackdrop;
    this.musicFilterBackground = musicFilterBackground;
    this.musicFilterLabel = musicFilterLabel;
    this.musicFilterView = musicFilterView;
  }

  @Override
  @NonNull
  public RoundCornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnfoldMusicFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnfoldMusicFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams, and attaching is done by
    // hand below. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.unfold_music_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnfoldMusicFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order. If the backdrop and label were both missing, only
      // music_filter_backdrop would be reported.
      id = R.id.music_filter_backdrop;
      View musicFilterBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (musicFilterBackdrop == null) {
        break missingId;
      }

      id = R.id.music_filter_background;
      ImageView musicFilterBackground = ViewBindings.findChildViewById(rootView, id);
      if (musicFilterBackground == null) {
        break missingId;
      }

      id = R.id.music_filter_label;
      TextView musicFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (musicFilterLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. A root that is not a RoundCornerView throws a ClassCastException here.
      RoundCornerView musicFilterView = (RoundCornerView) rootView;

      return new UnfoldMusicFilterItemBinding((RoundCornerView) rootView, musicFilterBackdrop,
          musicFilterBackground, musicFilterLabel, musicFilterView);
    }
    // getResourceName gives a name of the form package:id/entry for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
