/*
 * Holds direct references to the views of the user account screen's layout so callers can reach
 * them without repeated lookups. A binding is built either by inflate, which inflates the layout
 * and may attach it to a parent, or by bind, which takes an already inflated view; both paths end
 * in bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when all of them are present, so every public field is non-null in any binding
 * that exists. If a view is missing, bind throws instead of returning a partial binding.
 */
package com.torlavio.unfold.account.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.account.presentation.R;
import com.torlavio.unfold.library.design.searchbar.SearchEditText;

public final class ActivityUserAccountBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same object here and as the public root field, so
   * both refer to one layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountDetails;

  @NonNull
  public final TextView billingIdCopyButton;

  @NonNull
  public final TextView billingIdLabel;

  @NonNull
  public final TextView billingIdText;

  @NonNull
  public final SearchEditText brandNameEditor;

  @NonNull
  public final TextView brandNameLabel;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view: it applies visibility and
   * similar properties to the views it references, so changing it affects several views at once.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final ImageView editProfilePicture;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView memberSinceText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView profilePicture;

  /**
   * Same instance as rootView and getRoot(); bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView saveBrandName;

  @NonNull
  public final TextView saveUsername;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final TextView subscriptionLabel;

  @NonNull
  public final TextView subscriptionText;

  @NonNull
  public final TextView tapHere;

  @NonNull
  public final SearchEditText usernameEditor;

  @NonNull
  public final TextView usernameError;

  @NonNull
  public final TextView usernameLabel;

  @NonNull
  public final TextView usernamePrefix;

  /**
   * Private so that bind is the only way in, which guarantees every argument was found. Many
   * parameters share the TextView type, so two swapped arguments still compile; adding or removing
   * a view means editing the field, this parameter list, the lookup in bind and the call argument
   * in the same position.
   */
  private ActivityUserAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountDetails, @NonNull TextView billingIdCopyButton,
      @NonNull TextView billingIdLabel, @NonNull TextView billingIdText,
      @NonNull SearchEditText brandNameEditor, @NonNull TextView brandNameLabel,
      @NonNull Group content, @NonNull ImageView editProfilePicture, @NonNull TextView emailLabel,
      @NonNull TextView emailText, @NonNull ProgressBar loading, @NonNull TextView memberSinceText,
      @NonNull TextView nameLabel, @NonNull TextView nameText, @NonNull ImageView profilePicture,
      @NonNull ConstraintLayout root, @NonNull TextView saveBrandName,
      @NonNull TextView saveUsername, @NonNull ScrollView scrollView, @NonNull View separator,
      @NonNull TextView signOut, @NonNull TextView subscriptionLabel,
      @NonNull TextView subscriptionText, @NonNull TextView tapHere,
      @NonNull SearchEditText usernameEditor, @NonNull TextView usernameError,
      @NonNull TextView usernameLabel, @NonNull TextView usernamePrefix) {
    this.rootView = rootView;
    this.accountDetails = accountDetails;
    this.billingIdCopyButton = billingIdCopyButton;
    this.billingIdLabel = billingIdLabel;
    this.billingIdText = billingIdText;
    this.brandNameEditor = brandNameEditor;
    this.brandNameLabel = brandNameLabel;
    this.content = content;
    this.editProfilePicture = editProfilePicture;
    this.emailLabel = emailLabel;
    this.emailText = emailText;
    this.loading = loading;
    this.memberSinceText = memberSinceText;
    this.nameLabel = nameLabel;
    this.nameText = nameText;
    this.profilePicture = profilePicture;
    this.root = root;
    this.saveBrandName = saveBrandName;
    this.saveUsername = saveUsername;
    this.scrollView = scrollView;
    this.separator = separator;
    this.signOut = signOut;
    this.subscriptionLabel = subscriptionLabel;
    this.subscriptionText = subscriptionText;
    this.tapHere = tapHere;
    this.usernameEditor = usernameEditor;
    this.usernameError = usernameError;
    this.usernameLabel = usernameLabel;
    this.usernamePrefix = usernamePrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater has no container to build layout parameters from
   * and the root's layout attributes are not turned into parameters until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater create layout parameters suited to that parent
    // while leaving attachment to the explicit addView below, so the returned view is the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated account layout's root ConstraintLayout. Lookups run in the order
   * written, so when several views are missing the exception names the earliest one: a layout
   * lacking both loading and scroll_view reports loading.
   */
  @NonNull
  public static ActivityUserAccountBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in "id".
    int id;
    // The labeled block lets each failed check jump past the constructor call to the error path
    // with one break, instead of nesting 27 conditions.
    missingId: {
      id = R.id.account_details;
      // findChildViewById returns null rather than throwing when no child has the id, which is
      // what each null check below relies on.
      ConstraintLayout accountDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountDetails == null) {
        break missingId;
      }

      id = R.id.billing_id_copy_button;
      TextView billingIdCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (billingIdCopyButton == null) {
        break missingId;
      }

      id = R.id.billing_id_label;
      TextView billingIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingIdLabel == null) {
        break missingId;
      }

      id = R.id.billing_id_text;
      TextView billingIdText = ViewBindings.findChildViewById(rootView, id);
      if (billingIdText == null) {
        break missingId;
      }

      id = R.id.brand_name_editor;
      SearchEditText brandNameEditor = ViewBindings.findChildViewById(rootView, id);
      if (brandNameEditor == null) {
        break missingId;
      }

      id = R.id.brand_name_label;
      TextView brandNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandNameLabel == null) {
        break missingId;
      }

      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_profile_picture;
      ImageView editProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePicture == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.member_since_text;
      TextView memberSinceText = ViewBindings.findChildViewById(rootView, id);
      if (memberSinceText == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      // The root is not looked up by id; rootView itself is cast. If it is not a ConstraintLayout
      // this throws ClassCastException here, before the later lookups, instead of the missing-view
      // error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.save_brand_name;
      TextView saveBrandName = ViewBindings.findChildViewById(rootView, id);
      if (saveBrandName == null) {
        break missingId;
      }

      id = R.id.save_username;
      TextView saveUsername = ViewBindings.findChildViewById(rootView, id);
      if (saveUsername == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.subscription_label;
      TextView subscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLabel == null) {
        break missingId;
      }

      id = R.id.subscription_text;
      TextView subscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionText == null) {
        break missingId;
      }

      id = R.id.tap_here;
      TextView tapHere = ViewBindings.findChildViewById(rootView, id);
      if (tapHere == null) {
        break missingId;
      }

      id = R.id.username_editor;
      SearchEditText usernameEditor = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditor == null) {
        break missingId;
      }

      id = R.id.username_error;
      TextView usernameError = ViewBindings.findChildViewById(rootView, id);
      if (usernameError == null) {
        break missingId;
      }

      id = R.id.username_label;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      id = R.id.username_prefix;
      TextView usernamePrefix = ViewBindings.findChildViewById(rootView, id);
      if (usernamePrefix == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; rootView is cast again for the private field,
      // so it and root are the same object.
      return new ActivityUserAccountBinding((ConstraintLayout) rootView, accountDetails,
          billingIdCopyButton, billingIdLabel, billingIdText, brandNameEditor, brandNameLabel,
          content, editProfilePicture, emailLabel, emailText, loading, memberSinceText, nameLabel,
          nameText, profilePicture, root, saveBrandName, saveUsername, scrollView, separator,
          signOut, subscriptionLabel, subscriptionText, tapHere, usernameEditor, usernameError,
          usernameLabel, usernamePrefix);
    }
    // The id always comes from an R constant, so the lookup resolves to a full name such as
    // "com.torlavio.unfold.account.presentation:id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means callers never receive a binding with a null field; the message
    // joins the fixed prefix with the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
