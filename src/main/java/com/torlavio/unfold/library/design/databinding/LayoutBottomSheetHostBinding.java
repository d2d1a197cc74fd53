/*
 * Binds the layout_bottom_sheet_host layout, whose children are inflated straight into a
 * caller-supplied parent rather than under a root of their own. It exposes nine of them as final
 * fields: the handle, the back and close buttons, the content, the coordinator, the footer parts
 * and a fragment container. inflate requires that parent, inflates into it and then calls bind on
 * the parent itself, so getRoot returns the view the caller passed in. bind finds each child below
 * that view, stops at the first one missing, and constructs the binding only once all nine are
 * present.
 */
package com.torlavio.unfold.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.R;

import unnamed.ThrowingHelper;

/**
 * A view binding class for the {@code layout/layout_bottom_sheet_host.xml} layout file.
 */
public final class LayoutBottomSheetHostBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind receives; after inflate it is the
   * parent ViewGroup, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bottomSheetHandle;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final FrameLayout fragmentContainer;

  private LayoutBottomSheetHostBinding(@NonNull View rootView,
      @NonNull ImageView bottomSheetHandle, @NonNull ImageButton buttonBack,
      @NonNull ImageButton buttonClose, @NonNull LinearLayout content,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout footer,
      @NonNull View footerDivider, @NonNull TextView footerTitle,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomSheetHandle = bottomSheetHandle;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.content = content;
    this.coordinator = coordinator;
    this.footer = footer;
    this.footerDivider = footerDivider;
    this.footerTitle = footerTitle;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, because this layout's views can only
   * be placed into an existing ViewGroup.
   */
  @NonNull
  public static LayoutBottomSheetHostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is checked explicitly
    // and reported under the name parent before any inflation.
    if (parent == null) {
      ThrowingHelper.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches the new views to parent, so they are already in the
    // hierarchy when bind runs.
    inflater.inflate(R.layout.layout_bottom_sheet_host, parent);
    // Binds against parent rather than the inflate result, because the layout's children were
    // added directly to parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutBottomSheetHostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves the first missing child's ID
    // for the message. For example, a missing footer_divider is reported even if footer_title and
    // fragment_container are also absent.
    missingId: {
      id = R.id.bottom_sheet_handle;
      ImageView bottomSheetHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footer_title;
      TextView footerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // All nine children were found; any View is accepted as the root here, so this step adds no
      // type check on it.
      return new LayoutBottomSheetHostBinding((View) rootView, bottomSheetHandle, buttonBack,
          buttonClose, content, coordinator, footer, footerDivider, footerTitle,
          fragmentContainer);
    }
    // The resource name, not the raw integer, goes into the message, so a missing child can be
    // matched to its entry in the layout.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
