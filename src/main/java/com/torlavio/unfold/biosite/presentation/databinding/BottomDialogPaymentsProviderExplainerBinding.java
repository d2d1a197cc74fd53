/*
 * Gives typed access to the fourteen child views of the bottom_dialog_payments_provider_explainer
 * layout, whose root is a NestedScrollView. The children are two buttons, a background image, four
 * bullet icon and text pairs, a Space, a description and a title. Callers get an instance through
 * inflate or bind; inflate creates the tree, optionally attaches it to a parent, and passes it to
 * bind. bind checks the fourteen ids one after another and constructs the binding only once every
 * view has been found; otherwise it reports the first missing id. The instance holds nothing but
 * these final references.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomDialogPaymentsProviderExplainerBinding implements ViewBinding {
  /**
   * The scrollable root itself. getRoot returns it, so adding it to a container adds the whole
   * scrolling body with all fourteen children.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewBulletFour;

  @NonNull
  public final ImageView imageViewBulletOne;

  @NonNull
  public final ImageView imageViewBulletThree;

  @NonNull
  public final ImageView imageViewBulletTwo;

  /**
   * The Space is checked like any other view, so removing it or its id from the layout makes bind
   * fail just as a missing button would.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewBulletFour;

  @NonNull
  public final TextView textViewBulletOne;

  @NonNull
  public final TextView textViewBulletThree;

  @NonNull
  public final TextView textViewBulletTwo;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; the only caller is bind, after all fourteen lookups have returned non-null views.
   */
  private BottomDialogPaymentsProviderExplainerBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonNext,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewBulletFour,
      @NonNull ImageView imageViewBulletOne, @NonNull ImageView imageViewBulletThree,
      @NonNull ImageView imageViewBulletTwo, @NonNull Space space,
      @NonNull TextView textViewBulletFour, @NonNull TextView textViewBulletOne,
      @NonNull TextView textViewBulletThree, @NonNull TextView textViewBulletTwo,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.imageViewBackground = imageViewBackground;
    this.imageViewBulletFour = imageViewBulletFour;
    this.imageViewBulletOne = imageViewBulletOne;
    this.imageViewBulletThree = imageViewBulletThree;
    this.imageViewBulletTwo = imageViewBulletTwo;
    this.space = space;
    this.textViewBulletFour = textViewBulletFour;
    this.textViewBulletOne = textViewBulletOne;
    this.textViewBulletThree = textViewBulletThree;
    this.textViewBulletTwo = textViewBulletTwo;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogPaymentsProviderExplainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogPaymentsProviderExplainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive suitable layout params. attachToRoot false keeps
    // the return value as the layout's own root instead of the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.bottom_dialog_payments_provider_explainer, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogPaymentsProviderExplainerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error report below.
    int id;
    // Lookups run in alphabetical order of id name, so bullet_four is checked before bullet_one.
    // The order decides only which id gets reported when several are missing. Example: with
    // image_view_bullet_one and text_view_title both absent, the report names
    // image_view_bullet_one and the search stops there.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.image_view_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.image_view_bullet_four;
      ImageView imageViewBulletFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBulletFour == null) {
        break missingId;
      }

      id = R.id.image_view_bullet_one;
      ImageView imageViewBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBulletOne == null) {
        break missingId;
      }

      id = R.id.image_view_bullet_three;
      ImageView imageViewBulletThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBulletThree == null) {
        break missingId;
      }

      id = R.id.image_view_bullet_two;
      ImageView imageViewBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBulletTwo == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_view_bullet_four;
      TextView textViewBulletFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletFour == null) {
        break missingId;
      }

      id = R.id.text_view_bullet_one;
      TextView textViewBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletOne == null) {
        break missingId;
      }

      id = R.id.text_view_bullet_three;
      TextView textViewBulletThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletThree == null) {
        break missingId;
      }

      id = R.id.text_view_bullet_two;
      TextView textViewBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletTwo == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root type fails here
      // rather than at a lookup.
      return new BottomDialogPaymentsProviderExplainerBinding((NestedScrollView) rootView,
          buttonCancel, buttonNext, imageViewBackground, imageViewBulletFour, imageViewBulletOne,
          imageViewBulletThree, imageViewBulletTwo, space, textViewBulletFour, textViewBulletOne,
          textViewBulletThree, textViewBulletTwo, textViewDescription, textViewTitle);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable package:type/name string for the message. The return null below runs only if
    // ThrowingHelper.throwNullPointer returns.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
