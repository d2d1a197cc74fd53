/*
 * Wraps one CarouselActionBar as a no-argument callback: invoke passes the bar to one of four
 * static setupTouchListeners helpers picked by which, and returns that helper's result unchanged.
 */
package unnamed;

import com.torlavio.unfold.views.CarouselActionBar;

import kotlin.jvm.functions.Function0;

public final class CarouselActionBarForwarder implements Function0 {
    public final int which;
    public final CarouselActionBar actionBar;

    public CarouselActionBarForwarder(CarouselActionBar actionBar, int which) {
        this.which = which;
        this.actionBar = actionBar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int which = this.which;
        CarouselActionBar carouselActionBar = this.actionBar;
        // The case number does not match the helper suffix: 0 maps to $lambda$1 and 1 to
        // $lambda$0, while 2 maps to $lambda$2 and any other value to $lambda$3.
        switch (which) {
            case 0:
                return CarouselActionBar.setupTouchListeners$lambda$1(carouselActionBar);
            case 1:
                return CarouselActionBar.setupTouchListeners$lambda$0(carouselActionBar);
            case 2:
                return CarouselActionBar.setupTouchListeners$lambda$2(carouselActionBar);
            default:
                return CarouselActionBar.setupTouchListeners$lambda$3(carouselActionBar);
        }
    }
}
