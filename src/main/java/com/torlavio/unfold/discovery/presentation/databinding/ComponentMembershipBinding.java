/*
 * Binds the component_membership layout, whose ConstraintLayout root doubles as container and
 * holds a ViewPager2 of memberships and a product-name text. inflate creates the hierarchy
 * unattached, optionally adds it to parent, and passes it to bind. bind returns a binding only
 * when both children resolve; otherwise it throws naming the missing resource.
 */
package com.torlavio.unfold.discovery.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavio.unfold.discovery.presentation.R;

public final class ComponentMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 membershipList;

  @NonNull
  public final AppCompatTextView textProductName;

  private ComponentMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ViewPager2 membershipList,
      @NonNull AppCompatTextView textProductName) {
    this.rootView = rootView;
    this.container = container;
    this.membershipList = membershipList;
    this.textProductName = textProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMembershipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for container because it is rootView itself. It is cast before any
      // child search, so a wrong root type fails with ClassCastException before any id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.membership_list;
      // findChildViewById returns null when no matching view is found, and that null is the signal
      // used to break out to the error path.
      ViewPager2 membershipList = ViewBindings.findChildViewById(rootView, id);
      if (membershipList == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      AppCompatTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      return new ComponentMembershipBinding((ConstraintLayout) rootView, container, membershipList,
          textProductName);
    }
    // With membership_list present but text_product_name missing, id is R.id.text_product_name,
    // and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
