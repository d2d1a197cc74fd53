/*
 * Binds the editor's action controls: a duration text button and two image buttons for more
 * options and preview. inflate adds the layout's views into a required parent and binds that
 * parent, so the root returned by getRoot is the caller's ViewGroup. bind checks the three
 * children in declaration order and throws on the first missing one.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

public final class LayoutEditorActionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnDuration;

  @NonNull
  public final ImageView btnMoreOptions;

  @NonNull
  public final ImageView btnPreview;

  private LayoutEditorActionsBinding(@NonNull View rootView, @NonNull TextView btnDuration,
      @NonNull ImageView btnMoreOptions, @NonNull ImageView btnPreview) {
    this.rootView = rootView;
    this.btnDuration = btnDuration;
    this.btnMoreOptions = btnMoreOptions;
    this.btnPreview = btnPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditorActionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a message naming the argument before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, so bind below searches the parent itself.
    inflater.inflate(R.layout.layout_editor_actions, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEditorActionsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id holding the ID that failed, which the error path below
    // turns into a name.
    missingId: {
      id = R.id.btn_duration;
      TextView btnDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnDuration == null) {
        break missingId;
      }

      id = R.id.btn_more_options;
      ImageView btnMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOptions == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      ImageView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      return new LayoutEditorActionsBinding(rootView, btnDuration, btnMoreOptions, btnPreview);
    }
    // Only reached when a lookup returns null; the full resource name makes the exception identify
    // the missing control.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
