/*
 * Holds typed references to the views of the fragment_unfold_pro_tutorial_detail layout: a
 * ConstraintLayout root, two TextViews and a VideoView. Callers either inflate the layout through
 * one of the inflate overloads, which end in bind, or pass an already inflated root to bind
 * directly. bind resolves every child id once, and the resulting object keeps those references in
 * final fields.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.uicomponent.video_player.VideoView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThrowingHelper;

public final class FragmentUnfoldProTutorialDetailBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final TextView description;

  @NotNull
  public final TextView title;

  @NotNull
  public final VideoView unfoldProVideo;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * child has been found.
   */
  private FragmentUnfoldProTutorialDetailBinding(@NotNull ConstraintLayout rootView,
      @NotNull TextView description, @NotNull TextView title,
      @NotNull VideoView unfoldProVideo) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.unfoldProVideo = unfoldProVideo;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentUnfoldProTutorialDetailBinding inflate(@NotNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached, with no parent to
    // derive its layout params from.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static FragmentUnfoldProTutorialDetailBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested. parent only supplies
    // layout params here, and the addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_unfold_pro_tutorial_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static FragmentUnfoldProTutorialDetailBinding bind(@NotNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unfold_pro_video;
      VideoView unfoldProVideo = ViewBindings.findChildViewById(rootView, id);
      if (unfoldProVideo == null) {
        break missingId;
      }

      return new FragmentUnfoldProTutorialDetailBinding((ConstraintLayout) rootView, description,
          title, unfoldProVideo);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
