/*
 * Binds the views of the bottom_sheet_account_type_chooser layout to typed fields. inflate turns
 * the layout resource into a view tree and passes its root to bind. bind looks up each of the
 * twelve required children by resource id and builds the binding from them. Code either inflates a
 * new tree or calls bind on a root it already has; both paths end in bind, so its checks apply
 * either way. A missing child stops construction with a NullPointerException naming that id, and
 * the root must be a ConstraintLayout.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torlavio.unfold.planner.presentation.R;

public final class BottomSheetAccountTypeChooserBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ImageView handler;

  @NonNull
  public final TextView notSureTextView;

  @NonNull
  public final CardView personalAccountCardView;

  /**
   * The field type is MaterialCardView, and bind looks up personal_account_image_view as that
   * type, so the field's type, not its name, tells callers what they get.
   */
  @NonNull
  public final MaterialCardView personalAccountImageView;

  @NonNull
  public final TextView personalAccountInstagramTextView;

  @NonNull
  public final TextView personalAccountTypeTextView;

  @NonNull
  public final CardView professionalAccountCardView;

  @NonNull
  public final MaterialCardView professionalAccountImageView;

  @NonNull
  public final TextView professionalAccountInstagramTextView;

  @NonNull
  public final TextView professionalAccountTypeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor is private, so instances come only from bind, and only after every child has
   * been found non-null.
   */
  private BottomSheetAccountTypeChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull ImageView handler,
      @NonNull TextView notSureTextView, @NonNull CardView personalAccountCardView,
      @NonNull MaterialCardView personalAccountImageView,
      @NonNull TextView personalAccountInstagramTextView,
      @NonNull TextView personalAccountTypeTextView, @NonNull CardView professionalAccountCardView,
      @NonNull MaterialCardView professionalAccountImageView,
      @NonNull TextView professionalAccountInstagramTextView,
      @NonNull TextView professionalAccountTypeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.handler = handler;
    this.notSureTextView = notSureTextView;
    this.personalAccountCardView = personalAccountCardView;
    this.personalAccountImageView = personalAccountImageView;
    this.personalAccountInstagramTextView = personalAccountInstagramTextView;
    this.personalAccountTypeTextView = personalAccountTypeTextView;
    this.professionalAccountCardView = professionalAccountCardView;
    this.professionalAccountImageView = professionalAccountImageView;
    this.professionalAccountInstagramTextView = professionalAccountInstagramTextView;
    this.professionalAccountTypeTextView = professionalAccountTypeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccountTypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Layout attributes on the layout's root element are
    // therefore not applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccountTypeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The parent only
    // supplies layout params during inflation, and the explicit addView below does the attaching.
    // That way the root view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.bottom_sheet_account_type_chooser, parent, false);
    // Passing true together with a null parent makes addView throw a NullPointerException, so
    // callers that ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccountTypeChooserBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only a
    // run in which all twelve lookups succeed reaches the return inside. For example, if handler
    // is absent, the block exits with id equal to R.id.handler, and the throw reports that name.
    missingId: {
      id = R.id.body_text_view;
      // Lookups go in this fixed order and stop at the first null, so when several views are
      // missing only the earliest one in this sequence is reported.
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageView handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.not_sure_text_view;
      TextView notSureTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSureTextView == null) {
        break missingId;
      }

      id = R.id.personal_account_card_view;
      CardView personalAccountCardView = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountCardView == null) {
        break missingId;
      }

      id = R.id.personal_account_image_view;
      MaterialCardView personalAccountImageView = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountImageView == null) {
        break missingId;
      }

      id = R.id.personal_account_instagram_text_view;
      TextView personalAccountInstagramTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountInstagramTextView == null) {
        break missingId;
      }

      id = R.id.personal_account_type_text_view;
      TextView personalAccountTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountTypeTextView == null) {
        break missingId;
      }

      id = R.id.professional_account_card_view;
      CardView professionalAccountCardView = ViewBindings.findChildViewById(rootView, id);
      if (professionalAccountCardView == null) {
        break missingId;
      }

      id = R.id.professional_account_image_view;
      MaterialCardView professionalAccountImageView = ViewBindings.findChildViewById(rootView, id);
      if (professionalAccountImageView == null) {
        break missingId;
      }

      id = R.id.professional_account_instagram_text_view;
      TextView professionalAccountInstagramTextView = ViewBindings.findChildViewById(rootView, id);
      if (professionalAccountInstagramTextView == null) {
        break missingId;
      }

      id = R.id.professional_account_type_text_view;
      TextView professionalAccountTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (professionalAccountTypeTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new BottomSheetAccountTypeChooserBinding((ConstraintLayout) rootView, bodyTextView,
          handler, notSureTextView, personalAccountCardView, personalAccountImageView,
          personalAccountInstagramTextView, personalAccountTypeTextView, professionalAccountCardView,
          professionalAccountImageView, professionalAccountInstagramTextView,
          professionalAccountTypeTextView, titleTextView);
    }
    // getResourceName converts the numeric id into its readable package:type/name form, so the
    // exception message shows the view's declared id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
