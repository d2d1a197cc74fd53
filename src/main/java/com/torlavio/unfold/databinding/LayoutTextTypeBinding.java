/*
 * Binds the text-type panel's font RecyclerView and two upload TextViews into final fields.
 * inflate attaches the layout's views to the caller's parent and binds that parent, so the root is
 * the parent itself; bind works on any view that holds these three ids. Lookups stop at the first
 * id not found, and that id is reported by resource name.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class LayoutTextTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView fontList;

  @NonNull
  public final TextView uploadFont;

  @NonNull
  public final TextView uploadFontDescription;

  private LayoutTextTypeBinding(@NonNull View rootView, @NonNull RecyclerView fontList,
      @NonNull TextView uploadFont, @NonNull TextView uploadFontDescription) {
    this.rootView = rootView;
    this.fontList = fontList;
    this.uploadFont = uploadFont;
    this.uploadFontDescription = uploadFontDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation on parent is not enforced at run time, so null is tested explicitly.
    if (parent == null) {
      ThrowingHelper.throwNpe("parent");
      return null;
    }
    // Attaches the inflated views to parent, which is why parent is what gets bound.
    inflater.inflate(R.layout.layout_text_type, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTextTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run font_list, upload_font, then upload_font_description. If font_list is missing,
    // id still holds it at the break, so the later two are never searched.
    missingId: {
      id = R.id.font_list;
      RecyclerView fontList = ViewBindings.findChildViewById(rootView, id);
      if (fontList == null) {
        break missingId;
      }

      id = R.id.upload_font;
      TextView uploadFont = ViewBindings.findChildViewById(rootView, id);
      if (uploadFont == null) {
        break missingId;
      }

      id = R.id.upload_font_description;
      TextView uploadFontDescription = ViewBindings.findChildViewById(rootView, id);
      if (uploadFontDescription == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new LayoutTextTypeBinding(rootView, fontList, uploadFont, uploadFontDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
