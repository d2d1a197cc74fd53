/*
 * A one-argument function bound to a VideoSegmentWindowView. It unboxes its Float argument and
 * passes view and value to VideoSegmentWindowView.f for kind 0, or to h otherwise.
 */
package unnamed;

import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowView;

import kotlin.jvm.functions.Function1;

public final class VideoSegmentWindowFloatFunction implements Function1 {

    public final VideoSegmentWindowView view;
    public final int kind;

    public VideoSegmentWindowFloatFunction(VideoSegmentWindowView view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int i = this.kind;
        VideoSegmentWindowView view = this.view;
        // Unboxing happens before the branch, so a null or non-Float argument throws before either
        // method runs.
        float floatValue = ((Float) value).floatValue();
        switch (i) {
            case 0:
                return VideoSegmentWindowView.f(view, floatValue);
            default:
                return VideoSegmentWindowView.h(view, floatValue);
        }
    }
}
