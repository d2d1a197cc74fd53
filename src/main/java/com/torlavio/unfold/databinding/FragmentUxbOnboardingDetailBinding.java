/*
 * Gives typed access to the fragment_uxb_onboarding_detail layout, whose ConstraintLayout root
 * holds three ImageViews, two TextViews and a Space. The two inflate overloads produce the view
 * tree and pass its root to bind. bind resolves the six children by id and constructs the binding
 * only when all are present. Because bind is public and static, a caller that already owns an
 * inflated root can bind it directly; each call yields a new binding over the same views.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThrowingHelper;

public final class FragmentUxbOnboardingDetailBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final ImageView background;

  /**
   * A Space only takes up room in the layout and draws nothing, yet bind still requires it and
   * fails when it is missing, like any visible child.
   */
  @NotNull
  public final Space buttonsAndIndication;

  @NotNull
  public final TextView description;

  @NotNull
  public final TextView descriptionTitle;

  @NotNull
  public final ImageView image;

  @NotNull
  public final ImageView logo;

  private FragmentUxbOnboardingDetailBinding(@NotNull ConstraintLayout rootView,
      @NotNull ImageView background, @NotNull Space buttonsAndIndication,
      @NotNull TextView description, @NotNull TextView descriptionTitle, @NotNull ImageView image,
      @NotNull ImageView logo) {
    this.rootView = rootView;
    this.background = background;
    this.buttonsAndIndication = buttonsAndIndication;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.image = image;
    this.logo = logo;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentUxbOnboardingDetailBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static FragmentUxbOnboardingDetailBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate so the root's layout attributes resolve against it, but
    // attaching is left to the addView below. Calling with attachToParent true and a null parent
    // therefore throws at that addView.
    View root = inflater.inflate(R.layout.fragment_uxb_onboarding_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static FragmentUxbOnboardingDetailBinding bind(@NotNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // With background present but buttons_and_indication absent, id holds
    // R.id.buttons_and_indication at the break, and description onward are not looked up.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttons_and_indication;
      Space buttonsAndIndication = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAndIndication == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new FragmentUxbOnboardingDetailBinding((ConstraintLayout) rootView, background,
          buttonsAndIndication, description, descriptionTitle, image, logo);
    }
    // The helper call reports the missing view. The return null follows because Java needs a
    // return value on this path.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
