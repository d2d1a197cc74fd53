/*
 * Binds the splash screen's layout to typed fields. inflate creates the activity_splash view tree
 * and passes its root to bind. bind finds seven required children by id, including an animation
 * view, text views, a guideline, a placeholder and two image views. It keeps them in an immutable
 * instance rooted at a ConstraintLayout. The first id that cannot be found stops binding and is
 * reported by resource name.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

@SuppressWarnings("unused")
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Lottie animation view. It is looked up by id like the platform views.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView from;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView message;

  /**
   * A ConstraintLayout Placeholder, which is a View subclass, so the same child lookup finds it.
   */
  @NonNull
  public final Placeholder placeHolder;

  @NonNull
  public final AppCompatImageView progressRes;

  @NonNull
  public final AppCompatImageView tvSquarespace;

  /**
   * Parameters follow field order, and bind passes them by position.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView from,
      @NonNull Guideline guideline, @NonNull TextView message, @NonNull Placeholder placeHolder,
      @NonNull AppCompatImageView progressRes, @NonNull AppCompatImageView tvSquarespace) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.from = from;
    this.guideline = guideline;
    this.message = message;
    this.placeHolder = placeHolder;
    this.progressRes = progressRes;
    this.tvSquarespace = tvSquarespace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params. Attaching is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in field order. This fixes which id is reported when more than one view is
    // absent.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the children of rootView and gives null on no match. A view of
      // another class with this id throws ClassCastException on assignment.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.place_holder;
      Placeholder placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.progress_res;
      AppCompatImageView progressRes = ViewBindings.findChildViewById(rootView, id);
      if (progressRes == null) {
        break missingId;
      }

      id = R.id.tvSquarespace;
      AppCompatImageView tvSquarespace = ViewBindings.findChildViewById(rootView, id);
      if (tvSquarespace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, animationView, from, guideline,
          message, placeHolder, progressRes, tvSquarespace);
    }
    // Reports the first missing id, in the form package:id/entry. For example, a layout lacking
    // both message and place_holder reports message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
