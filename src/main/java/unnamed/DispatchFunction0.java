/*
 * Produces one of four gesture detectors on demand from a shared detector holder. Kinds 0 to 2
 * pick the move, scale and rotate factories, and any other kind picks the shove factory. Each
 * invoke calls the factory again, and nothing is cached here.
 */
package unnamed;

import com.torlavio.unfold.views.floating_media.FloatingMediaGestureManager;

import kotlin.jvm.functions.Function0;

public final class DispatchFunction0 implements Function0 {
	// selects which detector factory invoke runs
	public final int kind;
	public final FloatingMediaGestureManager.DefaultDetectors detectors;

	public DispatchFunction0(FloatingMediaGestureManager.DefaultDetectors detectors, int i) {
		kind = i;
		this.detectors = detectors;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return FloatingMediaGestureManager.DefaultDetectors.createMoveDetector(detectors);
			case 1:
				return FloatingMediaGestureManager.DefaultDetectors.createScaleDetector(detectors);
			case 2:
				return FloatingMediaGestureManager.DefaultDetectors.createRotateDetector(detectors);
			default:
				return FloatingMediaGestureManager.DefaultDetectors.createShoveDetector(detectors);
		}
	}
}
