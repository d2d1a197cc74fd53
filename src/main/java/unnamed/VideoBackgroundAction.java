/*
 * Binds a video background fragment into a no-argument lambda. On invoke() it either requires the
 * fragment's data source (kind 0) or creates an adapter for it (any other kind). Each invoke()
 * repeats the static call rather than caching its result, so an adapter-kind instance calls
 * createAdapter again every time it is invoked.
 */
package unnamed;

import com.torlavio.unfold.backgroundpicker.videobackgrounds.VideoBackgroundFragment;

import kotlin.jvm.functions.Function0;

public final class VideoBackgroundAction implements Function0 {
    // Selects which fragment value invoke() returns.
    public final int kind;
    /**
     * Final and passed to both static functions, so both kinds act on the fragment given at
     * construction.
     */
    public final VideoBackgroundFragment fragment;

    public VideoBackgroundAction(VideoBackgroundFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override 
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return com.torlavio.unfold.backgroundpicker.videobackgrounds.VideoBackgroundFragment.requireDataSource(this.fragment);
            }
            default: {
                return com.torlavio.unfold.backgroundpicker.videobackgrounds.VideoBackgroundFragment.createAdapter(this.fragment);
            }
        }
    }
}
