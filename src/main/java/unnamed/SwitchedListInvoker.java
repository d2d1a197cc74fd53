/*
 * Defers one of three static l2 calls, each taking a stored l2 instance and list, until invoke()
 * runs, then returns that call's result.
 */
package unnamed;

import bo.app.l2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SwitchedListInvoker implements Function0 {
    // Selects which call invoke() makes.
    public final int mode;
    public final l2 target;
    public final List items;

    public SwitchedListInvoker(l2 target, ArrayList items, int mode) {
        this.mode = mode;
        this.target = target;
        // Stores the caller's list reference, so additions made to that list after construction
        // are visible to a later invoke().
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        List items = this.items;
        l2 target = this.target;
        // Mode 0 calls b and 1 calls a; 2 and any other value call c.
        switch (mode) {
            case 0:
                return l2.b(target, items);
            case 1:
                return l2.a(target, items);
            default:
                return l2.c(target, items);
        }
    }
}
