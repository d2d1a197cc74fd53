/*
 * Binds a target object and a boolean flag to one of three three-argument calls and replays that
 * call through invoke. The two-argument constructor always sets kind 2 and takes a Function1
 * target, while the three-argument constructor takes kind from the caller. Kind 0 passes a
 * Function0 target with a Modifier, Composer and Integer. Kind 1 passes a State target with
 * measuring arguments. Any other kind reaches the settings switch row.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DispatchFunction3 implements Function3 {
	// selects which wrapped call invoke runs
	public final int kind;
	public final Object target;
	public final boolean flag;

	/**
	 * Nothing here checks that target matches the type its kind implies, so a mismatch only fails
	 * when invoke casts it.
	 */
	public DispatchFunction3(Object target, boolean flag, int kind) {
		this.kind = kind;
		this.target = target;
		this.flag = flag;
	}

	public DispatchFunction3(boolean flag, Function1 target) {
		this.kind = 2;
		this.flag = flag;
		this.target = target;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		switch (kind) {
			case 0:
				return AndroidSelectionHandles_androidKt.f((Function0) target, flag, (Modifier) p1, (Composer) p2, (Integer) p3);
			case 1:
				return SegmentedButtonKt.d((State) target, flag, (MeasureScope) p1, (Measurable) p2, (Constraints) p3);
			default:
				return SettingsScopeInstance.switchRowContent(flag, (Function1) target, (RowScope) p1, (Composer) p2, (Integer) p3);
		}
	}
}
