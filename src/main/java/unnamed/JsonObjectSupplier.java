/*
 * Supplier that, when invoked, passes a stored string and JSONObject to one of two static
 * functions selected by mode, and returns what that function produces.
 */
package unnamed;

import bo.app.j1;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonObjectSupplier implements Function0 {
    public final int mode;
    public final String text;
    public final JSONObject jsonObject;

    /**
     * The constructor takes the JSON object first, while both calls take the string first.
     */
    public JsonObjectSupplier(JSONObject jSONObject, String str, int i) {
        this.mode = i;
        this.text = str;
        this.jsonObject = jSONObject;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return BrazeUser.x(this.text, this.jsonObject);
            default:
                return j1.b(this.text, this.jsonObject);
        }
    }
}
