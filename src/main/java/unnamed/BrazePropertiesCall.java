/*
 * Defers a call that takes the stored name and properties object until invoke, then returns that
 * call's result. Index 0 and index 1 pick the two Braze members, and every other value falls
 * through to j1.b.
 */
package unnamed;

import bo.app.j1;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

// Function0 that passes the name and properties to the target selected by index.
public final class BrazePropertiesCall implements Function0 {

    public final int index;
    public final String eventName;
    public final BrazeProperties properties;

    public BrazePropertiesCall(String eventName, BrazeProperties properties, int index) {
        this.index = index;
        this.eventName = eventName;
        this.properties = properties;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return Braze.H2(eventName, properties);
            case 1: return Braze.I2(eventName, properties);
            default: return j1.b(eventName, properties);
        }
    }
}
