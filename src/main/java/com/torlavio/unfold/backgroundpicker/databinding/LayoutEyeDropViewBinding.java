/*
 * Holds typed references to the views of the layout_eye_drop_view layout, which is inflated
 * directly into a container the caller supplies. inflate requires that container, adds the layout
 * content to it and binds the container itself, so getRoot() returns the caller's view. bind then
 * looks up twelve child views: the divider barrier, the back image, five colour buttons, the
 * confirm icon, an indicator, a separator, a lock view and the toggle. It reports the first view
 * it cannot find by resource name through ThrowingHelper.throwNullPointer.
 */
package com.torlavio.unfold.backgroundpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.backgroundpicker.R;
import com.torlavio.unfold.library.design.color.ColoredCircleButton;

import unnamed.ThrowingHelper;

public final class LayoutEyeDropViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final ImageView eyeDropBack;

  @NonNull
  public final ColoredCircleButton eyeDropColorFifth;

  @NonNull
  public final ColoredCircleButton eyeDropColorFirst;

  @NonNull
  public final ColoredCircleButton eyeDropColorFourth;

  @NonNull
  public final ColoredCircleButton eyeDropColorSecond;

  @NonNull
  public final ColoredCircleButton eyeDropColorThird;

  @NonNull
  public final ImageView eyeDropConfirmIcon;

  @NonNull
  public final ColoredCircleButton eyeDropIndicator;

  /**
   * The separator and the subscription lock are typed as plain View, so a view of any class
   * carrying these ids is accepted.
   */
  @NonNull
  public final View eyeDropSeparator;

  @NonNull
  public final View eyeDropSubscriptionLock;

  @NonNull
  public final ImageButton eyeDropToggle;

  /**
   * The arguments follow alphabetical name order, not ordinal order: Fifth, First, Fourth, Second,
   * Third. Six parameters share the ColoredCircleButton type, so swapping two of them in a call
   * still compiles and silently exchanges the buttons.
   */
  private LayoutEyeDropViewBinding(@NonNull View rootView, @NonNull Barrier dividerBarrier,
      @NonNull ImageView eyeDropBack, @NonNull ColoredCircleButton eyeDropColorFifth,
      @NonNull ColoredCircleButton eyeDropColorFirst,
      @NonNull ColoredCircleButton eyeDropColorFourth,
      @NonNull ColoredCircleButton eyeDropColorSecond,
      @NonNull ColoredCircleButton eyeDropColorThird, @NonNull ImageView eyeDropConfirmIcon,
      @NonNull ColoredCircleButton eyeDropIndicator, @NonNull View eyeDropSeparator,
      @NonNull View eyeDropSubscriptionLock, @NonNull ImageButton eyeDropToggle) {
    this.rootView = rootView;
    this.dividerBarrier = dividerBarrier;
    this.eyeDropBack = eyeDropBack;
    this.eyeDropColorFifth = eyeDropColorFifth;
    this.eyeDropColorFirst = eyeDropColorFirst;
    this.eyeDropColorFourth = eyeDropColorFourth;
    this.eyeDropColorSecond = eyeDropColorSecond;
    this.eyeDropColorThird = eyeDropColorThird;
    this.eyeDropConfirmIcon = eyeDropConfirmIcon;
    this.eyeDropIndicator = eyeDropIndicator;
    this.eyeDropSeparator = eyeDropSeparator;
    this.eyeDropSubscriptionLock = eyeDropSubscriptionLock;
    this.eyeDropToggle = eyeDropToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEyeDropViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported by name before inflation, because the parent becomes the binding's
    // root.
    if (parent == null) {
      ThrowingHelper.throwNullPointer("parent");
      return null;
    }

    // With a non-null parent, this inflate attaches the content to it, so bind searches parent and
    // not the inflated result.
    inflater.inflate(R.layout.layout_eye_drop_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEyeDropViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups follow the same alphabetical order as the fields, and id is set before each one. If
    // eye_drop_color_first and eye_drop_color_fifth are both absent, eye_drop_color_fifth is tried
    // first and is the one reported.
    missingId: {
      id = R.id.divider_barrier;
      Barrier dividerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.eye_drop_back;
      ImageView eyeDropBack = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropBack == null) {
        break missingId;
      }

      id = R.id.eye_drop_color_fifth;
      // The result is cast to the type the assignment asks for, so a view with this id but of a
      // different class fails with a cast error instead of breaking to the missing-view report.
      ColoredCircleButton eyeDropColorFifth = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropColorFifth == null) {
        break missingId;
      }

      id = R.id.eye_drop_color_first;
      ColoredCircleButton eyeDropColorFirst = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropColorFirst == null) {
        break missingId;
      }

      id = R.id.eye_drop_color_fourth;
      ColoredCircleButton eyeDropColorFourth = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropColorFourth == null) {
        break missingId;
      }

      id = R.id.eye_drop_color_second;
      ColoredCircleButton eyeDropColorSecond = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropColorSecond == null) {
        break missingId;
      }

      id = R.id.eye_drop_color_third;
      ColoredCircleButton eyeDropColorThird = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropColorThird == null) {
        break missingId;
      }

      id = R.id.eye_drop_confirm_icon;
      ImageView eyeDropConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropConfirmIcon == null) {
        break missingId;
      }

      id = R.id.eye_drop_indicator;
      ColoredCircleButton eyeDropIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropIndicator == null) {
        break missingId;
      }

      id = R.id.eye_drop_separator;
      View eyeDropSeparator = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropSeparator == null) {
        break missingId;
      }

      id = R.id.eye_drop_subscription_lock;
      View eyeDropSubscriptionLock = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropSubscriptionLock == null) {
        break missingId;
      }

      id = R.id.eye_drop_toggle;
      ImageButton eyeDropToggle = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropToggle == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any container holding all twelve ids binds without a
      // cast.
      return new LayoutEyeDropViewBinding(rootView, dividerBarrier, eyeDropBack, eyeDropColorFifth,
          eyeDropColorFirst, eyeDropColorFourth, eyeDropColorSecond, eyeDropColorThird,
          eyeDropConfirmIcon, eyeDropIndicator, eyeDropSeparator, eyeDropSubscriptionLock,
          eyeDropToggle);
    }
    // The message carries the full resource name of the id still held in id, which is the first
    // view not found.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
