/*
 * Binds the item_editor_bottom_button layout: a ConstraintLayout root holding two TextViews, a
 * CardView and an ImageView, each located by id. Both inflate overloads inflate without attaching,
 * optionally add the root to parent, and hand it to bind. bind resolves the four ids in order and
 * builds the binding only when all are present.
 */
package com.torlavio.unfold.databinding;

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

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ItemEditorBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomButtonNewLabel;

  @NonNull
  public final CardView buttonCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private ItemEditorBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomButtonNewLabel, @NonNull CardView buttonCard,
      @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.bottomButtonNewLabel = bottomButtonNewLabel;
    this.buttonCard = buttonCard;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout parameters here. The explicit
    // addView that follows is the single attachment point.
    View root = inflater.inflate(R.layout.item_editor_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run bottom_button_new_label, button_card, icon, text. If icon and text are both
   * missing, the block is left at icon and only that resource name appears in the message. Each
   * search covers the whole subtree, so icon may sit inside button_card.
   */
  @NonNull
  public static ItemEditorBottomButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_button_new_label;
      TextView bottomButtonNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonNewLabel == null) {
        break missingId;
      }

      id = R.id.button_card;
      CardView buttonCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all four lookups succeed.
      return new ItemEditorBottomButtonBinding((ConstraintLayout) rootView, bottomButtonNewLabel,
          buttonCard, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
