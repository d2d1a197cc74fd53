/*
 * Holds a media preview, a Modifier and two int values. When invoked with a Composer and an
 * Integer, it hands all of them to one of two SubMenuOptionComponentContentKt functions chosen by
 * kind. The fields are final, so repeated invocations reuse the same captured arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.content_creator_menu.compose.SubMenuOptionComponentContentKt;
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview;

import kotlin.jvm.functions.Function2;

public final class SubMenuOptionComposable2 implements Function2 {
    // selects which target this lambda forwards to
    public final int kind;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final DiscoveryTemplateMediaPreview preview;

    /**
     * kind is the last parameter, and changed and defaults keep their positions when forwarded.
     */
    public SubMenuOptionComposable2(DiscoveryTemplateMediaPreview discoveryTemplateMediaPreview, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.preview = discoveryTemplateMediaPreview;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // A null or non-Integer second argument fails here, before either target runs.
                int intValue = (Integer) obj2;
                return SubMenuOptionComponentContentKt.renderVideoScope(this.preview, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            // Any kind other than 0 goes through this branch.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SubMenuOptionComponentContentKt.renderVideo(this.preview, this.modifier, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
