/*
 * Binds the music_scrubbing_view_layout, a ConstraintLayout that holds a RecyclerView of notches,
 * a progress bar and a progress text. Both inflate overloads funnel into bind, which resolves the
 * three children in order and exposes them as final fields. If any child is absent, bind stops at
 * the first one missing and throws with its resource name.
 */
package com.torlavio.unfold.sounds.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sounds.presentation.R;

import unnamed.ThrowingHelper;

public final class MusicScrubbingViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView scrubbingNotchesRecyclerView;

  @NonNull
  public final ProgressBar scrubbingWindowProgressBar;

  @NonNull
  public final TextView scrubbingWindowProgressText;

  private MusicScrubbingViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView scrubbingNotchesRecyclerView,
      @NonNull ProgressBar scrubbingWindowProgressBar,
      @NonNull TextView scrubbingWindowProgressText) {
    this.rootView = rootView;
    this.scrubbingNotchesRecyclerView = scrubbingNotchesRecyclerView;
    this.scrubbingWindowProgressBar = scrubbingWindowProgressBar;
    this.scrubbingWindowProgressText = scrubbingWindowProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicScrubbingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicScrubbingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout params even though attachToRoot is false. When
    // attachToParent is true, the explicit addView needs that parent to be non-null.
    View root = inflater.inflate(R.layout.music_scrubbing_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicScrubbingViewLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The lookup order is notches list, progress bar, progress text. When more than one is
    // missing, id still holds the first failure, because the block exits at once.
    missingId: {
      id = R.id.scrubbing_notches_recycler_view;
      // findChildViewById infers the return type from the variable. A view with this id but of
      // another class fails with a ClassCastException, not with the missing-view message.
      RecyclerView scrubbingNotchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scrubbingNotchesRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrubbing_window_progress_bar;
      ProgressBar scrubbingWindowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scrubbingWindowProgressBar == null) {
        break missingId;
      }

      id = R.id.scrubbing_window_progress_text;
      TextView scrubbingWindowProgressText = ViewBindings.findChildViewById(rootView, id);
      if (scrubbingWindowProgressText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found.
      return new MusicScrubbingViewLayoutBinding((ConstraintLayout) rootView,
          scrubbingNotchesRecyclerView, scrubbingWindowProgressBar, scrubbingWindowProgressText);
    }
    // getResourceName turns the stored id into a full name for the message. The return null exists
    // only for the case where the helper returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
