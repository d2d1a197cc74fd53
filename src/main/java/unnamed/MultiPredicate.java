/*
 * Implements a Guava predicate whose test is picked once by kind. Two branches ask a reflection
 * object directly whether it is top-level or an interface; the rest delegate to static checks on
 * media3 metadata, a preload status or a string. The input is cast to the type its branch expects,
 * so one instance accepts inputs of only that type.
 */
package unnamed;

import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.extractor.GaplessInfoHolder;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

// Guava predicate whose test is chosen by kind.
public final class MultiPredicate implements Predicate {
    /**
     * 0 to 8 select the listed tests; any other value selects the Class.isInterface test.
     */
    public final int kind;

    public MultiPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object input) {
        switch (kind) {
            case 0:
                // For example, kind 0 given the ClassInfo of a nested class returns false.
                return ((ClassPath.ClassInfo) input).isTopLevel();
            case 1:
                return DefaultPreloadManager.k((DefaultPreloadManager.PreloadStatus) input);
            case 2:
                return GaplessInfoHolder.a((CommentFrame) input);
            case 3:
                return GaplessInfoHolder.b((InternalFrame) input);
            case 4:
                return HttpDataSource.a((String) input);
            case 5:
                return Mp3Extractor.a((TextInformationFrame) input);
            case 6:
                return Mp4Extractor.f((MdtaMetadataEntry) input);
            case 7:
                return Mp4Extractor.b((MdtaMetadataEntry) input);
            case 8:
                return Mp4Extractor.e((MdtaMetadataEntry) input);
            default:
                return ((Class) input).isInterface();
        }
    }
}
