/*
 * Binds the text-size panel's nine child views into final fields: three ImageView labels, three
 * SeekBars and three value TextViews. inflate adds the layout's views straight into the caller's
 * parent and then binds that parent, so the binding's root is the parent itself. bind also works
 * on any already inflated view that holds these ids. Lookups run in a fixed order and stop at the
 * first id that is not found.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class LayoutTextSizesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView labelLettersSpacing;

  @NonNull
  public final ImageView labelLinesSpacing;

  @NonNull
  public final ImageView labelSize;

  @NonNull
  public final SeekBar seekLettersSpacing;

  @NonNull
  public final SeekBar seekLinesSpacing;

  @NonNull
  public final SeekBar seekSize;

  @NonNull
  public final TextView valueLettersSpacing;

  @NonNull
  public final TextView valueLinesSpacing;

  @NonNull
  public final TextView valueSize;

  /**
   * Private, so bind is the only way to construct an instance, and it passes each argument only
   * after its null check.
   */
  private LayoutTextSizesBinding(@NonNull View rootView,
      @NonNull ImageView labelLettersSpacing, @NonNull ImageView labelLinesSpacing,
      @NonNull ImageView labelSize, @NonNull SeekBar seekLettersSpacing,
      @NonNull SeekBar seekLinesSpacing, @NonNull SeekBar seekSize,
      @NonNull TextView valueLettersSpacing, @NonNull TextView valueLinesSpacing,
      @NonNull TextView valueSize) {
    this.rootView = rootView;
    this.labelLettersSpacing = labelLettersSpacing;
    this.labelLinesSpacing = labelLinesSpacing;
    this.labelSize = labelSize;
    this.seekLettersSpacing = seekLettersSpacing;
    this.seekLinesSpacing = seekLinesSpacing;
    this.seekSize = seekSize;
    this.valueLettersSpacing = valueLettersSpacing;
    this.valueLinesSpacing = valueLinesSpacing;
    this.valueSize = valueSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextSizesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so null is checked explicitly; the
    // return below is only reached if throwNpe returns.
    if (parent == null) {
      ThrowingHelper.throwNpe("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated views to parent, so parent is what gets
    // bound, not the value inflate returns.
    inflater.inflate(R.layout.layout_text_sizes, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTextSizesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the failing one. If
    // label_size and seek_size are both absent, only label_size is reported, because the block
    // stops there.
    missingId: {
      id = R.id.label_letters_spacing;
      ImageView labelLettersSpacing = ViewBindings.findChildViewById(rootView, id);
      if (labelLettersSpacing == null) {
        break missingId;
      }

      id = R.id.label_lines_spacing;
      ImageView labelLinesSpacing = ViewBindings.findChildViewById(rootView, id);
      if (labelLinesSpacing == null) {
        break missingId;
      }

      id = R.id.label_size;
      ImageView labelSize = ViewBindings.findChildViewById(rootView, id);
      if (labelSize == null) {
        break missingId;
      }

      id = R.id.seek_letters_spacing;
      SeekBar seekLettersSpacing = ViewBindings.findChildViewById(rootView, id);
      if (seekLettersSpacing == null) {
        break missingId;
      }

      id = R.id.seek_lines_spacing;
      SeekBar seekLinesSpacing = ViewBindings.findChildViewById(rootView, id);
      if (seekLinesSpacing == null) {
        break missingId;
      }

      id = R.id.seek_size;
      SeekBar seekSize = ViewBindings.findChildViewById(rootView, id);
      if (seekSize == null) {
        break missingId;
      }

      id = R.id.value_letters_spacing;
      TextView valueLettersSpacing = ViewBindings.findChildViewById(rootView, id);
      if (valueLettersSpacing == null) {
        break missingId;
      }

      id = R.id.value_lines_spacing;
      TextView valueLinesSpacing = ViewBindings.findChildViewById(rootView, id);
      if (valueLinesSpacing == null) {
        break missingId;
      }

      id = R.id.value_size;
      TextView valueSize = ViewBindings.findChildViewById(rootView, id);
      if (valueSize == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new LayoutTextSizesBinding(rootView, labelLettersSpacing, labelLinesSpacing,
          labelSize, seekLettersSpacing, seekLinesSpacing, seekSize, valueLettersSpacing,
          valueLinesSpacing, valueSize);
    }
    // Turns the failing int id into its full resource name so the message reads as a name, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
