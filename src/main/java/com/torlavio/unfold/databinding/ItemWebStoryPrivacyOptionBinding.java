/*
 * Holds direct references to the three views of a web story privacy option row: a check icon, a
 * title and a description under a ConstraintLayout root. Both inflate overloads inflate the row's
 * layout and pass the result to bind. bind looks up each required child by ID and throws as soon
 * as one is absent, so a returned binding always has every field set.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

public final class ItemWebStoryPrivacyOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconChecked;

  @NonNull
  public final TextView optionDescription;

  @NonNull
  public final TextView optionTitle;

  private ItemWebStoryPrivacyOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconChecked, @NonNull TextView optionDescription,
      @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.iconChecked = iconChecked;
    this.optionDescription = optionDescription;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebStoryPrivacyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebStoryPrivacyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_web_story_privacy_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebStoryPrivacyOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still holding
    // the ID just tried; lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.icon_checked;
      ImageView iconChecked = ViewBindings.findChildViewById(rootView, id);
      if (iconChecked == null) {
        break missingId;
      }

      id = R.id.option_description;
      TextView optionDescription = ViewBindings.findChildViewById(rootView, id);
      if (optionDescription == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, so a binding is
      // never built over a different root type.
      return new ItemWebStoryPrivacyOptionBinding((ConstraintLayout) rootView, iconChecked,
          optionDescription, optionTitle);
    }
    // getResourceName turns the failed numeric ID into its full resource name, so the exception
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
