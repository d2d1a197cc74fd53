/*
 * Holds the arguments of one of two text field composables and replays them when invoke receives a
 * Composer and update flags. Mode 0, set by the constructor taking TextFieldDefaults, calls
 * TextFieldDefaults.g. Mode 1, set by the constructor taking two Strings first, calls
 * UnfoldTextFieldKt.unfoldTextFieldContent. Both constructors share one set of fields whose types
 * differ by mode, so what a field holds depends on which constructor ran, and invoke casts it back
 * to match.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import com.torlavio.unfold.library.design.compose.text.TextFieldLeadingIcon;
import com.torlavio.unfold.library.design.compose.text.TextFieldTrailingIcon;
import com.torlavio.unfold.library.design.compose.text.UnfoldTextFieldKt;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
   // Selects which call invoke forwards to
   public final int mode;
   /**
    * Holds TextFieldDefaults in mode 0. In mode 1 it holds the text argument, which invoke passes
    * second, after value.
    */
   public final Object defaults;
   public final String value;
   /**
    * Holds a Function2 in mode 0 and a Function1 in mode 1, so it is typed as their common
    * supertype Function.
    */
   public final Function onValueChange;
   public final boolean enabled;
   public final boolean readOnly;
   /**
    * options and actions hold a VisualTransformation and an InteractionSource in mode 0, and
    * KeyboardOptions and KeyboardActions in mode 1.
    */
   public final Object options;
   public final Object actions;
   public final boolean isError;
   /**
    * In mode 0 the four slot fields carry Function2 slot content. In mode 1 they carry the
    * modifier, label, placeholder and helper text, in that field order.
    */
   public final Object labelSlot;
   public final Object placeholderSlot;
   public final Object leadingSlot;
   public final Object trailingSlot;
   /**
    * colors and contentPadding hold TextFieldColors and PaddingValues in mode 0, and the leading
    * and trailing icons in mode 1.
    */
   public final Object colors;
   public final Object contentPadding;
   public final int minLines;
   public final int maxLines;
   public final int changed;

   /**
    * Always sets mode 1 and stores arguments in fields named for their mode 0 use: for example,
    * modifier goes into labelSlot and helperText into trailingSlot. invoke reads them back from
    * the same fields.
    */
   public TextFieldContent(final String value, final String text, final Function1 onTextChange, final Modifier modifier, final boolean enabled, final boolean readOnly, final String label, final String placeholder, final boolean isError, final String helperText, final KeyboardOptions options, final KeyboardActions actions, final TextFieldLeadingIcon leadingIcon, final TextFieldTrailingIcon trailingIcon, final int minLines, final int maxLines, final int changed) {
      this.mode = 1;
      this.value = value;
      this.defaults = text;
      this.onValueChange = onTextChange;
      this.labelSlot = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.placeholderSlot = label;
      this.leadingSlot = placeholder;
      this.isError = isError;
      this.trailingSlot = helperText;
      this.options = options;
      this.actions = actions;
      this.colors = leadingIcon;
      this.contentPadding = trailingIcon;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.changed = changed;
   }

   /**
    * Always sets mode 0. Every argument lands in the field of the same name.
    */
   public TextFieldContent(final TextFieldDefaults defaults, final String value, final Function2 onValueChange, final boolean enabled, final boolean readOnly, final VisualTransformation options, final InteractionSource actions, final boolean isError, final Function2 labelSlot, final Function2 placeholderSlot, final Function2 leadingSlot, final Function2 trailingSlot, final TextFieldColors colors, final PaddingValues contentPadding, final int minLines, final int maxLines, final int changed) {
      this.mode = 0;
      this.defaults = defaults;
      this.value = value;
      this.onValueChange = onValueChange;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.options = options;
      this.actions = actions;
      this.isError = isError;
      this.labelSlot = labelSlot;
      this.placeholderSlot = placeholderSlot;
      this.leadingSlot = leadingSlot;
      this.trailingSlot = trailingSlot;
      this.colors = colors;
      this.contentPadding = contentPadding;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object composer, final Object updateFlags) {
      // Copies the fields into locals, reusing defaults to hold the result that either branch
      // returns.
      int mode = this.mode;
      Object contentPadding = this.contentPadding;
      Object colors = this.colors;
      Object actions = this.actions;
      Object options = this.options;
      Object trailingSlot = this.trailingSlot;
      Object leadingSlot = this.leadingSlot;
      Object placeholderSlot = this.placeholderSlot;
      Object labelSlot = this.labelSlot;
      Function onValueChange = this.onValueChange;
      Object defaults = this.defaults;

      // Both branches pass minLines, maxLines and changed in the same positions before the
      // composer, so only the first fourteen arguments depend on the mode.
      switch (mode) {
         case 0:
            defaults = TextFieldDefaults.g((TextFieldDefaults)defaults, this.value, (Function2)onValueChange, this.enabled, this.readOnly, (VisualTransformation)options, (InteractionSource)actions, this.isError, (Function2)labelSlot, (Function2)placeholderSlot, (Function2)leadingSlot, (Function2)trailingSlot, (TextFieldColors)colors, (PaddingValues)contentPadding, this.minLines, this.maxLines, this.changed, (Composer)composer, (Integer)updateFlags);
            return defaults;
         default:
            // Mode 1 passes value ahead of the text held in defaults, and puts the modifier right
            // after the change callback.
            defaults = UnfoldTextFieldKt.unfoldTextFieldContent(this.value, (String)defaults, (Function1)onValueChange, (Modifier)labelSlot, this.enabled, this.readOnly, (String)placeholderSlot, (String)leadingSlot, this.isError, (String)trailingSlot, (KeyboardOptions)options, (KeyboardActions)actions, (TextFieldLeadingIcon)colors, (TextFieldTrailingIcon)contentPadding, this.minLines, this.maxLines, this.changed, (Composer)composer, (Integer)updateFlags);
            return defaults;
      }
   }
}
