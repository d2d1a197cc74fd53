/*
 * Binds layout_empty_top_clicked_links_section, a ConstraintLayout root with one prompt text view
 * for an empty top-clicked-links section. inflate builds the view tree, optionally attaches it to
 * a parent, and hands the root to bind. bind looks the prompt up by ID and either wraps both views
 * or throws naming the missing ID.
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

public final class LayoutEmptyTopClickedLinksSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTopClickedLinksPrompt;

  /**
   * Private, so the prompt field is non-null only because bind has checked it.
   */
  private LayoutEmptyTopClickedLinksSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTopClickedLinksPrompt) {
    this.rootView = rootView;
    this.textViewTopClickedLinksPrompt = textViewTopClickedLinksPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyTopClickedLinksSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyTopClickedLinksSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; addView below attaches, and
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_empty_top_clicked_links_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyTopClickedLinksSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.text_view_top_clicked_links_prompt;
      TextView textViewTopClickedLinksPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopClickedLinksPrompt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LayoutEmptyTopClickedLinksSectionBinding((ConstraintLayout) rootView,
          textViewTopClickedLinksPrompt);
    }
    // Only the break leads here, so id is text_view_top_clicked_links_prompt's ID, shown by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
