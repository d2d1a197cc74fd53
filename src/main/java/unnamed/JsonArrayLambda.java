/*
 * Defers passing a captured JSONArray to c.c in mode 0, or to og.b in any other mode, until
 * invoke() is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

import bo.app.og;

import com.braze.support.c;

public final class JsonArrayLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int mode;
    /**
     * The constructor stores the reference, so changes made to that same array before invoke() are
     * seen by the call.
     */
    public final JSONArray array;

    public JsonArrayLambda(int i, JSONArray jSONArray) {
        this.mode = i;
        this.array = jSONArray;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        JSONArray jSONArray = this.array;
        switch (i) {
            case 0:
                return c.c(jSONArray);
            default:
                return og.b(jSONArray);
        }
    }
}
