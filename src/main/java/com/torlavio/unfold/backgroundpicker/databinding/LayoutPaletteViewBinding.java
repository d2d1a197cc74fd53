/*
 * Binds the layout_palette_view layout, inflated straight into a container the caller supplies. It
 * gives typed fields for the colour indicator, the hex and opacity inputs with their backgrounds,
 * the hue, saturation and opacity pickers, and the eye-drop toggle. inflate adds the layout
 * content to the parent and binds the parent itself, which therefore becomes getRoot(). bind looks
 * up nine child views in a fixed order and, at the first one missing, sends its resource name to
 * ThrowingHelper.throwNullPointer.
 */
package com.torlavio.unfold.backgroundpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.backgroundpicker.R;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorHuePickerView;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorSaturationValuePickerView;
import com.torlavio.unfold.backgroundpicker.colorpicker.OpacityPickerView;
import com.torlavio.unfold.library.design.color.ColoredCircleButton;

import unnamed.ThrowingHelper;

public final class LayoutPaletteViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ColoredCircleButton colorIndicator;

  /**
   * Hex and opacity each have an EditText and a separate LinearLayout background; the binding only
   * holds references and sets up no link between an input and its background.
   */
  @NonNull
  public final LinearLayout paletteHexBackground;

  @NonNull
  public final EditText paletteHexInput;

  @NonNull
  public final ColorHuePickerView paletteHue;

  @NonNull
  public final LinearLayout paletteOpacityBackground;

  @NonNull
  public final EditText paletteOpacityInput;

  @NonNull
  public final OpacityPickerView paletteOpacityPicker;

  @NonNull
  public final ColorSaturationValuePickerView paletteSaturation;

  @NonNull
  public final ImageView toggleEyeDrop;

  /**
   * paletteHexBackground and paletteOpacityBackground share a type, as do paletteHexInput and
   * paletteOpacityInput, so exchanging either pair in a call compiles and quietly binds each field
   * to the other view.
   */
  private LayoutPaletteViewBinding(@NonNull View rootView,
      @NonNull ColoredCircleButton colorIndicator, @NonNull LinearLayout paletteHexBackground,
      @NonNull EditText paletteHexInput, @NonNull ColorHuePickerView paletteHue,
      @NonNull LinearLayout paletteOpacityBackground, @NonNull EditText paletteOpacityInput,
      @NonNull OpacityPickerView paletteOpacityPicker,
      @NonNull ColorSaturationValuePickerView paletteSaturation, @NonNull ImageView toggleEyeDrop) {
    this.rootView = rootView;
    this.colorIndicator = colorIndicator;
    this.paletteHexBackground = paletteHexBackground;
    this.paletteHexInput = paletteHexInput;
    this.paletteHue = paletteHue;
    this.paletteOpacityBackground = paletteOpacityBackground;
    this.paletteOpacityInput = paletteOpacityInput;
    this.paletteOpacityPicker = paletteOpacityPicker;
    this.paletteSaturation = paletteSaturation;
    this.toggleEyeDrop = toggleEyeDrop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaletteViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked first because it both receives the inflated content and serves as the
    // root for bind.
    if (parent == null) {
      ThrowingHelper.throwNullPointer("parent");
      return null;
    }

    // Passing a non-null root without an attach flag attaches the content to parent, so the next
    // line binds parent.
    inflater.inflate(R.layout.layout_palette_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPaletteViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookup order is color_indicator, palette_hex_background, palette_hex_input, palette_hue,
    // palette_opacity_background, palette_opacity_input, palette_opacity_picker,
    // palette_saturation, toggle_eye_drop. Because id is reassigned before each search, a layout
    // missing both palette_hue and toggle_eye_drop reports palette_hue.
    missingId: {
      id = R.id.color_indicator;
      ColoredCircleButton colorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (colorIndicator == null) {
        break missingId;
      }

      id = R.id.palette_hex_background;
      LinearLayout paletteHexBackground = ViewBindings.findChildViewById(rootView, id);
      if (paletteHexBackground == null) {
        break missingId;
      }

      id = R.id.palette_hex_input;
      EditText paletteHexInput = ViewBindings.findChildViewById(rootView, id);
      if (paletteHexInput == null) {
        break missingId;
      }

      id = R.id.palette_hue;
      ColorHuePickerView paletteHue = ViewBindings.findChildViewById(rootView, id);
      if (paletteHue == null) {
        break missingId;
      }

      id = R.id.palette_opacity_background;
      LinearLayout paletteOpacityBackground = ViewBindings.findChildViewById(rootView, id);
      if (paletteOpacityBackground == null) {
        break missingId;
      }

      id = R.id.palette_opacity_input;
      EditText paletteOpacityInput = ViewBindings.findChildViewById(rootView, id);
      if (paletteOpacityInput == null) {
        break missingId;
      }

      id = R.id.palette_opacity_picker;
      OpacityPickerView paletteOpacityPicker = ViewBindings.findChildViewById(rootView, id);
      if (paletteOpacityPicker == null) {
        break missingId;
      }

      id = R.id.palette_saturation;
      ColorSaturationValuePickerView paletteSaturation = ViewBindings.findChildViewById(rootView, id);
      if (paletteSaturation == null) {
        break missingId;
      }

      id = R.id.toggle_eye_drop;
      ImageView toggleEyeDrop = ViewBindings.findChildViewById(rootView, id);
      if (toggleEyeDrop == null) {
        break missingId;
      }

      // No cast is applied to the root, so the container can be any View type.
      return new LayoutPaletteViewBinding(rootView, colorIndicator, paletteHexBackground,
          paletteHexInput, paletteHue, paletteOpacityBackground, paletteOpacityInput,
          paletteOpacityPicker, paletteSaturation, toggleEyeDrop);
    }
    // getResourceName gives the full name of the id still held in id, which names the first view
    // not found.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
