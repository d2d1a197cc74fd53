/*
 * Binds the bottom_dialog_campaign_completion layout to typed fields. inflate creates the view
 * tree and passes its root to bind. bind looks up six child views by id and builds the binding
 * only when every one is found. The first absent view stops the lookup, and its resource name goes
 * into an error message. Callers then use the public fields, and getRoot for the inflated tree.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomDialogCampaignCompletionBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final TextView deleteTitle;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final Button updateButton;

  private BottomDialogCampaignCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView deleteMessage,
      @NonNull TextView deleteTitle, @NonNull ImageView handle, @NonNull Button removeButton,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.deleteMessage = deleteMessage;
    this.deleteTitle = deleteTitle;
    this.handle = handle;
    this.removeButton = removeButton;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogCampaignCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only as the source of layout parameters, then adds the view itself when
   * attachToParent is true, so a true flag needs a non-null parent. The single-argument overload
   * passes null and false.
   */
  @NonNull
  public static BottomDialogCampaignCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_campaign_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogCampaignCompletionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the first view not found. For example, a layout without delete_title stops
    // at the third lookup and skips the remaining three.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.delete_message;
      TextView deleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessage == null) {
        break missingId;
      }

      id = R.id.delete_title;
      TextView deleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteTitle == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.remove_button;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new BottomDialogCampaignCompletionBinding((ConstraintLayout) rootView, buttonContainer,
          deleteMessage, deleteTitle, handle, removeButton, updateButton);
    }
    // getResourceName gives the package:id/name form, so the message reads like "Missing required
    // view with ID: <package>:id/delete_title".
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
