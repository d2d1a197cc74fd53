/*
 * Holds a ComponentActivity and a case number, and on each invoke returns the result of one of
 * five static ComponentActivity methods applied to that activity. Any number outside 0 to 3 goes
 * to the last one.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ComponentActivityGetter implements Function0 {

    public ComponentActivityGetter(ComponentActivity componentActivity, int index) {
        this.obj = componentActivity;
        this.index = index;
    }

    @Override
    public final Object invoke(){
        switch(index) {
            case 0: return ComponentActivity.n((ComponentActivity)this.obj);
            case 1: return ComponentActivity.i((ComponentActivity)this.obj);
            case 2: return ComponentActivity.k((ComponentActivity)this.obj);
            case 3: return ComponentActivity.f((ComponentActivity)this.obj);
        }

        // Default target for every unmatched index.
        return ComponentActivity.e((ComponentActivity)this.obj);
    }

    public final ComponentActivity obj;
    public final int index;

}
