/*
 * Binds a ConstraintLayout holding an EditText together with a prefix TextView, three ImageViews
 * and a LinearLayout looked up as layout_input. inflate yields the root for bind. bind requires
 * all six children and throws on the first one missing in field order, then casts the root and
 * builds the object.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class FragmentSubmitUsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final ImageView imageViewRemoveText;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final ImageView socialIcon;

  @NonNull
  public final TextView socialPrefix;

  @NonNull
  public final EditText textInputEditTextSocial;

  private FragmentSubmitUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCheck, @NonNull ImageView imageViewRemoveText,
      @NonNull LinearLayout layoutInput, @NonNull ImageView socialIcon,
      @NonNull TextView socialPrefix, @NonNull EditText textInputEditTextSocial) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewRemoveText = imageViewRemoveText;
    this.layoutInput = layoutInput;
    this.socialIcon = socialIcon;
    this.socialPrefix = socialPrefix;
    this.textInputEditTextSocial = textInputEditTextSocial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are ignored; the caller must attach the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so layout params come from parent without adding the view.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_submit_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitUsernameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The id variable is updated before each lookup so the throw below names the exact view that
      // failed.
      id = R.id.image_view_check;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.image_view_remove_text;
      ImageView imageViewRemoveText = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveText == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.social_icon;
      ImageView socialIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialIcon == null) {
        break missingId;
      }

      id = R.id.social_prefix;
      TextView socialPrefix = ViewBindings.findChildViewById(rootView, id);
      if (socialPrefix == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text_social;
      EditText textInputEditTextSocial = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextSocial == null) {
        break missingId;
      }

      // The root cast comes only after all six children are found. A non-ConstraintLayout root
      // throws ClassCastException here.
      return new FragmentSubmitUsernameBinding((ConstraintLayout) rootView, imageViewCheck,
          imageViewRemoveText, layoutInput, socialIcon, socialPrefix, textInputEditTextSocial);
    }
    // If both social_icon and social_prefix are absent, only social_icon is named, ending as
    // :id/social_icon after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
