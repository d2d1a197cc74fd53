/*
 * Implements six unrelated callback interfaces on one class, and the single kind chosen at
 * construction decides which branch each method takes. construct builds a collection for Gson's
 * ObjectConstructor, and invoke passes a double to ColorSpaces. The two mapRow methods hand raw
 * query rows to DatabaseHelper, run and runInt make one DB call on a statement handle, and
 * processRegistrar returns a registrar's components. Each method checks kind on its own terms:
 * kind 5 builds a TreeMap in construct but falls to ColorSpaces.d in invoke. The static helpers
 * cast their argument or throw an exception whose message is built by concatenation.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.ScrollCaptureSession;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.dao.RawRowObjectMapper;
import com.j256.ormlite.field.DataType;
import com.torlavio.unfold.db.DatabaseHelper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

public final class ObjectFactoryAdapter
implements DoubleFunction,
ComponentRegistrarProcessor,
ObjectConstructor,
SafeStmtPtr.SafePtrFunction,
RawRowMapper,
RawRowObjectMapper {
    // Selects the behaviour of each interface method below.
    public final int kind;

    public ObjectFactoryAdapter(int n) {
        this.kind = n;
    }

    public static ContentInfo asContentInfo(Object object) {
        return (ContentInfo)object;
    }

    public static ScrollCaptureSession asScrollCaptureSession(Object object) {
        return (ScrollCaptureSession)object;
    }

    /**
     * Joins prefix, first and second with no separator, so any spacing must already be in the
     * arguments; the method never returns normally.
     */
    public static void throwIllegalState(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * Uses string concatenation, so a null message appears as the text null.
     */
    public static void throwJsonIo(String textLiteral, Object message) {
        throw new JsonIOException(textLiteral + message);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * The message is firstSuffix, then the three further values in order, and always ends with a
     * closing parenthesis.
     */
    public static void throwReflectionError(String firstSuffix, Object suffixMid, Object suffixFurther, Object suffixFinal) {
        throw new KotlinReflectionInternalError(new StringBuilder(firstSuffix).append(suffixMid).append(suffixFurther).append(suffixFinal).append(')').toString());
    }

    @Override
    public Object construct() {
        // Kind 5 leaves the switch to build a TreeMap, and kinds 6 to 12 have their own cases;
        // every other value, 0 to 4 included, gets a LinkedHashMap. Each collection branch returns
        // a new, empty instance.
        switch (this.kind) {
            default: {
                return new LinkedHashMap();
            }
            case 12: {
                return ConstructorConstructor.c();
            }
            case 11: {
                return new ArrayDeque();
            }
            case 10: {
                return new TreeSet();
            }
            case 9: {
                return new LinkedHashSet();
            }
            case 8: {
                return new ArrayList();
            }
            case 7: {
                return new ConcurrentSkipListMap();
            }
            case 6: {
                return new ConcurrentHashMap();
            }
            case 5: 
        }
        return new TreeMap();
    }

    @Override
    public double invoke(double d) {
        // Kind 0 falls out to ColorSpaces.b; any other kind uses ColorSpaces.d.
        switch (this.kind) {
            default: {
                return ColorSpaces.d(d);
            }
            case 0: 
        }
        return ColorSpaces.b(d);
    }

    @Override
    public Object mapRow(String[] columnNames, String[] resultColumns) {
        // Kind 26 falls out to mapRawRow and kind 27 uses mapRawRowValues; any other kind uses
        // mapRawRowColumns.
        switch (this.kind) {
            default: {
                return DatabaseHelper.mapRawRowColumns(columnNames, resultColumns);
            }
            case 27: {
                return DatabaseHelper.mapRawRowValues(columnNames, resultColumns);
            }
            case 26: 
        }
        return DatabaseHelper.mapRawRow(columnNames, resultColumns);
    }

    /**
     * Ignores kind, so every instance maps typed rows through mapRawObjectRow.
     */
    @Override
    public Object mapRow(String[] columnNames, DataType[] dataTypes, Object[] resultValues) {
        return DatabaseHelper.mapRawObjectRow(columnNames, dataTypes, resultValues);
    }

    /**
     * Also ignores kind and returns whatever getComponents gives.
     */
    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Kind 19 calls column_count, 20 bind_parameter_count and 22 reset; every other kind, 21
     * included, calls step. Each call acts on the statement handle l.
     */
    public int runInt(DB db, long l) {
        switch (this.kind) {
            default: {
                return db.step(l);
            }
            case 22: {
                return db.reset(l);
            }
            case 20: {
                return db.bind_parameter_count(l);
            }
            case 19: {
                return db.column_count(l);
            }
        }
    }

    @Override
    public Object run(DB db, long l) {
        // Kind 18 falls out to column_names; any other kind returns column_metadata for handle l.
        switch (this.kind) {
            default: {
                return db.column_metadata(l);
            }
            case 18: 
        }
        return db.column_names(l);
    }
}
