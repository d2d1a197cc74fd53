/*
 * Captures the arguments of a tab row body and replays them when Compose calls it with a Composer
 * and an int. The selector picks between two TabRowKt members that take the same argument list in
 * the same order.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content that forwards to one of two tab row bodies, chosen by {@code ret_val}.
 */
public final class SwitchingTabRowContent implements Function2 {
  public final int ret_val;
  public final Modifier current;
  public final long strings;
  public final long string;
  public final Function3 attrs;
  public final Function2 contentPlaceable;
  public final Function2 child;
  public final int indicator;

  public SwitchingTabRowContent(final androidx.compose.ui.Modifier current, final long strings, final long string, final kotlin.jvm.functions.Function3 attrs, final kotlin.jvm.functions.Function2 contentPlaceable, final kotlin.jvm.functions.Function2 child, final int indicator, final int ret_val) {
    this.ret_val = ret_val;
    this.current = current;
    this.strings = strings;
    this.string = string;
    this.attrs = attrs;
    this.contentPlaceable = contentPlaceable;
    this.child = child;
    this.indicator = indicator;
  }

  @Override
  public Object invoke(java.lang.Object selectStatement, java.lang.Object argIndex) {
    // Only 0 picks h. Every other value, 1 or 7 alike, picks f.
    return switch(ret_val) {
      case 0 -> TabRowKt.h((Modifier) current, (long) strings, (long) string, (Function3) attrs, (Function2) contentPlaceable, (Function2) child, (int) indicator, (androidx.compose.runtime.Composer) selectStatement, (int) argIndex);
      default -> TabRowKt.f((Modifier) current, (long) strings, (long) string, (Function3) attrs, (Function2) contentPlaceable, (Function2) child, (int) indicator, (androidx.compose.runtime.Composer) selectStatement, (int) argIndex);
    };
  }
}
