/*
 * Binds the music_filters_layout, whose root view is itself the RecyclerView that lists the
 * filters, so both fields refer to the same object. No child lookups happen, so bind cannot report
 * a missing id; it only rejects a null root.
 */
package com.torlavio.unfold.sounds.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.sounds.presentation.R;

import unnamed.ThrowingHelper;

public final class MusicFiltersLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView musicFiltersList;

  private MusicFiltersLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView musicFiltersList) {
    this.rootView = rootView;
    this.musicFiltersList = musicFiltersList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_filters_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicFiltersLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the missing-id path, because this binding has no children to
    // look up.
    if (rootView == null) {
      ThrowingHelper.throwNpe("rootView");
      return null;
    }

    // The list is the root itself. A root of any other type fails this cast with a
    // ClassCastException.
    RecyclerView musicFiltersList = (RecyclerView) rootView;

    return new MusicFiltersLayoutBinding((RecyclerView) rootView, musicFiltersList);
  }
}
