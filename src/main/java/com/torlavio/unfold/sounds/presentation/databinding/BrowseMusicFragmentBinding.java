/*
 * Binds the browse-music fragment layout. Its ConstraintLayout root holds the music list, a
 * loading indicator, a loading-error panel, a retry button and a favourites empty state. inflate
 * creates the layout and passes its root to bind. bind looks up the five child views in a fixed
 * order and either returns a binding holding all of them or stops at the first one missing. The
 * missing view's resource name goes to ThrowingHelper.fail.
 */
package com.torlavio.unfold.sounds.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torlavio.unfold.sounds.presentation.R;

import unnamed.ThrowingHelper;

public final class BrowseMusicFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout favoritesEmptyState;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final CircularProgressIndicator musicListLoading;

  @NonNull
  public final LinearLayout musicListLoadingError;

  @NonNull
  public final Button retryButton;

  private BrowseMusicFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout favoritesEmptyState, @NonNull RecyclerView musicList,
      @NonNull CircularProgressIndicator musicListLoading,
      @NonNull LinearLayout musicListLoadingError, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.favoritesEmptyState = favoritesEmptyState;
    this.musicList = musicList;
    this.musicListLoading = musicListLoading;
    this.musicListLoadingError = musicListLoadingError;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseMusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. Attaching is done by hand
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.browse_music_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrowseMusicFragmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names exactly the first view not
    // found. For example, if music_list is absent, favorites_empty_state was found and id still
    // holds R.id.music_list.
    int id;
    missingId: {
      id = R.id.favorites_empty_state;
      LinearLayout favoritesEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEmptyState == null) {
        break missingId;
      }

      id = R.id.music_list;
      RecyclerView musicList = ViewBindings.findChildViewById(rootView, id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.music_list_loading;
      CircularProgressIndicator musicListLoading = ViewBindings.findChildViewById(rootView, id);
      if (musicListLoading == null) {
        break missingId;
      }

      id = R.id.music_list_loading_error;
      LinearLayout musicListLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (musicListLoadingError == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's ConstraintLayout root. Any other view type
      // fails here with ClassCastException rather than through the missing-id path.
      return new BrowseMusicFragmentBinding((ConstraintLayout) rootView, favoritesEmptyState,
          musicList, musicListLoading, musicListLoadingError, retryButton);
    }
    // Only the first missing id is reported, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
