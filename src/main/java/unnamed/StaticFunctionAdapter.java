/*
 * Maps a kind code to one of thirty single-argument functions and applies it to the input through
 * java.util.function.Function. Kinds 0 to 23 pass a DynamicScheme to a MaterialDynamicColors
 * static method. The remaining kinds take a jsoup Node, a Path, a List, any object, a jsoup
 * StringJoiner and a Guava ImmutableTable.Builder. Kind is the only state, so one instance can be
 * applied many times, but each input must suit the chosen kind.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableTable;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Function;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Node;
import org.sqlite.util.OSInfo;
import org.sqlite.util.QueryUtils;

public final class StaticFunctionAdapter implements Function {
    // Selects which function is applied to the input.
    public final int kind;

    public StaticFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        // Inputs are cast without checks; for example, a Path given to kind 0 throws
        // ClassCastException before any MaterialDynamicColors method runs.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.R1((DynamicScheme) input);
            case 1:
                return MaterialDynamicColors.b((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.m0((DynamicScheme) input);
            case 3:
                return MaterialDynamicColors.Y0((DynamicScheme) input);
            case 4:
                return MaterialDynamicColors.E((DynamicScheme) input);
            case 5:
                return MaterialDynamicColors.T0((DynamicScheme) input);
            case 6:
                return MaterialDynamicColors.v1((DynamicScheme) input);
            case 7:
                return MaterialDynamicColors.Q0((DynamicScheme) input);
            case 8:
                return MaterialDynamicColors.X((DynamicScheme) input);
            case 9:
                return MaterialDynamicColors.B1((DynamicScheme) input);
            case 10:
                return MaterialDynamicColors.R((DynamicScheme) input);
            case 11:
                return MaterialDynamicColors.u0((DynamicScheme) input);
            case 12:
                return MaterialDynamicColors.w0((DynamicScheme) input);
            case 13:
                return MaterialDynamicColors.K((DynamicScheme) input);
            case 14:
                return MaterialDynamicColors.Y1((DynamicScheme) input);
            case 15:
                return MaterialDynamicColors.O((DynamicScheme) input);
            case 16:
                return MaterialDynamicColors.d((DynamicScheme) input);
            case 17:
                return MaterialDynamicColors.J((DynamicScheme) input);
            case 18:
                return MaterialDynamicColors.S0((DynamicScheme) input);
            case 19:
                return MaterialDynamicColors.X0((DynamicScheme) input);
            case 20:
                return MaterialDynamicColors.q0((DynamicScheme) input);
            case 21:
                return MaterialDynamicColors.i0((DynamicScheme) input);
            case 22:
                return MaterialDynamicColors.W1((DynamicScheme) input);
            case 23:
                return MaterialDynamicColors.P1((DynamicScheme) input);
            case 24:
                // Kind 24 returns the node's outer HTML as produced by jsoup.
                return ((Node) input).outerHtml();
            case 25:
                return OSInfo.c((Path) input);
            case 26:
                return QueryUtils.b((List) input);
            case 27:
                // Kind 27 is the only branch that passes the input on without a cast.
                return QueryUtils.c(input);
            case 28:
                // Kind 28 returns the text built by the given joiner.
                return ((StringUtil.StringJoiner) input).complete();
            // Kind 29 and any other value outside 0 to 28 build the table from the given builder.
            default:
                return ((ImmutableTable.Builder) input).build();
        }
    }
}
