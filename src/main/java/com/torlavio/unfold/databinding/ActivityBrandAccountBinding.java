/*
 * Holds typed references to the views of the activity_brand_account layout so callers can reach
 * them without lookups of their own. Both inflate overloads create the layout and pass its root to
 * bind, which finds each required child by ID in field order and either builds the binding or
 * throws, naming the first ID it could not find. The outer ConstraintLayout is kept twice: as the
 * private rootView returned by getRoot and as the public root field, and both point at the same
 * object. All fields are final and are set once in the private constructor.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.searchbar.SearchEditText;

public final class ActivityBrandAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same view here and in root, so code may use either one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchEditText brandNameEditor;

  @NonNull
  public final TextView brandNameLabel;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView editProfilePicture;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView memberSinceText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView profilePicture;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so the layout root must
   * be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView saveBrandName;

  @NonNull
  public final TextView saveUsername;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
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
  public final TextView unfoldForBrands;

  @NonNull
  public final SearchEditText usernameEditor;

  @NonNull
  public final TextView usernameError;

  @NonNull
  public final TextView usernameLabel;

  /**
   * Private so that instances come only from bind, which has already checked that every child view
   * was found.
   */
  private ActivityBrandAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchEditText brandNameEditor, @NonNull TextView brandNameLabel,
      @NonNull ImageView btnHome, @NonNull ImageView editProfilePicture,
      @NonNull TextView emailLabel, @NonNull TextView emailText, @NonNull TextView memberSinceText,
      @NonNull TextView nameLabel, @NonNull TextView nameText, @NonNull ImageView profilePicture,
      @NonNull ConstraintLayout root, @NonNull TextView saveBrandName,
      @NonNull TextView saveUsername, @NonNull ScrollView scrollView, @NonNull View separator,
      @NonNull TextView signOut, @NonNull TextView subscriptionLabel,
      @NonNull TextView subscriptionText, @NonNull TextView tapHere,
      @NonNull TextView unfoldForBrands, @NonNull SearchEditText usernameEditor,
      @NonNull TextView usernameError, @NonNull TextView usernameLabel) {
    this.rootView = rootView;
    this.brandNameEditor = brandNameEditor;
    this.brandNameLabel = brandNameLabel;
    this.btnHome = btnHome;
    this.editProfilePicture = editProfilePicture;
    this.emailLabel = emailLabel;
    this.emailText = emailText;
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
    this.unfoldForBrands = unfoldForBrands;
    this.usernameEditor = usernameEditor;
    this.usernameError = usernameError;
    this.usernameLabel = usernameLabel;
  }

  /**
   * Returns the same object as the public root field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the layout root's layout parameters
   * for, and nothing is attached.
   */
  @NonNull
  public static ActivityBrandAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because inflate with true would
    // return the parent rather than the new layout root; passing parent still lets the root's
    // layout parameters be generated for that container.
    View root = inflater.inflate(R.layout.activity_brand_account, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required ID; the view itself must be a
   * ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityBrandAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID before its lookup, so when a lookup returns null and break leaves
    // this block, id still holds the ID that failed. For example, if brand_name_editor is found
    // but brand_name_label is not, the search stops at the second step, and the message names
    // brand_name_label.
    missingId: {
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

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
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

      // The root field is the root view cast to ConstraintLayout, not a child lookup, so it can
      // never be the missing view; it sits in the same alphabetical position the fields use.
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

      id = R.id.unfold_for_brands;
      TextView unfoldForBrands = ViewBindings.findChildViewById(rootView, id);
      if (unfoldForBrands == null) {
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

      // Reached only when every child lookup found a view; the first argument and root receive the
      // same object.
      return new ActivityBrandAccountBinding((ConstraintLayout) rootView, brandNameEditor,
          brandNameLabel, btnHome, editProfilePicture, emailLabel, emailText, memberSinceText,
          nameLabel, nameText, profilePicture, root, saveBrandName, saveUsername, scrollView,
          separator, signOut, subscriptionLabel, subscriptionText, tapHere, unfoldForBrands,
          usernameEditor, usernameError, usernameLabel);
    }
    // Reached only through break. getResourceName turns the numeric ID into its full resource name
    // in package:type/entry form, for example one ending in id/brand_name_label, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so inflating a layout that lacks one of these IDs fails at
    // once instead of yielding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
