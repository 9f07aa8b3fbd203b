/*
 * Gson TypeAdapterFactory with two behaviours chosen by kind, which reuses its three Object fields
 * for different types. Kind 0 builds a reflective adapter: it walks the requested class and its
 * superclasses, keeps each field that excludeField accepts in either direction, and maps each JSON
 * name to a BoundField for an ObjectAdapter. Any other kind returns the stored TypeAdapter when
 * the requested raw type equals one of two stored classes, and null otherwise.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ReflectiveFieldAdapterFactory implements TypeAdapterFactory {
    /**
     * For kind 0 the next three fields hold a ConstructorConstructor, a FieldNamingStrategy and an
     * Excluder; for other kinds the first two hold Class objects and excluder holds the
     * TypeAdapter to return.
     */
    public final int kind;
    public final Object constructorConstructor;
    public final Object fieldNamingStrategy;
    public final Object excluder;

    public ReflectiveFieldAdapterFactory(int kind, Object constructorConstructor, Object fieldNamingStrategy, Object excluder) {
        this.kind = kind;
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingStrategy = fieldNamingStrategy;
        this.excluder = excluder;
    }

    // Returns true when the field takes part in (de)serialization.
    public boolean excludeField(Field f, boolean serialize) {
        Excluder excluder = (Excluder) this.excluder;
        // A field is rejected at once when the Excluder excludes its type or when it has any
        // modifier in the excluder's modifiers mask.
        if (!excluder.excludeClass(f.getType(), serialize)
                && (excluder.modifiers & f.getModifiers()) == 0) {
            // A version of -1.0 skips these checks; otherwise a field is dropped when @Since is
            // above the version or @Until is at or below it, so with version 2.0 a field marked
            // @Until(2.0) is dropped.
            if (excluder.version != -1.0) {
                Since annotation = f.getAnnotation(Since.class);
                Until until = f.getAnnotation(Until.class);
                if (annotation != null && annotation.value() > excluder.version
                        || until != null && until.value() <= excluder.version) {
                    return false;
                }
            }

            if (f.isSynthetic()) return false;
            // With requireExpose set, a field needs an @Expose whose flag for the current
            // direction, serialize or deserialize, is true.
            if (excluder.requireExpose) {
                Expose annotation = f.getAnnotation(Expose.class);
                if (annotation == null
                        || (serialize ? !annotation.serialize() : !annotation.deserialize())) {
                    return false;
                }
            }

            if (!excluder.serializeInnerClasses) {
                Class<?> type = f.getType();
                // non-static member class
                if (type.isMemberClass() && (type.getModifiers() & 8) == 0) return false;
            }

            Class<?> type = f.getType();
            // Fields whose type is an anonymous or local class are excluded, unless the type is an
            // enum.
            if (!Enum.class.isAssignableFrom(type) && (type.isAnonymousClass() || type.isLocalClass())) return false;
            List<ExclusionStrategy> list = serialize ? excluder.serializationStrategies : excluder.deserializationStrategies;
            // The field is rejected as soon as any strategy for this direction asks to skip it; an
            // empty list, or no strategy matching, keeps it.
            if (!list.isEmpty()) {
                FieldAttributes fieldAttributes = new FieldAttributes(f);
                Iterator iterator = list.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                } while (!((ExclusionStrategy) iterator.next()).shouldSkipField(fieldAttributes));

                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        switch (this.kind) {
            case 0:
                Class raw = type.rawType;
                // Primitive types such as int are not assignable to Object, so no adapter is
                // created for them.
                if (!Object.class.isAssignableFrom(raw)) {
                    return null;
                } else {
                    ConstructorConstructor constructorConstructor = (ConstructorConstructor) this.constructorConstructor;
                    FieldNamingStrategy fieldNamingStrategy = (FieldNamingStrategy) this.fieldNamingStrategy;
                    ObjectConstructor constructor = constructorConstructor.get(type);
                    LinkedHashMap<String, BoundField> boundFields = new LinkedHashMap<>();
                    // An interface gets an adapter with no bound fields, since no declared fields
                    // are walked.
                    if (!raw.isInterface()) {
                        Type originalType = type.type;
                        // Each pass handles one class level, from the requested type up to but not
                        // including Object, so a subclass's fields enter the map before its
                        // superclasses' fields.
                        while (raw != Object.class) {

                            for (java.lang.reflect.Field field : raw.getDeclaredFields()) {
                                boolean serialize = this.excludeField(field, true);
                                boolean deserialize = this.excludeField(field, false);
                                if (serialize || deserialize) {
                                    field.setAccessible(true);
                                    Type fieldType = StateFlowFactory.resolve(type.type, raw, field.getGenericType());

                                    SerializedName namedAnnotation = field.getAnnotation(SerializedName.class);
                                    String name =
                                            namedAnnotation == null
                                                    ? fieldNamingStrategy.translateName(field)
                                                    : namedAnnotation.value();

                                    TypeToken fieldTypeToken = new TypeToken(fieldType);
                                    Class<?> fieldRawType = fieldTypeToken.rawType;
                                    boolean isPrimitive = PrimitiveTypes.PRIMITIVES.containsKey(fieldRawType);
                                    BoundField previous = boundFields.put(
                                            name,
                                            new BoundField(name, serialize, deserialize, gson, fieldTypeToken, field, isPrimitive));

                                    // Two fields that map to the same JSON name, on one class or
                                    // across a subclass and a superclass, end in
                                    // ErrorMessages.appendAndThrow with the originally requested
                                    // type and the name.
                                    if (previous != null) {
                                        ErrorMessages.appendAndThrow(new StringBuilder().append(originalType),
                                                " declares multiple JSON fields named ", previous.name);
                                        return null;
                                    }
                                }
                            }

                            // Moves up one level, resolving the generic superclass against the
                            // current type so that the next pass resolves its fields in that
                            // context.
                            Type superclassType = StateFlowFactory.resolve(type.type, raw, raw.getGenericSuperclass());
                            type = new TypeToken(superclassType);
                            raw = type.rawType;
                        }

                        return new ObjectAdapter(constructor, boundFields);
                    } else {
                        return new ObjectAdapter(constructor, boundFields);
                    }
                }
            default:
                // Compares Class objects by identity, so only the two stored classes match, not
                // their subclasses.
                return type.rawType == (Class) this.constructorConstructor
                        || type.rawType == (Class) this.fieldNamingStrategy ? (TypeAdapter) this.excluder : null;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return (String) "Factory[type=" + ((Class) this.fieldNamingStrategy).getName() + "+" + ((Class) this.constructorConstructor).getName() + ",adapter=" + (TypeAdapter) this.excluder + "]";
            default:
                return super.toString();
        }
    }
}
