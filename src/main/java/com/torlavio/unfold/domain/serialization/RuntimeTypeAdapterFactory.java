/*
 * Serializes and deserializes a polymorphic base type through Gson by storing a string label in a
 * named JSON field. Subtypes are registered with labels in two mirrored maps before use. create
 * then resolves one delegate adapter per subtype and returns an adapter. On read, that adapter
 * looks up the label to pick a delegate; on write, it looks up the runtime class to pick a
 * delegate and injects the label. An optional fallback class, a keep-the-field flag and a
 * null-on-unknown flag change how missing or unmatched labels are handled.
 */
package com.torlavio.unfold.domain.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.EOFException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final Class<?> baseType;
    private final String typeFieldName;
    /**
     * labelToSubtype and subtypeToLabel are kept as exact inverses by registerSubtype, so each
     * label maps to one class and each class to one label; LinkedHashMap keeps registration order.
     */
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();
    /**
     * When true, the label field is left in the JSON handed to the subtype delegate on read and is
     * not added on write, so the subtype must carry that field itself.
     */
    private final boolean maintainType;
    /**
     * When true, an empty input, an unknown label or a failing delegate during read yields null;
     * this is checked before the fallback, so it takes precedence.
     */
    private final boolean unknownTypeAsNull;
    /**
     * Not final because registerFallback sets it after construction; it is read only in create, so
     * it must be set before Gson first asks for the base type's adapter.
     */
    private Class<?> fallbackClass;

    private RuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName, boolean maintainType, boolean unknownTypeAsNull) {
        if (typeFieldName == null || baseType == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
        this.maintainType = maintainType;
        this.unknownTypeAsNull = unknownTypeAsNull;
    }

    /**
     * Defaults to a field named "type", removed on read and added on write, with unknown labels
     * throwing unless a fallback is registered.
     */
    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType) {
        return new RuntimeTypeAdapterFactory<>(baseType, "type", false, false);
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName, false, false);
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName, boolean maintainType) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName, maintainType, false);
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName, boolean maintainType, boolean unknownTypeAsNull) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName, maintainType, unknownTypeAsNull);
    }

    public RuntimeTypeAdapterFactory<T> registerFallback(Class<? extends T> fallbackType) {
        // Calling getClass on a null argument throws NullPointerException, so this line acts as
        // the null check.
        fallbackType.getClass();
        // The fallback cannot be a class that already has a label; having none of its own, its
        // objects are written without the type field.
        if (subtypeToLabel.containsKey(fallbackType)) {
            throw new IllegalArgumentException("types must be unique");
        }
        this.fallbackClass = fallbackType;
        return this;
    }

    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type) {
        // The simple class name becomes the label, e.g. Circle is tagged "Circle", so two subtypes
        // with the same simple name in different packages collide and the second registration
        // throws.
        return registerSubtype(type, type.getSimpleName());
    }

    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        if (type == null || label == null) {
            throw new NullPointerException();
        }
        // Duplicates are rejected before either map is touched, so the two maps stay in step.
        if (subtypeToLabel.containsKey(type) || labelToSubtype.containsKey(label)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Only an exact match of the requested raw type is handled; a request for a subtype, such
        // as a field declared as Circle, returns null so Gson uses other adapters and no label is
        // involved.
        if (type.getRawType() != baseType) {
            return null;
        }

        final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();

        // getDelegateAdapter asks Gson for the next adapter after this factory, so delegates do
        // not loop back here; they are resolved once per create, so subtypes registered later are
        // not seen by adapters already built.
        final TypeAdapter<?> fallbackTypeAdapter = fallbackClass != null ?
                gson.getDelegateAdapter(this, TypeToken.get(fallbackClass)) : null;
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }

        // The adapter is wrapped with nullSafe, so JSON null reads as null and a null value writes
        // as JSON null without reaching read or write.
        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement jsonElement;
                try {
                    // An EOFException here means no JSON value was left in the input.
                    jsonElement = jsonElementAdapter.read(in);
                } catch (EOFException e) {
                    if (unknownTypeAsNull) {
                        return null;
                    } else if (fallbackTypeAdapter != null) {
                        return (R) fallbackTypeAdapter.fromJsonTree(JsonNull.INSTANCE);
                    } else {
                        throw e;
                    }
                }
                // Without maintainType the label is removed from the tree itself, so
                // {"type":"Circle","radius":2} reaches the Circle delegate, or a later fallback,
                // as {"radius":2}; getAsJsonObject throws if the value is not an object.
                JsonElement typeFieldJson = maintainType
                        ? jsonElement.getAsJsonObject().get(typeFieldName) :
                        jsonElement.getAsJsonObject().remove(typeFieldName);
                // A missing label field throws even when a fallback or unknownTypeAsNull is set;
                // those only cover labels that are present but unmatched.
                if (typeFieldJson == null) {
                    throw new JsonParseException("cannot deserialize " + baseType
                            + " because it does not define a field named " + typeFieldName);
                }
                // getAsString also accepts numbers and booleans, so a label of 3 is looked up as
                // "3"; an object or array here throws.
                String typeName = typeFieldJson.getAsString();
                @SuppressWarnings("unchecked") // registration requires that subtype extends T
                TypeAdapter<R> delegate = (TypeAdapter<R>) labelToDelegate.get(typeName);
                if (delegate == null) {
                    if (unknownTypeAsNull) {
                        return null;
                    } else if (fallbackTypeAdapter != null) {
                        return (R) fallbackTypeAdapter.fromJsonTree(jsonElement);
                    } else {
                        throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
                                + typeName + "; did you forget to register a subtype?");
                    }
                }
                try {
                    return delegate.fromJsonTree(jsonElement);
                } catch (Exception e) {
                    if (unknownTypeAsNull) {
                        return null;
                    } else if (fallbackTypeAdapter != null) {
                        return (R) fallbackTypeAdapter.fromJsonTree(jsonElement);
                    } else {
                        throw e;
                    }
                }
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                // Lookup uses the exact runtime class, so an instance of a subclass of a
                // registered subtype is not matched and goes to the fallback or throws.
                Class<?> srcType = value.getClass();
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked") // registration requires that subtype extends T
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    if (fallbackTypeAdapter != null) {
                        @SuppressWarnings("unchecked") // registration requires that subtype extends T
                        TypeAdapter<R> fallbackDelegate = (TypeAdapter<R>) fallbackTypeAdapter;
                        delegate = fallbackDelegate;
                    } else {
                        throw new JsonParseException("cannot serialize " + srcType.getName()
                                + "; did you forget to register a subtype?");
                    }
                }
                // getAsJsonObject throws if the delegate produced a non-object, e.g. a primitive.
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                // With maintainType, or when the class has no registered label, the object is
                // written exactly as the delegate produced it, so the label has to come from the
                // subtype's own field.
                if (maintainType || label == null) {
                    jsonElementAdapter.write(out, jsonObject);
                    return;
                }
                // A new object is built so the label comes first: Circle with radius 2 is written
                // as {"type":"Circle","radius":2}.
                JsonObject clone = new JsonObject();
                // Without this check, the copy loop would overwrite the label with the subtype's
                // own field of the same name.
                if (jsonObject.has(typeFieldName)) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + " because it already defines a field named " + typeFieldName);
                }
                clone.add(typeFieldName, new JsonPrimitive(label));
                for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
                    clone.add(e.getKey(), e.getValue());
                }
                jsonElementAdapter.write(out, clone);
            }
        }.nullSafe();
    }
}
