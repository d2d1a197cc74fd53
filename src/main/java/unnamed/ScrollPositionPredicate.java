/*
 * Exposes one of two boolean checks on a text field scroller position as a Function0 and boxes the
 * result. Kind 0 runs b and any other kind runs a.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function0;

public final class ScrollPositionPredicate implements Function0 {
	// selects which scroll check invoke runs
	public final int kind;
	public final TextFieldScrollerPosition position;

	public ScrollPositionPredicate(TextFieldScrollerPosition textFieldScrollerPosition, int i) {
		kind = i;
		position = textFieldScrollerPosition;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				// Boolean.valueOf returns the shared TRUE or FALSE instance, so each call
				// allocates no new box.
				return Boolean.valueOf(TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.b(position));
			default:
				return Boolean.valueOf(TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.a(position));
		}
	}
}
