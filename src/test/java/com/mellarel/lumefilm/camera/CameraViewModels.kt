package com.mellarel.lumefilm.camera

import androidx.lifecycle.ViewModelStore
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.feature.camera.presentation.composables.camerax.CameraXViewModel
import unnamed.CameraFilterGroup
import java.util.IdentityHashMap

// The filters the CameraX preview's effect draws; its view model lives in the camera entry's
// ViewModelStore.
internal fun chain(j: AppJourney): List<*>? {
    val camera = find(j.activity.viewModelStore, CameraXViewModel::class.java, IdentityHashMap(), 0)
    return (camera?.filterEffect?.surfaceProcessor?.renderer?.filter as? CameraFilterGroup)?.filters
}

// Walks the ViewModelStores reachable from the activity's (the navigation entries' stores are
// held by a view model of the activity) for a view model of [type].
internal fun <T> find(node: Any?, type: Class<T>, seen: IdentityHashMap<Any, Unit>, depth: Int): T? {
    if (node == null || depth > 8 || seen.put(node, Unit) != null) return null
    if (type.isInstance(node)) return type.cast(node)
    val children: Collection<Any?> = when (node) {
        is ViewModelStore -> node.keys().map { node[it] }
        is Map<*, *> -> node.values
        is Iterable<*> -> node.toList()
        is Array<*> -> node.toList()
        else -> {
            if (!node.javaClass.name.startsWith("androidx.")) return null
            generateSequence<Class<*>>(node.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }
                .mapNotNull { f -> runCatching { f.isAccessible = true; f.get(node) }.getOrNull() }.toList()
        }
    }
    for (child in children) find(child, type, seen, depth + 1)?.let { return it }
    return null
}
