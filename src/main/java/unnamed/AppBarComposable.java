/*
 * Captures every argument of one of three app bar composables so that the call can be replayed
 * later as a two-argument function of a Composer and an Integer. Each constructor fixes kind and
 * decides what the shared Object fields padding and scrollBehavior hold. invoke reads kind to pick
 * the target and casts those fields back to the types that target needs. Kind 0 targets the
 * Material library, while kinds 1 and 2 target Material 3. All fields are final and set once, so
 * repeated invocations call the same target with the same captured values.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarComposable implements Function2 {
	// selects which app bar composable invoke renders
	public final int kind;
	/**
	 * Holds a Function2 for kinds 0 and 1 and a PaddingValues for kind 2. invoke casts it to
	 * match, so a value of the wrong type only fails with a ClassCastException when invoke runs.
	 */
	public final Object padding;
	/**
	 * Holds a Function2 for kind 0, a PaddingValues for kind 1 and a BottomAppBarScrollBehavior
	 * for kind 2.
	 */
	public final Object scrollBehavior;
	public final Modifier modifier;
	public final long containerColor;
	public final long contentColor;
	public final float elevation;
	public final WindowInsets windowInsets;
	public final Function3 content;
	/**
	 * Both changedBits values are forwarded unchanged to the target, just before the Composer and
	 * Integer passed to invoke.
	 */
	public final int changedBits;
	public final int changedBits2;

	public AppBarComposable(Function2 padding, WindowInsets windowInsets, Modifier modifier, Function2 scrollBehavior, Function3 content, long containerColor, long contentColor, float elevation, int changedBits, int changedBits2) {
		this.kind = 0;
		this.padding = padding;
		this.windowInsets = windowInsets;
		this.modifier = modifier;
		this.scrollBehavior = scrollBehavior;
		this.content = content;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.elevation = elevation;
		this.changedBits = changedBits;
		this.changedBits2 = changedBits2;
	}

	public AppBarComposable(Function3 content, Modifier modifier, Function2 padding, long containerColor, long contentColor, float elevation, PaddingValues scrollBehavior, WindowInsets windowInsets, int changedBits, int changedBits2) {
		this.kind = 1;
		this.content = content;
		this.modifier = modifier;
		this.padding = padding;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.elevation = elevation;
		this.scrollBehavior = scrollBehavior;
		this.windowInsets = windowInsets;
		this.changedBits = changedBits;
		this.changedBits2 = changedBits2;
	}

	public AppBarComposable(Modifier modifier, long containerColor, long contentColor, float elevation, PaddingValues padding, WindowInsets windowInsets, BottomAppBarScrollBehavior scrollBehavior, Function3 content, int changedBits, int changedBits2) {
		this.kind = 2;
		this.modifier = modifier;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.elevation = elevation;
		this.padding = padding;
		this.windowInsets = windowInsets;
		this.scrollBehavior = scrollBehavior;
		this.content = content;
		this.changedBits = changedBits;
		this.changedBits2 = changedBits2;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// The default branch covers kind 2, the only other value any constructor sets.
		switch (kind) {
			case 0:
				return AppBarKt.h((Function2) padding, windowInsets, modifier, (Function2) scrollBehavior, content, containerColor, contentColor, elevation, changedBits, changedBits2, (Composer) p1, (Integer) p2);
			case 1:
				return androidx.compose.material3.AppBarKt.F(content, modifier, (Function2) padding, containerColor, contentColor, elevation, (PaddingValues) scrollBehavior, windowInsets, changedBits, changedBits2, (Composer) p1, (Integer) p2);
			default:
				return androidx.compose.material3.AppBarKt.G(modifier, containerColor, contentColor, elevation, (PaddingValues) padding, windowInsets, (BottomAppBarScrollBehavior) scrollBehavior, content, changedBits, changedBits2, (Composer) p1, (Integer) p2);
		}
	}
}
