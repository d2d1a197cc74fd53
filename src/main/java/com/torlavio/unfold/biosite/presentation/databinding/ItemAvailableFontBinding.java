/*
 * Binds the item_available_font layout, a FrameLayout root holding a LinearLayout container, a
 * PlusBadgeView and two text views, to typed final fields. The inflate overloads inflate the
 * layout and hand the root to bind. bind finds the four children by id in order and builds the
 * binding only when none is missing.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;

import unnamed.ThrowingHelper;

public final class ItemAvailableFontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fontContainer;

  @NonNull
  public final PlusBadgeView plusBadge;

  @NonNull
  public final TextView textViewFontName;

  @NonNull
  public final TextView textViewFontSample;

  private ItemAvailableFontBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fontContainer, @NonNull PlusBadgeView plusBadge,
      @NonNull TextView textViewFontName, @NonNull TextView textViewFontSample) {
    this.rootView = rootView;
    this.fontContainer = fontContainer;
    this.plusBadge = plusBadge;
    this.textViewFontName = textViewFontName;
    this.textViewFontSample = textViewFontSample;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableFontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters. With attachToParent
    // true the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_available_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableFontBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break out of the block leaves it pointing at the first
    // child that is missing. With both plus_badge and text_view_font_sample absent, plus_badge is
    // reported.
    int id;
    missingId: {
      id = R.id.font_container;
      LinearLayout fontContainer = ViewBindings.findChildViewById(rootView, id);
      if (fontContainer == null) {
        break missingId;
      }

      id = R.id.plus_badge;
      PlusBadgeView plusBadge = ViewBindings.findChildViewById(rootView, id);
      if (plusBadge == null) {
        break missingId;
      }

      id = R.id.text_view_font_name;
      TextView textViewFontName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFontName == null) {
        break missingId;
      }

      id = R.id.text_view_font_sample;
      TextView textViewFontSample = ViewBindings.findChildViewById(rootView, id);
      if (textViewFontSample == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, and any other root type throws
      // ClassCastException.
      return new ItemAvailableFontBinding((FrameLayout) rootView, fontContainer, plusBadge,
          textViewFontName, textViewFontSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
