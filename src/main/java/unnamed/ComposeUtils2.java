/*
 * Stateless static helpers used elsewhere: string concatenation shortcuts, hash-combining steps,
 * two arithmetic forms, and thin wrappers around Compose groups, Kotlin name and reflection calls,
 * collection sizing, Sentry file streams and a saved-state error. Each method stands alone, and
 * none depends on another except openTrackedInputStream, which uses sneakyThrow.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.savedstate.SavedStateReaderKt;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public abstract class ComposeUtils2 {
    /**
     * Opens a replace group with key i and closes it at once, keeping the composer's group nesting
     * balanced. It then returns the exception for the caller to throw instead of throwing it.
     */
    public static NoWhenBranchMatchedException emptyReplaceGroupError(Composer composer, int i) {
        composer.startReplaceGroup(i);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static FqName childFqName(String str, FqName fqName) {
        Name identifier = Name.identifier(str);
        // Forces a NullPointerException if the identifier is null, before it is appended as a
        // child segment of fqName.
        identifier.getClass();
        return fqName.child(identifier);
    }

    public static void appendIntPair(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static void addEntryValuePair(Map.Entry entry, String str, ArrayList arrayList) {
        arrayList.add(TuplesKt.to(str, entry.getValue()));
    }

    /**
     * Computes (d3 - d*d2)/d4. For example, d=2, d2=3, d3=10, d4=2 gives (10-6)/2 = 2. A d4 of
     * zero gives infinity or NaN under double arithmetic, not an exception.
     */
    public static double scaledDifference(double d, double d2, double d3, double d4) {
        return (d3 - (d * d2)) / d4;
    }

    /**
     * For example, f=2, f2=3, f3=1, f4=0.5 gives (6+1)*0.5 = 3.5.
     */
    public static float multiplyAddScale(float f, float f2, float f3, float f4) {
        return ((f * f2) + f3) * f4;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) th;
    }

    /**
     * One fold step of a hash: add the element hash to the running value i, then multiply by i2,
     * with silent int overflow. A running value of 1, element hash 5 and i2 31 give (5+1)*31 =
     * 186.
     */
    public static int combineHashDouble(int i, double d, int i2) {
        return (Double.hashCode(d) + i) * i2;
    }

    public static int combineHashString(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    public static int combineHashBoolean(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static int combineHashTextStyle(TextStyle textStyle, int i, int i2) {
        return (textStyle.hashCode() + i) * i2;
    }

    public static int checkedLength(CharSequence charSequence, Function1 function1) {
        // Both getClass calls only force a NullPointerException on null arguments. function1 is
        // never invoked, and the result is the plain length.
        charSequence.getClass();
        function1.getClass();
        return charSequence.length();
    }

    public static int mapCapacityAtLeast(Iterable iterable, int i, int i2) {
        // collectionSizeOrDefault takes the size of a Collection, or i for any other Iterable.
        // mapCapacity turns that count into a hash capacity, and the result is raised to at least
        // i2.
        return RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, i)), i2);
    }

    public static FileInputStream openTrackedInputStream(File file, File file2) {
        try {
            // Opens file directly, then wraps the stream with Sentry's instrumented factory,
            // passing file2 as the second argument. Any Throwable, including
            // FileNotFoundException, is rethrown through sneakyThrow, so the method declares no
            // checked exception.
            return SentryFileInputStream.Factory.create(new FileInputStream(file), file2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static Object applyToCharAt(CharSequence charSequence, int i, Function1 function1) {
        return function1.invoke(Character.valueOf(charSequence.charAt(i)));
    }

    /**
     * The char goes last, so concatWithChar('!', "a", "b") gives "ab!".
     */
    public static String concatWithChar(char c, String str, String str2) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    /**
     * Each int follows its string, so concatInts(1, 2, "x", "y") gives "x1y2".
     */
    public static String concatInts(int i, int i2, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String concatUri(Uri uri, String str) {
        return new StringBuilder(str).append(uri).toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static String __SduiDebugNodeOverlay__getSimpleName(SduiNodeState sduiNodeState) {
        // Uses the runtime class, so a subclass of SduiNodeState reports its own simple name.
        return Reflection.getOrCreateKotlinClass(sduiNodeState.getClass()).getSimpleName();
    }

    public static String filePathWithSuffix(File file, String str) {
        return file + str;
    }

    public static String concatClass(Class clazz, String str, String str2) {
        return new StringBuilder(str).append(clazz).append(str2).toString();
    }

    public static String concatObject(Object obj, String str, String str2) {
        return new StringBuilder(str).append(obj).append(str2).toString();
    }

    public static String concatStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String trimIndentExt(String str, String str2, String str3, String str4, String str5) {
        // All five parts are joined first and then trimmed together, so indentation inside any
        // single part shifts the common margin of the whole result.
        return StringsKt.trimIndent(new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString()).toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendListChar(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder builderWithLong(String str, long j, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    public static ArrayList newArrayList(List list) {
        list.getClass();
        return new ArrayList();
    }

    public static Iterator sequenceIterator(Sequence sequence, Function1 function1) {
        sequence.getClass();
        function1.getClass();
        return sequence.iterator();
    }

    public static KotlinNothingValueException key(String str) {
        // The KotlinNothingValueException is returned, not thrown, after str is passed to the
        // saved-state error call.
        SavedStateReaderKt.keyOrValueNotFoundError(str);
        return new KotlinNothingValueException();
    }
}
