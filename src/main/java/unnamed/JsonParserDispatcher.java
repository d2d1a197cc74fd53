/*
 * Holds one JSONObject and, on invoke, forwards it to one of twenty-five static routines chosen by
 * the index given at construction, returning that routine's result. A single callback type can
 * thus stand in for many routines across Braze classes that take the object, each getting the same
 * object every time the instance is invoked.
 */
package unnamed;

import bo.app.i9;
import bo.app.nb;
import bo.app.sd;
import bo.app.x3;

import com.braze.Braze;
import com.braze.enums.CardKey;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonParserDispatcher implements Function0 {
    public final int index;
    /**
     * Captured once and passed as is to whichever routine the index selects; no branch reassigns
     * it.
     */
    public final JSONObject json;

    public JsonParserDispatcher(JSONObject jSONObject, int index) {
        this.index = index;
        this.json = jSONObject;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        JSONObject jSONObject = this.json;
        // Case 1 goes through CardKey's Companion. The default is the only branch that passes a
        // second argument, the fixed string "ab_install_attribution" ahead of the object, and it
        // is reached by 24 and by any index outside 0 to 23.
        switch (index) {
            case 0:
                return Braze.i3(jSONObject);
            case 1:
                return ((CardKey.Companion) null).a(jSONObject);
            case 2:
                return com.braze.support.c.b(jSONObject);
            case 3:
                return com.braze.support.e.b(jSONObject);
            case 4:
                return com.braze.support.f.b(jSONObject);
            case 5:
                return com.braze.support.f.a(jSONObject);
            case 6:
                return com.braze.support.i.a(jSONObject);
            case 7:
                return com.braze.support.i.b(jSONObject);
            case 8:
                return com.braze.support.i.c(jSONObject);
            case 9:
                return i9.b(jSONObject);
            case 10:
                return bo.app.l.b(jSONObject);
            case 11:
                return nb.a(jSONObject);
            case 12:
                return nb.b(jSONObject);
            case 13:
                return bo.app.o6.a(jSONObject);
            case 14:
                return bo.app.oa.a(jSONObject);
            case 15:
                return bo.app.og.a(jSONObject);
            case 16:
                return bo.app.og.b(jSONObject);
            case 17:
                return bo.app.re.k(jSONObject);
            case 18:
                return sd.a(jSONObject);
            case 19:
                return bo.app.sf.a(jSONObject);
            case 20:
                return x3.b(jSONObject);
            case 21:
                return x3.c(jSONObject);
            case 22:
                return x3.d(jSONObject);
            case 23:
                return x3.e(jSONObject);
            default:
                return bo.app.xg.a("ab_install_attribution", jSONObject);
        }
    }
}
