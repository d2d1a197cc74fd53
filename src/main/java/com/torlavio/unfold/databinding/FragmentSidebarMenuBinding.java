/*
 * Gives typed access to the thirteen named views of the fragment_sidebar_menu layout under its
 * FrameLayout root. inflate builds the tree and hands it to bind, which looks up each child id in
 * a fixed order and throws on the first one absent. Only when all thirteen are present does bind
 * call the private constructor. After that, the public final fields and getRoot are the whole
 * interface, and none of them is null.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

public final class FragmentSidebarMenuBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, the same object bind received; sidebar is a separate view
   * found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout darkMode;

  @NonNull
  public final SwitchCompat darkModeSwitch;

  @NonNull
  public final TextView developerSettings;

  @NonNull
  public final LinearLayout followUnfold;

  @NonNull
  public final TextView leaveRating;

  @NonNull
  public final TextView licenses;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout sidebar;

  @NonNull
  public final TextView support;

  @NonNull
  public final TextView termsOfUse;

  private FragmentSidebarMenuBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout darkMode, @NonNull SwitchCompat darkModeSwitch,
      @NonNull TextView developerSettings, @NonNull LinearLayout followUnfold,
      @NonNull TextView leaveRating, @NonNull TextView licenses, @NonNull TextView login,
      @NonNull TextView privacyPolicy, @NonNull NestedScrollView scrollView,
      @NonNull View separator, @NonNull ConstraintLayout sidebar, @NonNull TextView support,
      @NonNull TextView termsOfUse) {
    this.rootView = rootView;
    this.darkMode = darkMode;
    this.darkModeSwitch = darkModeSwitch;
    this.developerSettings = developerSettings;
    this.followUnfold = followUnfold;
    this.leaveRating = leaveRating;
    this.licenses = licenses;
    this.login = login;
    this.privacyPolicy = privacyPolicy;
    this.scrollView = scrollView;
    this.separator = separator;
    this.sidebar = sidebar;
    this.support = support;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSidebarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no layout params until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSidebarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the FrameLayout root itself; attaching,
    // if asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sidebar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSidebarMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with login and support both absent, id still holds login
      // at the break, so the message names login.
      id = R.id.dark_mode;
      RelativeLayout darkMode = ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.dark_mode_switch;
      SwitchCompat darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.developer_settings;
      TextView developerSettings = ViewBindings.findChildViewById(rootView, id);
      if (developerSettings == null) {
        break missingId;
      }

      id = R.id.follow_unfold;
      LinearLayout followUnfold = ViewBindings.findChildViewById(rootView, id);
      if (followUnfold == null) {
        break missingId;
      }

      id = R.id.leave_rating;
      TextView leaveRating = ViewBindings.findChildViewById(rootView, id);
      if (leaveRating == null) {
        break missingId;
      }

      id = R.id.licenses;
      TextView licenses = ViewBindings.findChildViewById(rootView, id);
      if (licenses == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The same scroll_view id is a plain ScrollView in BottomSheetUpdateStoryBinding; here the
      // lookup is typed as NestedScrollView, so a view of another class under this id throws
      // ClassCastException at this assignment.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sidebar;
      ConstraintLayout sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // The cast to FrameLayout comes last, so a wrong root type is detected only once all
      // thirteen children were found.
      return new FragmentSidebarMenuBinding((FrameLayout) rootView, darkMode, darkModeSwitch,
          developerSettings, followUnfold, leaveRating, licenses, login, privacyPolicy, scrollView,
          separator, sidebar, support, termsOfUse);
    }
    // getResourceName gives the full package:type/entry name of the first null lookup, for example
    // one ending in id/dark_mode if dark_mode was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
