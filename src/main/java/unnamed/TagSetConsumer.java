/*
 * A Consumer whose kind picks one of sixteen actions on the accepted object. Kind 0 is a Guava
 * null check, kind 1 is an SQLite JDBC loader step on a Path, and kinds 2 to 14 and the default
 * call fourteen different static TagSet helpers on a jsoup Tag. Any result is discarded, since
 * accept returns nothing.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.nio.file.Path;
import java.util.function.Consumer;

import org.jsoup.parser.Tag;
import org.jsoup.parser.TagSet;
import org.sqlite.SQLiteJDBCLoader;

public final class TagSetConsumer implements Consumer {
    /**
     * Values of 15 and above, and negative values, all reach TagSet.o.
     */
    public final int kind;

    public TagSetConsumer(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNull(obj);
                return;
            case 1:
                SQLiteJDBCLoader.b((Path) obj);
                return;
            case 2:
                TagSet.h((Tag) obj);
                return;
            case 3:
                TagSet.c((Tag) obj);
                return;
            case 4:
                TagSet.d((Tag) obj);
                return;
            case 5:
                TagSet.g((Tag) obj);
                return;
            case 6:
                TagSet.k((Tag) obj);
                return;
            case 7:
                TagSet.m((Tag) obj);
                return;
            case 8:
                TagSet.n((Tag) obj);
                return;
            case 9:
                TagSet.b((Tag) obj);
                return;
            case 10:
                TagSet.j((Tag) obj);
                return;
            case 11:
                TagSet.i((Tag) obj);
                return;
            case 12:
                TagSet.e((Tag) obj);
                return;
            case 13:
                TagSet.a((Tag) obj);
                return;
            case 14:
                TagSet.f((Tag) obj);
                return;
            default:
                TagSet.o((Tag) obj);
                return;
        }
    }
}
