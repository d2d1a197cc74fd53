/*
 * Binds a picker spinner layout inflated directly into a caller-supplied parent, which becomes the
 * root. Its only required child is the text view showing the selected entry. inflate checks the
 * parent, inflates into it and binds the parent. bind fails with the id's name if that text view
 * is absent.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class LayoutPickerSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView selectedText;

  private LayoutPickerSpinnerBinding(@NonNull View rootView, @NonNull TextView selectedText) {
    this.rootView = rootView;
    this.selectedText = selectedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the spinner's views are attached to it. With none there is no
    // root to bind, and the null return runs only if the helper call returns.
    if (parent == null) {
      ThrowingHelper.throwWithMessage("parent");
      return null;
    }
    // The two-argument inflate adds the layout's views under parent, so bind can search parent for
    // the selected-text view.
    inflater.inflate(R.layout.layout_picker_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPickerSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.selected_text;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      // The stored root is the caller's parent, so getRoot hands back that container rather than a
      // view created here.
      return new LayoutPickerSpinnerBinding(rootView, selectedText);
    }
    // With one required child, the reported id is always that of the selected-text view.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
