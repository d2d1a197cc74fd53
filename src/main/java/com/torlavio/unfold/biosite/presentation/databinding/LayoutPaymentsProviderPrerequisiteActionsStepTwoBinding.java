/*
 * Wraps an inflated ConstraintLayout and exposes its views as final fields: three buttons, a
 * handle text field with a clear icon, availability and status indicators, two progress views,
 * several text views, and two containers named for keyboard-closed and keyboard-opened states.
 * bind resolves eighteen children by id in field order and aborts at the first missing one. The
 * root itself fills layoutActionsStepTwo, so that field and getRoot return the same object. Both
 * inflate overloads inflate the layout resource and route the root through bind, so every
 * instance, however it is made, has passed the same checks.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.library.design.color.ColoredCircleButton;
import com.torlavio.unfold.library.design.progress.ButtonProgressView;

import unnamed.ThrowingHelper;

public final class LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCopyLink;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPublish;

  @NonNull
  public final ColoredCircleButton customHandleStatusIndicator;

  @NonNull
  public final EditText editTextCustomHandle;

  /**
   * A ConstraintLayout Barrier is a helper view that draws nothing, yet it is still required here,
   * so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier etCustomUrlEndBarrier;

  @NonNull
  public final ImageView imageViewCheckAvailability;

  @NonNull
  public final ImageView imageViewClearText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View inputBackground;

  @NonNull
  public final ConstraintLayout keyboardClosedContainer;

  @NonNull
  public final ConstraintLayout keyboardOpenedContainer;

  /**
   * Holds the same object as rootView, because bind fills it from the view passed in rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutActionsStepTwo;

  @NonNull
  public final ButtonProgressView progress;

  @NonNull
  public final ProgressBar progressCustomHandle;

  @NonNull
  public final TextView textViewBaseUrl;

  @NonNull
  public final TextView textViewBaseUrlInput;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewHandle;

  @NonNull
  public final TextView textViewHandleError;

  /**
   * Only stores references; bind has already done every null check and cast before it calls this
   * constructor.
   */
  private LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button buttonCopyLink,
      @NonNull Button buttonNext, @NonNull Button buttonPublish,
      @NonNull ColoredCircleButton customHandleStatusIndicator,
      @NonNull EditText editTextCustomHandle, @NonNull Barrier etCustomUrlEndBarrier,
      @NonNull ImageView imageViewCheckAvailability, @NonNull ImageView imageViewClearText,
      @NonNull View inputBackground, @NonNull ConstraintLayout keyboardClosedContainer,
      @NonNull ConstraintLayout keyboardOpenedContainer,
      @NonNull ConstraintLayout layoutActionsStepTwo, @NonNull ButtonProgressView progress,
      @NonNull ProgressBar progressCustomHandle, @NonNull TextView textViewBaseUrl,
      @NonNull TextView textViewBaseUrlInput, @NonNull TextView textViewError,
      @NonNull TextView textViewHandle, @NonNull TextView textViewHandleError) {
    this.rootView = rootView;
    this.buttonCopyLink = buttonCopyLink;
    this.buttonNext = buttonNext;
    this.buttonPublish = buttonPublish;
    this.customHandleStatusIndicator = customHandleStatusIndicator;
    this.editTextCustomHandle = editTextCustomHandle;
    this.etCustomUrlEndBarrier = etCustomUrlEndBarrier;
    this.imageViewCheckAvailability = imageViewCheckAvailability;
    this.imageViewClearText = imageViewClearText;
    this.inputBackground = inputBackground;
    this.keyboardClosedContainer = keyboardClosedContainer;
    this.keyboardOpenedContainer = keyboardOpenedContainer;
    this.layoutActionsStepTwo = layoutActionsStepTwo;
    this.progress = progress;
    this.progressCustomHandle = progressCustomHandle;
    this.textViewBaseUrl = textViewBaseUrl;
    this.textViewBaseUrlInput = textViewBaseUrlInput;
    this.textViewError = textViewError;
    this.textViewHandle = textViewHandle;
    this.textViewHandleError = textViewHandleError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup sets id first and then tests the result, so when the block is left, id names the
   * failing view. For example, if the first ten views exist and keyboard_opened_container does
   * not, the block exits with id equal to R.id.keyboard_opened_container, and the last seven
   * lookups never run. When several views are absent, only the first in this order is reported, so
   * reordering the lookups changes the message.
   */
  @NonNull
  public static LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding bind(@NonNull View view) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.button_copy_link;
      Button buttonCopyLink = ViewBindings.findChildViewById(view, id);
      if (buttonCopyLink == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(view, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_publish;
      Button buttonPublish = ViewBindings.findChildViewById(view, id);
      if (buttonPublish == null) {
        break missingId;
      }

      id = R.id.custom_handle_status_indicator;
      ColoredCircleButton customHandleStatusIndicator = ViewBindings.findChildViewById(view, id);
      if (customHandleStatusIndicator == null) {
        break missingId;
      }

      id = R.id.edit_text_custom_handle;
      EditText editTextCustomHandle = ViewBindings.findChildViewById(view, id);
      if (editTextCustomHandle == null) {
        break missingId;
      }

      id = R.id.et_custom_url_end_barrier;
      Barrier etCustomUrlEndBarrier = ViewBindings.findChildViewById(view, id);
      if (etCustomUrlEndBarrier == null) {
        break missingId;
      }

      id = R.id.image_view_check_availability;
      ImageView imageViewCheckAvailability = ViewBindings.findChildViewById(view, id);
      if (imageViewCheckAvailability == null) {
        break missingId;
      }

      id = R.id.image_view_clear_text;
      ImageView imageViewClearText = ViewBindings.findChildViewById(view, id);
      if (imageViewClearText == null) {
        break missingId;
      }

      id = R.id.input_background;
      View inputBackground = ViewBindings.findChildViewById(view, id);
      if (inputBackground == null) {
        break missingId;
      }

      id = R.id.keyboard_closed_container;
      ConstraintLayout keyboardClosedContainer = ViewBindings.findChildViewById(view, id);
      if (keyboardClosedContainer == null) {
        break missingId;
      }

      id = R.id.keyboard_opened_container;
      ConstraintLayout keyboardOpenedContainer = ViewBindings.findChildViewById(view, id);
      if (keyboardOpenedContainer == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches only below the given view,
      // so it is cast directly. This step leaves id unchanged, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutActionsStepTwo = (ConstraintLayout) view;

      id = R.id.progress;
      ButtonProgressView progress = ViewBindings.findChildViewById(view, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_custom_handle;
      ProgressBar progressCustomHandle = ViewBindings.findChildViewById(view, id);
      if (progressCustomHandle == null) {
        break missingId;
      }

      id = R.id.text_view_base_url;
      TextView textViewBaseUrl = ViewBindings.findChildViewById(view, id);
      if (textViewBaseUrl == null) {
        break missingId;
      }

      id = R.id.text_view_base_url_input;
      TextView textViewBaseUrlInput = ViewBindings.findChildViewById(view, id);
      if (textViewBaseUrlInput == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(view, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_handle;
      TextView textViewHandle = ViewBindings.findChildViewById(view, id);
      if (textViewHandle == null) {
        break missingId;
      }

      id = R.id.text_view_handle_error;
      TextView textViewHandleError = ViewBindings.findChildViewById(view, id);
      if (textViewHandleError == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutActionsStepTwo; the other eighteen view
      // arguments come from the lookups above.
      return new LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding(
          (ConstraintLayout) view, buttonCopyLink, buttonNext, buttonPublish,
          customHandleStatusIndicator, editTextCustomHandle, etCustomUrlEndBarrier,
          imageViewCheckAvailability, imageViewClearText, inputBackground,
          keyboardClosedContainer, keyboardOpenedContainer, layoutActionsStepTwo, progress,
          progressCustomHandle, textViewBaseUrl, textViewBaseUrlInput, textViewError,
          textViewHandle, textViewHandleError);
    }
    // Builds the message from the resource name of the failing id and passes it to
    // ThrowingHelper.throwNullPointer; the null return below is reached only if that call returns.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent form gives a detached root without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach false so the layout params come from parent, then adds the
   * root with addView when attachToParent is true; a true flag therefore needs a non-null parent.
   */
  @NonNull
  public static LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payments_provider_prerequisite_actions_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
