/*
 * Defers a call that combines an Android text context menu toolbar provider with a data provider,
 * returning its result when the no-argument function is invoked. The id selects one of three
 * static entry points.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import kotlin.jvm.functions.Function0;

public final class TextContextMenuToolbarSupplier implements Function0 {
    public final int id;
    public final AndroidTextContextMenuToolbarProvider toolbarProvider;
    /**
     * Both providers are captured at construction and passed together on every invoke, toolbar
     * provider first and data provider second.
     */
    public final TextContextMenuDataProvider dataProvider;

    public TextContextMenuToolbarSupplier(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, TextContextMenuDataProvider textContextMenuDataProvider, int id) {
        this.id = id;
        this.toolbarProvider = androidTextContextMenuToolbarProvider;
        this.dataProvider = textContextMenuDataProvider;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider = this.toolbarProvider;
        TextContextMenuDataProvider textContextMenuDataProvider = this.dataProvider;
        // Id 0 calls e, 1 calls d and any other id calls b, and the return value is passed back
        // unchanged.
        switch (id) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.e(androidTextContextMenuToolbarProvider, textContextMenuDataProvider);
            case 1:
                return AndroidTextContextMenuToolbarProvider.d(androidTextContextMenuToolbarProvider, textContextMenuDataProvider);
            default:
                return AndroidTextContextMenuToolbarProvider.b(androidTextContextMenuToolbarProvider, textContextMenuDataProvider);
        }
    }
}
