/*
 * Wraps a link callback and a text Annotation as a no-argument function; invoking it passes both
 * to one of two invokeLinkCallback helpers in different extension classes, picked by kind.
 */
package unnamed;

import android.text.Annotation;

import com.torlavio.unfold.library.design.extension.TextViewExtensionKt;
import com.torlavio.unfold.util.TextViewsExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnnotationDispatcher implements Function0 {

    public final int kind;

    public final Function1 callback;

    public final Annotation annotation;

    public AnnotationDispatcher(Function1 function1, Annotation annotation, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.annotation = annotation;
    }

    public final Object invoke() {
        // Kind 0 leaves the switch and uses the design-library TextViewExtensionKt helper; any
        // other kind uses the util TextViewsExtensionsKt one.
        switch (this.kind) {
            default: {
                return TextViewsExtensionsKt.invokeLinkCallback(this.callback, this.annotation);
            }
            case 0: 
        }
        return TextViewExtensionKt.invokeLinkCallback(this.callback, this.annotation);
    }
}
