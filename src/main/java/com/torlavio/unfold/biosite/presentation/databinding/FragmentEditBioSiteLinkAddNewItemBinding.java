/*
 * Binds a layout whose root LinearLayout is itself the only exposed view. bind casts the root and
 * stores it twice, once as rootView and once as editBioSiteLinkItemContainer. No child lookups are
 * done, so binding fails only when the root is null or is not a LinearLayout.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.biosite.presentation.R;

public final class FragmentEditBioSiteLinkAddNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout editBioSiteLinkItemContainer;

  private FragmentEditBioSiteLinkAddNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editBioSiteLinkItemContainer) {
    this.rootView = rootView;
    this.editBioSiteLinkItemContainer = editBioSiteLinkItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteLinkAddNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteLinkAddNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_link_add_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteLinkAddNewItemBinding bind(@NonNull View rootView) {
    // The check is explicit because the NonNull annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the inflated root is not a LinearLayout.
    LinearLayout editBioSiteLinkItemContainer = (LinearLayout) rootView;

    return new FragmentEditBioSiteLinkAddNewItemBinding((LinearLayout) rootView,
        editBioSiteLinkItemContainer);
  }
}
