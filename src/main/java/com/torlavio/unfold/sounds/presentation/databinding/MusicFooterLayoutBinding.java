/*
 * Binds the music_footer_layout, a FrameLayout holding one required text view for the attribution
 * link. Both inflate overloads inflate the layout without attaching it through the inflater and
 * then pass the result to bind. bind looks up that single child and throws if it is absent.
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

public final class MusicFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView attributionLink;

  private MusicFooterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView attributionLink) {
    this.rootView = rootView;
    this.attributionLink = attributionLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the attaching to addView alone, while a non-null parent still shapes the
    // root's layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.music_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicFooterLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.attribution_link;
      TextView attributionLink = ViewBindings.findChildViewById(rootView, id);
      if (attributionLink == null) {
        break missingId;
      }

      // The root is cast after the child was found. A root that is not a FrameLayout throws a
      // ClassCastException here.
      return new MusicFooterLayoutBinding((FrameLayout) rootView, attributionLink);
    }
    // Only attribution_link can be missing, so that is the only name this message can carry. The
    // return null runs only if the helper returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
