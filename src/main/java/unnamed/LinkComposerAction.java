/*
 * Defers one of two static LinkComposer calls, f or b, on a stored composer; the kind picks the
 * call, and any kind other than 0 selects b.
 */
package unnamed;

import androidx.compose.runtime.LinkComposer;

import kotlin.jvm.functions.Function0;

public final class LinkComposerAction implements Function0 {
    // Selects which composer call is made.
    public final int kind;
    public final LinkComposer composer;

    public LinkComposerAction(LinkComposer composer, int kind) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LinkComposer.f(this.composer);
            default:
                return LinkComposer.b(this.composer);
        }
    }
}
