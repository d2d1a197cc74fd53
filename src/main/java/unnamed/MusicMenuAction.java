/*
 * Pairs a MusicMenuView with one of six static callbacks as a Kotlin Function0, chosen by the
 * selector given at construction. Selector 0 routes to EditActivity.handleMusicMenuView, and
 * selectors 1 to 4 go to the view's own first to fourth menu callbacks. Any other value goes to
 * fifthMenuCallback, and the callback's result is returned unchanged.
 */
package unnamed;

import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.sounds.presentation.MusicMenuView;

import kotlin.jvm.functions.Function0;

public final class MusicMenuAction implements Function0 {
    // Selects which target the invoke call forwards to.
    public final int id;
    public final MusicMenuView view;

    public MusicMenuAction(MusicMenuView input, int id) {
        this.id = id;
        this.view = input;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.id) {
            case 0:
                result = EditActivity.handleMusicMenuView(this.view);
                break;
            case 1:
                result = MusicMenuView.firstMenuCallback(this.view);
                break;
            case 2:
                result = MusicMenuView.secondMenuCallback(this.view);
                break;
            case 3:
                result = MusicMenuView.thirdMenuCallback(this.view);
                break;
            case 4:
                result = MusicMenuView.fourthMenuCallback(this.view);
                break;
            default:
                result = MusicMenuView.fifthMenuCallback(this.view);
                break;
        }
        return result;
    }
}
