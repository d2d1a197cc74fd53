/*
 * Holds typed references to the twelve child views of the web panel layout and to its LinearLayout
 * root. inflate creates the layout without attaching it, adds it to the parent only when asked,
 * and then hands it to bind. bind looks up each id in turn and builds the binding only when every
 * view is found. On the first missing view, its id is turned into a resource name and passed to
 * the helper in the error message.
 */
package com.torlavio.unfold.projects.web.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.projects.web.presentation.R;

import unnamed.ThrowingHelper;

/**
 * Binding for view_project_web: the web story panel of the project options (privacy list, link,
 * publish and copy actions, the made-with-Unfold switch) under a LinearLayout root.
 */
public final class ViewProjectWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView copied;

  @NonNull
  public final AppCompatTextView copy;

  @NonNull
  public final AppCompatEditText domain;

  @NonNull
  public final AppCompatImageView expandArrow;

  @NonNull
  public final ConstraintLayout madeWithUnfoldContainer;

  @NonNull
  public final AppCompatTextView optionTitle;

  @NonNull
  public final RecyclerView privacyOptions;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView publish;

  @NonNull
  public final AppCompatTextView settingDescription;

  @NonNull
  public final SwitchCompat switchView;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ViewProjectWebBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView copied,
      @NonNull AppCompatTextView copy,
      @NonNull AppCompatEditText domain,
      @NonNull AppCompatImageView expandArrow,
      @NonNull ConstraintLayout madeWithUnfoldContainer,
      @NonNull AppCompatTextView optionTitle,
      @NonNull RecyclerView privacyOptions,
      @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView publish,
      @NonNull AppCompatTextView settingDescription,
      @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.copied = copied;
    this.copy = copy;
    this.domain = domain;
    this.expandArrow = expandArrow;
    this.madeWithUnfoldContainer = madeWithUnfoldContainer;
    this.optionTitle = optionTitle;
    this.privacyOptions = privacyOptions;
    this.progressBar = progressBar;
    this.publish = publish;
    this.settingDescription = settingDescription;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied, and the caller must attach
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when attaching. The inflater then returns the layout root
    // rather than the parent, so bind gets the right view, and the parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.view_project_web, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectWebBinding bind(@NonNull View rootView) {
    // Holds the id currently sought, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out of this labelled block to the error path below. Reaching the end
    // of the block means all twelve lookups succeeded.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Every lookup below follows this pattern, in field order.
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copied;
      AppCompatTextView copied = ViewBindings.findChildViewById(rootView, id);
      if (copied == null) {
        break missingId;
      }

      id = R.id.copy;
      AppCompatTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.domain;
      AppCompatEditText domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      AppCompatImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.made_with_unfold_container;
      ConstraintLayout madeWithUnfoldContainer = ViewBindings.findChildViewById(rootView, id);
      if (madeWithUnfoldContainer == null) {
        break missingId;
      }

      id = R.id.option_title;
      AppCompatTextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.privacy_options;
      RecyclerView privacyOptions = ViewBindings.findChildViewById(rootView, id);
      if (privacyOptions == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.publish;
      AppCompatTextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.setting_description;
      AppCompatTextView settingDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingDescription == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new ViewProjectWebBinding((LinearLayout) rootView, cancel, copied, copy, domain, expandArrow, madeWithUnfoldContainer, optionTitle, privacyOptions, progressBar, publish, settingDescription, switchView);
    }
    // getResourceName gives the package-qualified name. For example, a missing switch gives a
    // message ending in id/switch_view.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Java requires a return on this path too; a caller would get null here only if the helper
    // call returned normally.
    return null;
  }
}
