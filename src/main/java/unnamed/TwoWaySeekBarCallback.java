/*
 * Supplies either the start value or the end value of a seek bar on demand. Kind 0 yields the
 * start value and any other kind yields the end value, and the accessor is called again on each
 * invoke.
 */
package unnamed;

import com.torlavio.unfold.views.TwoWaySeekBar;

import kotlin.jvm.functions.Function0;

public final class TwoWaySeekBarCallback implements Function0 {
	// selects which seek bar value invoke computes
	public final int kind;
	public final TwoWaySeekBar seekBar;

	public TwoWaySeekBarCallback(TwoWaySeekBar twoWaySeekBar, int i) {
		kind = i;
		this.seekBar = twoWaySeekBar;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return TwoWaySeekBar.startValue(seekBar);
			default:
				return TwoWaySeekBar.endValue(seekBar);
		}
	}
}
