/*
 * Binds two floats and two objects to one of two single-argument calls. Kind 0 passes a Placeable
 * and the received PlacementScope to a shape helper. Kind 1 passes a map and a function to the
 * layout items builder along with the received LazyListScope. Each constructor fixes the kind and
 * what subject and payload hold.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.HorizontalCenterOpticallyKt;
import androidx.compose.material3.ShapeWithHorizontalCenterOptically;
import androidx.compose.ui.layout.Placeable;

import com.torlavio.unfold.biosite.presentation.components.LayoutSelectorScreenKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutItemFunction1 implements Function1 {
	// selects which wrapped call invoke runs
	public final int kind;
	/**
	 * Holds a ShapeWithHorizontalCenterOptically for kind 0 or a Map for kind 1.
	 */
	public final Object subject;
	public final float startOffset;
	public final float endOffset;
	/**
	 * Holds a Placeable for kind 0 or a Function1 for kind 1, and invoke casts it back to match.
	 */
	public final Object payload;

	public LayoutItemFunction1(ShapeWithHorizontalCenterOptically shapeWithHorizontalCenterOptically, float startOffset, float endOffset, Placeable placeable) {
		this.kind = 0;
		this.subject = shapeWithHorizontalCenterOptically;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
		this.payload = placeable;
	}

	public LayoutItemFunction1(Map map, Function1 function1, float startOffset, float endOffset) {
		this.kind = 1;
		this.subject = map;
		this.payload = function1;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
	}

	@Override
	public final Object invoke(Object p1) {
		switch (kind) {
			case 0:
				return HorizontalCenterOpticallyKt.d((ShapeWithHorizontalCenterOptically) subject, startOffset, endOffset, (Placeable) payload, (Placeable.PlacementScope) p1);
			default:
				return LayoutSelectorScreenKt.layoutItems((Map) subject, (Function1) payload, startOffset, endOffset, (LazyListScope) p1);
		}
	}
}
