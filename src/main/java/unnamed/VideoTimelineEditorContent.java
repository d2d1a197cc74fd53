/*
 * Lets a VideoTimelineEditorActivity supply one of two composable bodies as a Function2 of
 * Composer and Integer. Id 0 renders the screen content and any other id the dialog content, each
 * through a static method that also takes the activity.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorActivity;

import kotlin.jvm.functions.Function2;

public final class VideoTimelineEditorContent
implements Function2 {
    // Chooses which activity content this instance renders.
    public final int classId;
    public final VideoTimelineEditorActivity activity;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            default: {
                return VideoTimelineEditorActivity.dialogContent(this.activity, (Composer)object, (Integer)object2);
            }
            // Empty case, so id 0 falls out of the switch to the screen-content call.
            case 0: 
        }
        return VideoTimelineEditorActivity.screenContent(this.activity, (Composer)object, (Integer)object2);
    }

    public VideoTimelineEditorContent(VideoTimelineEditorActivity videoTimelineEditorActivity, int n) {
        this.classId = n;
        this.activity = videoTimelineEditorActivity;
    }
}
