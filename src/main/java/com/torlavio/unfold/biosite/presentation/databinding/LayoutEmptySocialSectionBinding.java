/*
 * Binds layout_empty_social_section, a ConstraintLayout root with one prompt text view shown as
 * the empty state of a social links section. inflate builds the view tree, optionally adds it to a
 * parent, then passes the root to bind. bind looks the prompt up by ID and throws if it is absent.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class LayoutEmptySocialSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewEmptySocialLinksPrompt;

  /**
   * Private; bind performs the only null check guarding the prompt field.
   */
  private LayoutEmptySocialSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewEmptySocialLinksPrompt) {
    this.rootView = rootView;
    this.textViewEmptySocialLinksPrompt = textViewEmptySocialLinksPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySocialSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySocialSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attachment is left to addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_social_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySocialSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.text_view_empty_social_links_prompt;
      TextView textViewEmptySocialLinksPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptySocialLinksPrompt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LayoutEmptySocialSectionBinding((ConstraintLayout) rootView,
          textViewEmptySocialLinksPrompt);
    }
    // Reached only via the break, with id still set to the prompt's ID, giving a message ending in
    // id/text_view_empty_social_links_prompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
