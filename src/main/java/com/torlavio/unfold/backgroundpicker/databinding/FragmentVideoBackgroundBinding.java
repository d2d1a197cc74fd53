/*
 * Binds the fragment_video_background layout under a ConstraintLayout root: a retry Button, an
 * error LinearLayout, a ProgressBar for the video list and a RecyclerView for choosing a video.
 * Calling inflate creates the tree and delegates to bind, and bind can also be called on a view
 * inflated elsewhere. bind resolves the four ids in order and builds the binding only when each is
 * present. Otherwise it reports the first missing one.
 */
package com.torlavio.unfold.backgroundpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.backgroundpicker.R;

import unnamed.ThrowingHelper;

public final class FragmentVideoBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVideoBgRetry;

  @NonNull
  public final LinearLayout llVideoBgError;

  @NonNull
  public final ProgressBar pbLoadVideoList;

  @NonNull
  public final RecyclerView rvSelectVideoBg;

  /**
   * Only bind constructs this, after all four views were found.
   */
  private FragmentVideoBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVideoBgRetry, @NonNull LinearLayout llVideoBgError,
      @NonNull ProgressBar pbLoadVideoList, @NonNull RecyclerView rvSelectVideoBg) {
    this.rootView = rootView;
    this.btnVideoBgRetry = btnVideoBgRetry;
    this.llVideoBgError = llVideoBgError;
    this.pbLoadVideoList = pbLoadVideoList;
    this.rvSelectVideoBg = rvSelectVideoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does so when requested, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_video_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBackgroundBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Each id is set before its lookup, so after a break it names the absent view. With only
    // rv_select_video_bg missing, the first three views are found and the message names
    // rv_select_video_bg.
    missingId: {
      id = R.id.btn_video_bg_retry;
      Button btnVideoBgRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoBgRetry == null) {
        break missingId;
      }

      id = R.id.ll_video_bg_error;
      LinearLayout llVideoBgError = ViewBindings.findChildViewById(rootView, id);
      if (llVideoBgError == null) {
        break missingId;
      }

      id = R.id.pb_load_video_list;
      ProgressBar pbLoadVideoList = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadVideoList == null) {
        break missingId;
      }

      id = R.id.rv_select_video_bg;
      RecyclerView rvSelectVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectVideoBg == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new FragmentVideoBackgroundBinding((ConstraintLayout) rootView, btnVideoBgRetry,
          llVideoBgError, pbLoadVideoList, rvSelectVideoBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper call above returns normally.
    return null;
  }
}
