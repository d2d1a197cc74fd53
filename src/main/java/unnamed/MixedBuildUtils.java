/*
 * Groups unrelated static helpers, each folding a short fixed sequence of library calls or string
 * appends into one method. They share no state and can be called in any order. Helpers given a
 * StringBuilder, LinkedHashMap, connection or writer act on it as a side effect.
 */
package unnamed;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.play_billing.zzep;

import io.sentry.ILogger;
import io.sentry.ObjectWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.time.Duration;

import kotlinx.serialization.json.internal.AbstractJsonTreeDecoder;

public abstract class MixedBuildUtils {

	/**
	 * Returns a*sin(x)+b with x in radians; for example, x=π/2, a=2 and b=1 gives 3.
	 */
	public static double sinScaleOffset(double x, double a, double b) {
		return a * Math.sin(x) + b;
	}

	/**
	 * Adds b and c to the result of zzada.zzE(a) using int arithmetic, so the sum wraps on
	 * overflow.
	 */
	public static int hashInts3(int a, int b, int c) {
		return zzada.zzE(a) + b + c;
	}

	public static int hashInts4(int a, int b, int c, int d) {
		return zzada.zzE(a) + b + c + d;
	}

	/**
	 * Adds l to the Duration's hash and multiplies by m; int arithmetic wraps silently on
	 * overflow.
	 */
	public static int hashDuration(long d, int l, int m) {
		return (Duration.hashCode_impl(d) + l) * m;
	}

	/**
	 * Sizes a hash map for the list by taking its size, or size when l is not a Collection, and
	 * converting it with mapCapacity. The result is then raised to at least lim; for example, 10
	 * elements give 14, which becomes 16 when lim is 16.
	 */
	public static int mapCapacityFor(List l, int size, int lim) {
		return RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(l, size)), lim);
	}

	/**
	 * Calls zzh.zza with the descriptor's name, a and the list before reading the element. If that
	 * call throws, the element is never read, and a bad index throws IndexOutOfBoundsException.
	 */
	public static Object invokeAndGetFromList(zzbk descriptor, int a, List list, int index) {
		zzh.zza(descriptor.name(), a, list);
		return list.get(index);
	}

	/**
	 * Reads the unsigned byte at ix, boxes it as a UByte and returns f's result. The three
	 * following helpers do the same for UInt, ULong and UShort arrays.
	 */
	public static Object applyUByte(byte[] arr, int ix, Function1 f) {
		byte b = UByteArray.get_w2LRezQ(arr, ix);
		return f.invoke(UByte.box_impl(b));
	}

	public static Object applyUInt(int[] arr, int ix, Function1 f) {
		int i = UIntArray.get_pVg5ArA(arr, ix);
		return f.invoke(UInt.box_impl(i));
	}

	public static Object applyULong(long[] arr, int ix, Function1 f) {
		long l = ULongArray.get_s_VKNKU(arr, ix);
		return f.invoke(ULong.box_impl(l));
	}

	public static Object applyUShort(short[] arr, int ix, Function1 f) {
		short s = UShortArray.get_Mh2AYeg(arr, ix);
		return f.invoke(UShort.box_impl(s));
	}

	/**
	 * capacity only presizes the builder. The result is str followed by i in decimal; for example,
	 * (16, 7, "id") gives "id7".
	 */
	public static String buildStringWithInts(int capacity, int i, String str) {
		return new StringBuilder(capacity).append(str).append(i).toString();
	}

	/**
	 * i goes right after the first string; for example, (3, "a", "b", "c", "d") gives "a3bcd".
	 */
	public static String concatWithInt(int i, String s, String ss, String sss, String ssss) {
		return new StringBuilder(s).append(i).append(ss).append(sss).append(ssss).toString();
	}

	/**
	 * The TableInfo values are appended through their toString, interleaved as a, t1, b, t2.
	 */
	public static String concatTableInfos(String a, TableInfo t1, String b, TableInfo t2) {
		return new StringBuilder(a).append(t1).append(b).append(t2).toString();
	}

	public static String concatFour(String a, String b, String c, String d) {
		return a + b + c + d;
	}

	/**
	 * The list is appended in its toString form between pre and post. With an ArrayList of 1 and
	 * 2, "(" and ")" give "([1, 2])".
	 */
	public static String concatWithList(String pre, String post, List list) {
		return new StringBuilder(pre).append(list).append(post).toString();
	}

	/**
	 * Appends to the caller's builder and returns its whole contents, so sb keeps the added text.
	 * A null i appends "null".
	 */
	public static String appendIntAndString(StringBuilder sb, Integer i, String s) {
		return sb.append(i).append(s).toString();
	}

	public static String appendStringAndChar(StringBuilder sb, String s, char c) {
		return sb.append(s).append(c).toString();
	}

	public static String appendStringAndInt(StringBuilder sb, String s, int i) {
		return sb.append(s).append(i).toString();
	}

	/**
	 * Returns the builder itself, unlike the String-returning helpers, so callers can keep
	 * appending.
	 */
	public static StringBuilder buildWithLong(String a, String b, String c, long l) {
		return new StringBuilder(a).append(b).append(c).append(l);
	}

	/**
	 * Puts column under key, replacing any earlier column for that key while keeping its original
	 * insertion position. It then returns a new empty set unrelated to the map.
	 */
	public static LinkedHashSet putColumnAndNewSet(LinkedHashMap ln, String key, TableInfo.Column column) {
		ln.put(key, column);
		return new LinkedHashSet();
	}

	/**
	 * db is only null-checked through getClass. The two statements then run in order on db2 and
	 * db3, and if the first throws, the second never runs.
	 */
	public static void execSqlPair(SQLiteConnection db, SQLiteConnection db2, String s1, SQLiteConnection db3, String s2) {
		db.getClass();
		SQLite.execSQL(db2, s1);
		SQLite.execSQL(db3, s2);
	}

	/**
	 * Throws NullPointerException on the first null argument, checked in the order a, b, c.
	 */
	public static void requireNonNulls(String a, String b, String c) {
		a.getClass();
		b.getClass();
		c.getClass();
	}

	/**
	 * Booleans are written as "true" or "false"; for example, (true, ",", false, ";") appends
	 * "true,false;".
	 */
	public static void appendBooleans(StringBuilder sb, boolean a, String b, boolean c, String d) {
		sb.append(a);
		sb.append(b);
		sb.append(c);
		sb.append(d);
	}

	/**
	 * Looks up key, then writes the name s followed by the value. A missing key passes null to
	 * value, and s need not equal key.
	 */
	public static void writeMapValue(Map map, String key, ObjectWriter objectWriter, String s, ILogger logger) throws IOException {
		Object object = map.get(key);
		objectWriter.name(s);
		objectWriter.value(logger, object);
	}

	public static boolean exceptionsWithDebugInfo(AbstractJsonTreeDecoder jsonTreeDecoder) {
		return jsonTreeDecoder.getJson().getConfiguration().getExceptionsWithDebugInfo();
	}

	/**
	 * Same shape as hashInts3 but starting from zzep.zzC(a), with the sum wrapping on overflow.
	 */
	public static int hashIntsWithPlayBilling(int a, int b, int c) {
		return zzep.zzC(a) + b + c;
	}
}
