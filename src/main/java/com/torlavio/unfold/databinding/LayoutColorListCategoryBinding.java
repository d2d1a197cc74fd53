/*
 * Binds a color list section: a color picker list, a loading indicator and two texts for uploading
 * a color. inflate places the layout's views inside a required parent and binds that parent, so
 * getRoot hands back the caller's ViewGroup. bind resolves the four children in field order and
 * throws on the first it cannot find, so a returned binding has no null fields.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.views.ColorPickerListView;

public final class LayoutColorListCategoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ColorPickerListView colorList;

  @NonNull
  public final ProgressBar colorLoading;

  @NonNull
  public final TextView uploadColor;

  @NonNull
  public final TextView uploadColorDescription;

  private LayoutColorListCategoryBinding(@NonNull View rootView,
      @NonNull ColorPickerListView colorList, @NonNull ProgressBar colorLoading,
      @NonNull TextView uploadColor, @NonNull TextView uploadColorDescription) {
    this.rootView = rootView;
    this.colorList = colorList;
    this.colorLoading = colorLoading;
    this.uploadColor = uploadColor;
    this.uploadColorDescription = uploadColorDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException naming the argument, as the parent is both the inflation target
    // and the view searched by bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why parent, not an inflated root, is what
    // gets bound.
    inflater.inflate(R.layout.layout_color_list_category, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutColorListCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break reports the right view; e.g. a missing
    // upload_color is reported after color_list and color_loading are found.
    missingId: {
      id = R.id.color_list;
      ColorPickerListView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.color_loading;
      ProgressBar colorLoading = ViewBindings.findChildViewById(rootView, id);
      if (colorLoading == null) {
        break missingId;
      }

      id = R.id.upload_color;
      TextView uploadColor = ViewBindings.findChildViewById(rootView, id);
      if (uploadColor == null) {
        break missingId;
      }

      id = R.id.upload_color_description;
      TextView uploadColorDescription = ViewBindings.findChildViewById(rootView, id);
      if (uploadColorDescription == null) {
        break missingId;
      }

      return new LayoutColorListCategoryBinding(rootView, colorList, colorLoading, uploadColor,
          uploadColorDescription);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
