/*
 * Binds the username editing layout, with its back and claim buttons, text input, progress views,
 * status indicator and error, title and username texts, to typed final fields. inflate creates the
 * view tree from the layout resource and passes the root to bind. bind resolves the nine child ids
 * in order and builds the holder only if every one is present. Otherwise it puts the first missing
 * id's resource name in the message given to ThrowingHelper.raise. The getRoot result is the
 * ConstraintLayout root that bind cast from its argument.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.library.design.color.ColoredCircleButton;
import com.torlavio.unfold.library.design.progress.ButtonProgressView;

import unnamed.ThrowingHelper;

public final class FragmentEditUsernameBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout rather than the interface's
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonClaim;

  @NonNull
  public final EditText editTextUsername;

  @NonNull
  public final ButtonProgressView progressButton;

  @NonNull
  public final ProgressBar progressCustomHandle;

  @NonNull
  public final ColoredCircleButton statusIndicator;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUsername;

  /**
   * Private, so instances exist only through bind after all nine lookups have succeeded.
   */
  private FragmentEditUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull Button buttonClaim,
      @NonNull EditText editTextUsername, @NonNull ButtonProgressView progressButton,
      @NonNull ProgressBar progressCustomHandle, @NonNull ColoredCircleButton statusIndicator,
      @NonNull TextView textViewError, @NonNull TextView textViewTitle,
      @NonNull TextView textViewUsername) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClaim = buttonClaim;
    this.editTextUsername = editTextUsername;
    this.progressButton = progressButton;
    this.progressCustomHandle = progressCustomHandle;
    this.statusIndicator = statusIndicator;
    this.textViewError = textViewError;
    this.textViewTitle = textViewTitle;
    this.textViewUsername = textViewUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent LayoutParams are applied during inflation and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToRoot is false so the returned view is
    // the layout root, which addView attaches when requested.
    View root = inflater.inflate(R.layout.fragment_edit_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUsernameBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming that view. Views after it are not looked up.
    missingId: {
      id = R.id.button_back;
      // The found view is cast to ImageButton on assignment. A view of a different class under
      // this id throws ClassCastException rather than being treated as missing.
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_claim;
      Button buttonClaim = ViewBindings.findChildViewById(rootView, id);
      if (buttonClaim == null) {
        break missingId;
      }

      id = R.id.edit_text_username;
      EditText editTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsername == null) {
        break missingId;
      }

      id = R.id.progressButton;
      // ButtonProgressView comes from the shared design library. The lookup checks only that a
      // view of that type exists under this id, not how it is configured.
      ButtonProgressView progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.progress_custom_handle;
      ProgressBar progressCustomHandle = ViewBindings.findChildViewById(rootView, id);
      if (progressCustomHandle == null) {
        break missingId;
      }

      id = R.id.status_indicator;
      // ColoredCircleButton is also a design library type, so the cast on assignment requires that
      // exact class or a subclass under status_indicator.
      ColoredCircleButton statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_username;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast requires a ConstraintLayout root and
      // throws ClassCastException for any other root type.
      return new FragmentEditUsernameBinding((ConstraintLayout) rootView, buttonBack, buttonClaim,
          editTextUsername, progressButton, progressCustomHandle, statusIndicator, textViewError,
          textViewTitle, textViewUsername);
    }
    // For example, if button_back and button_claim are found but edit_text_username is not, id
    // still holds edit_text_username and the message ends in id/edit_text_username.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
