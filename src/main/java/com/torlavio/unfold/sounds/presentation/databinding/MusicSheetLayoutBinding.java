/*
 * Binds the music_sheet_layout, whose views are inflated directly into a caller-supplied parent
 * instead of under their own root. The binding therefore treats that parent as its root, typed as
 * a plain View. bind then finds the bottom toolbar, the fragment container and the handle image
 * beneath it. Unlike the other bindings there is one inflate overload, and it requires a parent.
 */
package com.torlavio.unfold.sounds.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.bottomtoolbar.UnfoldBottomToolbar;
import com.torlavio.unfold.sounds.presentation.R;

import unnamed.ThrowingHelper;

public final class MusicSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UnfoldBottomToolbar musicBottomBar;

  @NonNull
  public final FragmentContainerView musicContent;

  @NonNull
  public final ImageView musicHandle;

  private MusicSheetLayoutBinding(@NonNull View rootView,
      @NonNull UnfoldBottomToolbar musicBottomBar, @NonNull FragmentContainerView musicContent,
      @NonNull ImageView musicHandle) {
    this.rootView = rootView;
    this.musicBottomBar = musicBottomBar;
    this.musicContent = musicContent;
    this.musicHandle = musicHandle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are placed straight into it. A null parent
    // is rejected before any inflation happens.
    if (parent == null) {
      ThrowingHelper.throwNpe("parent");
      return null;
    }
    // The two-argument inflate attaches the result to the non-null parent, so the views become the
    // parent's descendants.
    inflater.inflate(R.layout.music_sheet_layout, parent);
    // parent, not the inflated result, is bound. The lookups search under parent, which can also
    // hold views that were in it before this call.
    return bind(parent);
  }

  @NonNull
  public static MusicSheetLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The order is bottom bar, content container, handle, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.music_bottom_bar;
      UnfoldBottomToolbar musicBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (musicBottomBar == null) {
        break missingId;
      }

      id = R.id.music_content;
      FragmentContainerView musicContent = ViewBindings.findChildViewById(rootView, id);
      if (musicContent == null) {
        break missingId;
      }

      id = R.id.music_handle;
      ImageView musicHandle = ViewBindings.findChildViewById(rootView, id);
      if (musicHandle == null) {
        break missingId;
      }

      // rootView is stored uncast as the root, so any View type passes here, unlike the other
      // bindings, which cast their roots.
      return new MusicSheetLayoutBinding(rootView, musicBottomBar, musicContent, musicHandle);
    }
    // The id left from the failed lookup is turned into its resource name for the error. The
    // return null is reached only if the helper returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
