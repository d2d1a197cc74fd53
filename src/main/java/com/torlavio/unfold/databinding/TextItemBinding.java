/*
 * Binds the text_item layout, whose root is an UnfoldEditTextContainer holding duplicate, remove
 * and two resizer ImageView handles around an UnfoldEditText. Unlike bindings that inflate into a
 * required parent, inflate here creates a standalone root, optionally adds it to a parent, and
 * binds against that new root. bind needs the root view itself, and that root must be an
 * UnfoldEditTextContainer.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.views.UnfoldEditText;
import com.torlavio.unfold.views.UnfoldEditTextContainer;

import unnamed.ThrowingHelper;

public final class TextItemBinding implements ViewBinding {
  @NonNull
  private final UnfoldEditTextContainer rootView;

  @NonNull
  public final ImageView duplicate;

  @NonNull
  public final ImageView leftResizer;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ImageView rightResizer;

  @NonNull
  public final UnfoldEditText text;

  private TextItemBinding(@NonNull UnfoldEditTextContainer rootView, @NonNull ImageView duplicate,
      @NonNull ImageView leftResizer, @NonNull ImageView remove, @NonNull ImageView rightResizer,
      @NonNull UnfoldEditText text) {
    this.rootView = rootView;
    this.duplicate = duplicate;
    this.leftResizer = leftResizer;
    this.remove = remove;
    this.rightResizer = rightResizer;
    this.text = text;
  }

  @Override
  @NonNull
  public UnfoldEditTextContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the returned view is the new root,
    // not parent. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.text_item, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException after the view has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the new root, so views already inside parent can never be picked up in place
    // of this item's views.
    return TextItemBinding.bind(root);
  }

  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.duplicate;
      ImageView duplicate = ViewBindings.findChildViewById(rootView, id);
      if (duplicate == null) {
        break missingId;
      }

      id = R.id.left_resizer;
      ImageView leftResizer = ViewBindings.findChildViewById(rootView, id);
      if (leftResizer == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.right_resizer;
      ImageView rightResizer = ViewBindings.findChildViewById(rootView, id);
      if (rightResizer == null) {
        break missingId;
      }

      id = R.id.text;
      UnfoldEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root of any other class passes every
      // search and then fails here with a ClassCastException.
      return new TextItemBinding((UnfoldEditTextContainer) rootView, duplicate, leftResizer, remove,
          rightResizer, text);
    }
    // Reached only through a break. id is the first missing child; for example, if only text is
    // missing, the four image handles were found and text is named.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
