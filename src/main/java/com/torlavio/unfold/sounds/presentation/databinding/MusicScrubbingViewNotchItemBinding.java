/*
 * Binds the music_scrubbing_view_notch_item layout, a FrameLayout that wraps a single view named
 * notch. The inflate overloads inflate it detached, optionally add it to the parent, and call
 * bind. bind returns the binding or throws naming the notch id.
 */
package com.torlavio.unfold.sounds.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sounds.presentation.R;

import unnamed.ThrowingHelper;

public final class MusicScrubbingViewNotchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View notch;

  private MusicScrubbingViewNotchItemBinding(@NonNull FrameLayout rootView, @NonNull View notch) {
    this.rootView = rootView;
    this.notch = notch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicScrubbingViewNotchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicScrubbingViewNotchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params only. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.music_scrubbing_view_notch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicScrubbingViewNotchItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.notch;
      // notch is typed as a plain View, so any view class carrying this id satisfies the lookup.
      View notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      // The FrameLayout cast applies to the root, not to the notch, and throws a
      // ClassCastException if the root is another type.
      return new MusicScrubbingViewNotchItemBinding((FrameLayout) rootView, notch);
    }
    // The notch is the only id checked, so it is the only name this error can show. The return
    // null runs only if the helper returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
