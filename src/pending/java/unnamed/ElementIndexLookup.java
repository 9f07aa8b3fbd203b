/*
 * Resolves an element's index by name in a serial descriptor. When the descriptor reports -3
 * (unknown), it falls back to a cached name-to-index map. That map is kept per descriptor in the
 * encoder registry's descriptorCache, stored under one shared static key, and is built the first
 * time it is needed. getElementIndexOrThrow turns -3 into an exception, and hasNameAnnotation
 * scans the descriptor's annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ElementIndexLookup {
    /**
     * A single key object shared by every descriptor's inner map.
     */
    public static final ConscryptTlsHelper cache = new ConscryptTlsHelper(11);

    public static final int getElementIndex(Annotation3 serialDescriptor, ServiceHolder2 abstractEncoder, String name) {
        ElementIndexLookup.checkKind(abstractEncoder, serialDescriptor);
        int index = serialDescriptor.getElementIndex(name);
        // Any other value, including 0 and above, is the descriptor's own answer and skips the
        // cache.
        if (index != -3) {
            return index;
        }
        ExtractConfig lookup = abstractEncoder.registry;
        DispatchFunction0 lookup2 = new DispatchFunction0(16, serialDescriptor, abstractEncoder);
        ConcurrentHashMap cacheMap = (ConcurrentHashMap)lookup.descriptorCache;
        // The outer map goes from descriptor to inner map; the inner map goes from the static key
        // to the name-to-index map.
        Map cacheForDescriptor = (Map)cacheMap.get(serialDescriptor);
        ConscryptTlsHelper key = ElementIndexLookup.cache;
        Object element2 = cacheForDescriptor != null ? cacheForDescriptor.get(key) : null;
        if (element2 == null) {
            // Build the name-to-index map once per descriptor and cache it
            Object generatedCache = lookup2.invoke();
            Map existingCache = (Map)cacheMap.get(serialDescriptor);
            if (existingCache == null) {
                // The inner map is created on first use; this code only ever puts the one static
                // key into it.
                existingCache = new ConcurrentHashMap(2);
                cacheMap.put(serialDescriptor, existingCache);
            }
            existingCache.put(key, generatedCache);
            element2 = generatedCache;
        }
        // For example, a cached map {id=0, name=1} resolves name to 1, while a name not in the map
        // falls through to -3.
        Integer fieldIndex = (Integer)((Map)element2).get(name);
        if (fieldIndex != null) {
            return (int)fieldIndex;
        }
        return -3;
    }

    public static final int getElementIndexOrThrow(Annotation3 $this$getElementIndexOrThrow, ServiceHolder2 $this$getElementIndexOrThrow_u24default, String name, String message) {
        int fieldName = ElementIndexLookup.getElementIndex($this$getElementIndexOrThrow, $this$getElementIndexOrThrow_u24default, name);
        if (fieldName == -3) {
            // The message suffix is appended directly after the closing quote, so callers must
            // supply their own leading space.
            throw new InvalidArgumentException(new StringBuilder().append($this$getElementIndexOrThrow.getSerialName()).append(" does not contain element with name '").append(name).append("'").append(message).toString());
        }
        return fieldName;
    }

    public static final boolean hasNameAnnotation(ServiceHolder2 abstractEncoder, Annotation3 serialDescriptor) {
        Iterable iterable = (Iterable)serialDescriptor.getAnnotations();
        // An empty collection returns false at once; otherwise the scan stops at the first
        // NameAnnotation found.
        if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
            return false;
        }
        for (Annotation annotation : (Iterable<Annotation>) iterable) {
            if (annotation instanceof NameAnnotation) {
                return true;
            }
        }
        return false;
    }

    public static final void checkKind(ServiceHolder2 abstractEncoder, Annotation3 serialDescriptor) {
        SafeComparisons.objectsEqual(serialDescriptor.getKind(), fc4.b);
    }
}
