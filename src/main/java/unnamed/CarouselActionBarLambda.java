/*
 * Binds a CarouselActionBar to a case number. When called with a Composer and an Integer, it
 * forwards both to one of two static content methods on that bar: 0 selects the first, and any
 * other value selects the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.views.CarouselActionBar;

import kotlin.jvm.functions.Function2;

public final class CarouselActionBarLambda implements Function2 {

    public CarouselActionBarLambda(CarouselActionBar cActionBar, int index) {
        this.obj = cActionBar;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1){

        switch(this.index) {
            // The Integer is passed on boxed, without unboxing.
            case 0: return CarouselActionBar.composeFirstBarContent((CarouselActionBar)this.obj, (Composer)p0, (Integer)p1);
        }

        return CarouselActionBar.composeSecondBarContent((CarouselActionBar)this.obj, (Composer)p0, (Integer)p1);
    }

    public final CarouselActionBar obj;
    public final int index;
}
