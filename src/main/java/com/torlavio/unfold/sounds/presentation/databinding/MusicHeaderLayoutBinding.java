/*
 * Binds the music_header_layout, a FrameLayout with one required title text view. The inflate
 * overloads create the tree, attach it to the parent only on request, and delegate to bind. bind
 * finds the title or throws with the missing view's resource name.
 */
package com.torlavio.unfold.sounds.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sounds.presentation.R;

import unnamed.ThrowingHelper;

public final class MusicHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView filterTitle;

  private MusicHeaderLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView filterTitle) {
    this.rootView = rootView;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView does it, which fails
    // if parent is null.
    View root = inflater.inflate(R.layout.music_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicHeaderLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Uses the same id name, filter_title, as the filter item layout. It is resolved only within
      // this root's own descendants.
      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookup, so a root of another type throws a
      // ClassCastException rather than the missing-view error.
      return new MusicHeaderLayoutBinding((FrameLayout) rootView, filterTitle);
    }
    // filter_title is the only id checked, so the message always names it. The return null is
    // reached only if the helper does not throw.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
