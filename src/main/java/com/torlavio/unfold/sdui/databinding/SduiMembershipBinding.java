/*
 * Binds the sdui_membership layout: bind treats the root ConstraintLayout as container, then finds
 * the membership_list ViewPager2 and the text_product_name text by ID, and inflate builds the tree
 * before calling bind. The first view not found stops the lookup and its resource name goes to
 * ThrowingHelper.
 */
package com.torlavio.unfold.sdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavio.unfold.sdui.R;

import unnamed.ThrowingHelper;

public final class SduiMembershipBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ViewPager2 membershipList;

  public final AppCompatTextView textProductName;

  private SduiMembershipBinding(ConstraintLayout rootView,
      ConstraintLayout container, ViewPager2 membershipList,
      AppCompatTextView textProductName) {
    this.rootView = rootView;
    this.container = container;
    this.membershipList = membershipList;
    this.textProductName = textProductName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SduiMembershipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SduiMembershipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdui_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SduiMembershipBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout fails with
      // ClassCastException even if both children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.membership_list;
      ViewPager2 membershipList = ViewBindings.findChildViewById(rootView, id);
      if (membershipList == null) {
        break missingId;
      }

      // Resetting id before each lookup keeps the error in step: if the pager was found but this
      // text is not, text_product_name is reported.
      id = R.id.text_product_name;
      AppCompatTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      return new SduiMembershipBinding((ConstraintLayout) rootView, container, membershipList,
          textProductName);
    }
    // getResourceName turns the int ID back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
