/*
 * Binds the fragment_nested_nav_host layout, whose root view is itself the FragmentContainerView,
 * so no child lookup by ID is done. inflate builds the layout detached and passes it to bind,
 * which checks for null and casts the root.
 */
package com.torlavio.unfold.android.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.android.util.R;

import unnamed.ThrowingHelper;

public final class FragmentNestedNavHostBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView nestedNavFragmentContainer;

  private FragmentNestedNavHostBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView nestedNavFragmentContainer) {
    this.rootView = rootView;
    this.nestedNavFragmentContainer = nestedNavFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNestedNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNestedNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nested_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNestedNavHostBinding bind(@NonNull View rootView) {
    // A null rootView is passed to ThrowingHelper.throwNullPointer with the name rootView; the
    // return null is reached only if that call returns.
    if (rootView == null) {
      ThrowingHelper.throwNullPointer("rootView");
      return null;
    }

    // The container field and the root are the same object, so getRoot() and
    // nestedNavFragmentContainer always refer to one view.
    FragmentContainerView nestedNavFragmentContainer = (FragmentContainerView) rootView;

    return new FragmentNestedNavHostBinding((FragmentContainerView) rootView,
        nestedNavFragmentContainer);
  }
}
