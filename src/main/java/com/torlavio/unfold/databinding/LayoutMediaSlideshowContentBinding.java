/*
 * Binds the slideshow content layout, a FrameLayout root holding one required RecyclerView list.
 * The inflate overloads create the root, attach it on request and pass it to bind. bind finds the
 * list by id and reports its name if absent.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class LayoutMediaSlideshowContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView slideshowList;

  private LayoutMediaSlideshowContentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView slideshowList) {
    this.rootView = rootView;
    this.slideshowList = slideshowList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaSlideshowContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaSlideshowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false gives the root suitable layout params but leaves
    // attachment to the flag below.
    View root = inflater.inflate(R.layout.layout_media_slideshow_content, parent, false);
    // With the flag true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaSlideshowContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.slideshow_list;
      RecyclerView slideshowList = ViewBindings.findChildViewById(rootView, id);
      if (slideshowList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top-level element must be a FrameLayout
      // or this line throws ClassCastException.
      return new LayoutMediaSlideshowContentBinding((FrameLayout) rootView, slideshowList);
    }
    // With a single required child, the id reported is always the slideshow list's id.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
