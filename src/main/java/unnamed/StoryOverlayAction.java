/*
 * Binds a StoryOverlayBitmapSource to one of nine static provider functions as a Kotlin Function0,
 * with the selector fixed at construction. Selectors 0 to 7 pick the first through eighth
 * providers, and any other value, not only 8, picks ninthProvider. The provider's result is
 * returned as an Object without conversion.
 */
package unnamed;

import com.torlavio.unfold.util.export.StoryOverlayBitmapSource;

import kotlin.jvm.functions.Function0;

public final class StoryOverlayAction implements Function0 {
    // Selects which target the invoke call forwards to.
    public final int id;
    public final StoryOverlayBitmapSource source;

    /**
     * The id is not range-checked, so a negative or too-large value does not fail here but quietly
     * selects ninthProvider.
     */
    public StoryOverlayAction(StoryOverlayBitmapSource input, int id) {
        this.id = id;
        this.source = input;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.id) {
            case 0:
                result = StoryOverlayBitmapSource.firstProvider(this.source);
                break;
            case 1:
                result = StoryOverlayBitmapSource.secondProvider(this.source);
                break;
            case 2:
                result = StoryOverlayBitmapSource.thirdProvider(this.source);
                break;
            case 3:
                result = StoryOverlayBitmapSource.fourthProvider(this.source);
                break;
            case 4:
                result = StoryOverlayBitmapSource.fifthProvider(this.source);
                break;
            case 5:
                result = StoryOverlayBitmapSource.sixthProvider(this.source);
                break;
            case 6:
                result = StoryOverlayBitmapSource.seventhProvider(this.source);
                break;
            case 7:
                result = StoryOverlayBitmapSource.eighthProvider(this.source);
                break;
            default:
                result = StoryOverlayBitmapSource.ninthProvider(this.source);
                break;
        }
        return result;
    }
}
