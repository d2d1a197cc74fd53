/*
 * Wraps the layout_button_tab_layout layout, whose root is a CheckableButton containing a
 * CheckableTextView under the platform ID text1. The root is exposed twice, through getRoot and as
 * mainButton, because it is itself one of the layout's named views. inflate builds the tree and
 * passes it to bind, which casts the root and looks up text1 before calling the constructor.
 */
package com.torlavio.unfold.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.R;
import com.torlavio.unfold.library.design.checkable.CheckableButton;
import com.torlavio.unfold.library.design.checkable.CheckableTextView;

import unnamed.ThrowingHelper;

/**
 * A view binding class for the {@code layout/layout_button_tab_layout.xml} layout file.
 */
public final class LayoutButtonTabLayoutBinding implements ViewBinding {
  @NonNull
  private final CheckableButton rootView;

  @NonNull
  public final CheckableButton mainButton;

  @NonNull
  public final CheckableTextView text1;

  private LayoutButtonTabLayoutBinding(@NonNull CheckableButton rootView,
      @NonNull CheckableButton mainButton, @NonNull CheckableTextView text1) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckableButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; adding happens next, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainButton is the root itself. findChildViewById searches only below rootView, so the root
      // is cast directly instead of being looked up, and no ID check is done for it.
      CheckableButton mainButton = (CheckableButton) rootView;

      // android.R.id.text1 is the platform's ID, so a missing child is named with the android
      // package in the error message.
      id = android.R.id.text1;
      CheckableTextView text1 = (CheckableTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Both casts of rootView fail with ClassCastException unless the root is a CheckableButton.
      return new LayoutButtonTabLayoutBinding((CheckableButton) rootView, mainButton, text1);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
