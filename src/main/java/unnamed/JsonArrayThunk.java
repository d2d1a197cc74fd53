/*
 * Defers a call that takes a captured index and JSONArray: invoking it calls JsonUtils.f for kind
 * 0 or bo.app.c.a for any other kind, both given index then array.
 */
package unnamed;

import com.braze.support.JsonUtils;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public final class JsonArrayThunk implements Function0 {
    public final int kind;
    public final int index;
    public final JSONArray array;

    public JsonArrayThunk(int index, JSONArray array, int kind) {
        this.kind = kind;
        this.index = index;
        this.array = array;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return JsonUtils.f(this.index, this.array);
            }
        }
        return bo.app.c.a(this.index, this.array);
    }
}
