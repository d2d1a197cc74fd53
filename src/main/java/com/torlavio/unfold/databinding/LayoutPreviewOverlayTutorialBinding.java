/*
 * Wraps the preview overlay tutorial layout: a dashed vertical line and four text views for next,
 * previous, tap left and tap right. Both inflate overloads create the layout detached and pass its
 * root to bind. bind looks up each required child by id in a fixed order and keeps them in final
 * fields. It stops at the first lookup that returns null and reports that view's resource name, so
 * a binding object exists only when all five views were found. getRoot returns the
 * ConstraintLayout the views were found under.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.views.VerticalDashedLine;

import unnamed.ThrowingHelper;

public final class LayoutPreviewOverlayTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalDashedLine dottedLine;

  @NonNull
  public final TextView nextTemplate;

  @NonNull
  public final TextView previousTemplate;

  @NonNull
  public final TextView tapLeft;

  @NonNull
  public final TextView tapRight;

  private LayoutPreviewOverlayTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalDashedLine dottedLine, @NonNull TextView nextTemplate,
      @NonNull TextView previousTemplate, @NonNull TextView tapLeft, @NonNull TextView tapRight) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.nextTemplate = nextTemplate;
    this.previousTemplate = previousTemplate;
    this.tapLeft = tapLeft;
    this.tapRight = tapRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewOverlayTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewOverlayTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given; the parent only supplies
    // layout params. Attaching happens in the addView below, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.layout_preview_overlay_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewOverlayTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path with id
    // still holding the failing id; e.g. if tap_left is absent, the earlier ids have been
    // overwritten and id ends as R.id.tap_left.
    missingId: {
      id = R.id.dotted_line;
      VerticalDashedLine dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.next_template;
      TextView nextTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nextTemplate == null) {
        break missingId;
      }

      id = R.id.previous_template;
      TextView previousTemplate = ViewBindings.findChildViewById(rootView, id);
      if (previousTemplate == null) {
        break missingId;
      }

      id = R.id.tap_left;
      TextView tapLeft = ViewBindings.findChildViewById(rootView, id);
      if (tapLeft == null) {
        break missingId;
      }

      id = R.id.tap_right;
      TextView tapRight = ViewBindings.findChildViewById(rootView, id);
      if (tapRight == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field is non-null; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutPreviewOverlayTutorialBinding((ConstraintLayout) rootView, dottedLine,
          nextTemplate, previousTemplate, tapLeft, tapRight);
    }
    // Turns the numeric id into its full resource name for the message and hands it to
    // ThrowingHelper; the null return is reached only if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
