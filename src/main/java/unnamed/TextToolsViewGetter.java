/*
 * Produces, on demand, one of eleven values from static accessors on a captured TextToolsView,
 * chosen by kind, so a single class can replace many separate zero-argument lambdas.
 */
package unnamed;

import com.torlavio.unfold.views.text.TextToolsView;

import kotlin.jvm.functions.Function0;

public final class TextToolsViewGetter implements Function0 {
    /**
     * Values 0 to 9 select specific accessors; 10 and any other value take the default branch.
     */
    public final int kind;
    public final TextToolsView textToolsView;

    public TextToolsViewGetter(TextToolsView textToolsView, int kind) {
        this.kind = kind;
        this.textToolsView = textToolsView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextToolsView.firstToolCallback(this.textToolsView);
            case 1:
                return TextToolsView.secondToolCallback(this.textToolsView);
            case 2:
                return TextToolsView.thirdToolCallback(this.textToolsView);
            case 3:
                return TextToolsView.fourthToolCallback(this.textToolsView);
            case 4:
                return TextToolsView.fifthToolCallback(this.textToolsView);
            case 5:
                return TextToolsView.sixthToolCallback(this.textToolsView);
            case 6:
                return TextToolsView.seventhToolCallback(this.textToolsView);
            case 7:
                return TextToolsView.eighthToolCallback(this.textToolsView);
            case 8:
                return TextToolsView.ninthToolCallback(this.textToolsView);
            case 9:
                return TextToolsView.tenthToolCallback(this.textToolsView);
            default:
                return TextToolsView.eleventhToolCallback(this.textToolsView);
        }
    }
}
