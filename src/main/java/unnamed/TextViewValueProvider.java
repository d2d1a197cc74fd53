/*
 * A no-argument function with no captured state that returns the result of one of thirty static
 * helpers, chosen by kind. Codes 0 to 7 call text tools view helpers, 8 to 11 text type view
 * helpers, 12 to 21 text types view helpers, 22 to 24 the texture list fragment, 25 and 26
 * textures, and 27 onward the thread utilities. Each helper runs only when invoke is called, so
 * nothing is computed or held when the object is built.
 */
package unnamed;

import com.torlavio.unfold.db.Textures;
import com.torlavio.unfold.fragments.TextureListFragment;
import com.torlavio.unfold.threading.ThreadUtilsKt;
import com.torlavio.unfold.views.text.TextToolsView;
import com.torlavio.unfold.views.text.TextTypeView;
import com.torlavio.unfold.views.text.TextTypesView;

import kotlin.jvm.functions.Function0;

public final class TextViewValueProvider implements Function0 {
    /**
     * The only thing that differs between instances. Any value above 28 or below 0 takes the last
     * thread utility helper.
     */
    public final int kind;

    public TextViewValueProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextToolsView.p();
            case 1:
                return TextToolsView.s();
            case 2:
                return TextToolsView.w();
            case 3:
                return TextToolsView.g();
            case 4:
                return TextToolsView.h();
            case 5:
                return TextToolsView.o();
            case 6:
                return TextToolsView.H();
            case 7:
                return TextToolsView.z();
            case 8:
                return TextTypeView.i();
            case 9:
                return TextTypeView.l();
            case 10:
                return TextTypeView.j();
            case 11:
                return TextTypeView.h();
            case 12:
                return TextTypesView.f();
            case 13:
                return TextTypesView.k();
            case 14:
                return TextTypesView.b();
            case 15:
                return TextTypesView.l();
            case 16:
                return TextTypesView.j();
            case 17:
                return TextTypesView.a();
            case 18:
                return TextTypesView.e();
            case 19:
                return TextTypesView.d();
            case 20:
                return TextTypesView.h();
            case 21:
                return TextTypesView.c();
            case 22:
                return TextureListFragment.f();
            case 23:
                return TextureListFragment.h();
            case 24:
                return TextureListFragment.e();
            case 25:
                return Textures.d();
            case 26:
                return Textures.a();
            case 27:
                return ThreadUtilsKt.c();
            case 28:
                return ThreadUtilsKt.a();
            default:
                return ThreadUtilsKt.b();
        }
    }
}
