/*
 * Builds a default value on demand for one of many kinds, chosen by the integer given at
 * construction, so one Function0 class can back many unrelated lazy initializers. Each call to
 * invoke allocates a new object, such as a Compose state holder, a graphics Matrix or Camera, a
 * scroll state, an array, a shape or a palette list, so holders never share one mutable instance;
 * only the Unit branches return a shared singleton. The result is typed Any?, so each caller must
 * know which type its kind yields and cast it. Any index without its own branch gets Unit.
 */
package unnamed

import android.graphics.Camera
import android.graphics.Color
import android.graphics.Matrix

// pending: camera (kinds 10 and 11's import: CameraX's synthetic members) | import androidx.camera.camera2.adapter.GuaranteedConfigurationsUtil
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

/**
 * index is fixed for the life of the factory and is never range-checked, so a negative or
 * too-large value is not an error here and simply reaches the else branch.
 */
class DefaultValueFactory2(val index: Int) : Function0<Any?> {
    /**
     * Every branch returns straight from the when, so nothing is built until invoke runs, and
     * calling it twice on the same factory gives two distinct objects except for the Unit kinds.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // A new Compose MutableState that starts as null; because invoke returns Any?, the
                // caller casts it to the state type it expects, and type arguments are erased at
                // runtime.
                return mutableStateOf(null)
            }
// pending: library-kotlin-io (only AppConstants (pending) builds kind 1; NioFileAccess, FallbackFileAccess are declared by no file) |             1 -> {
// pending: library-kotlin-io |                 return try {
// pending: library-kotlin-io |                     // Loading this class tells whether the runtime has java.nio.file. When it is
// pending: library-kotlin-io |                     // missing, ClassNotFoundException selects FallbackFileAccess.
// pending: library-kotlin-io |                     Class.forName("java.nio.file.Files")
// pending: library-kotlin-io |                     NioFileAccess()
// pending: library-kotlin-io |                 } catch (e: ClassNotFoundException) {
// pending: library-kotlin-io |                     FallbackFileAccess()
// pending: library-kotlin-io |                 }
// pending: library-kotlin-io |             }
            2 -> {
                // Kinds 2 and 4 build the same thing, a new identity android.graphics.Matrix, so
                // each caller can transform its own matrix without disturbing another's.
                return Matrix()
            }
            3 -> {
                // android.graphics.Camera keeps mutable transform state with its own save and
                // restore stack, so kinds 3 and 5 each hand out a separate instance rather than a
                // shared one.
                return Camera()
            }
            4 -> {
                return Matrix()
            }
            5 -> {
                return Camera()
            }
            6 -> {
                // First visible item index 0 and scroll offset 0, so a list using this state
                // starts at its top.
                return LazyListState(0, 0)
            }
            7 -> {
                // Kind 7 has no value of its own and returns the Unit singleton.
                return Unit
            }
            8 -> {
                // Forty-nine values laid out as seven rows of seven, mirrored across both the
                // middle row and the middle column; kind 9 returns an identical table, and each
                // call allocates a fresh array so a caller writing into it cannot change another
                // caller's copy.
                return floatArrayOf(
                    0.016629655f, 0.018378612f, 0.019515082f, 0.019909313f, 0.019515082f, 0.018378612f, 0.016629655f,
                    0.018378612f, 0.020311508f, 0.021567501f, 0.022003194f, 0.021567501f, 0.020311508f, 0.018378612f,
                    0.019515082f, 0.021567501f, 0.022901163f, 0.023363797f, 0.022901163f, 0.021567501f, 0.019515082f,
                    0.019909313f, 0.022003194f, 0.023363797f, 0.023835776f, 0.023363797f, 0.022003194f, 0.019909313f,
                    0.019515082f, 0.021567501f, 0.022901163f, 0.023363797f, 0.022901163f, 0.021567501f, 0.019515082f,
                    0.018378612f, 0.020311508f, 0.021567501f, 0.022003194f, 0.021567501f, 0.020311508f, 0.018378612f,
                    0.016629655f, 0.018378612f, 0.019515082f, 0.019909313f, 0.019515082f, 0.018378612f, 0.016629655f
                )
            }
            9 -> {
                // Same contents as kind 8, but still a separate array on every call.
                return floatArrayOf(
                    0.016629655f, 0.018378612f, 0.019515082f, 0.019909313f, 0.019515082f, 0.018378612f, 0.016629655f,
                    0.018378612f, 0.020311508f, 0.021567501f, 0.022003194f, 0.021567501f, 0.020311508f, 0.018378612f,
                    0.019515082f, 0.021567501f, 0.022901163f, 0.023363797f, 0.022901163f, 0.021567501f, 0.019515082f,
                    0.019909313f, 0.022003194f, 0.023363797f, 0.023835776f, 0.023363797f, 0.022003194f, 0.019909313f,
                    0.019515082f, 0.021567501f, 0.022901163f, 0.023363797f, 0.022901163f, 0.021567501f, 0.019515082f,
                    0.018378612f, 0.020311508f, 0.021567501f, 0.022003194f, 0.021567501f, 0.020311508f, 0.018378612f,
                    0.016629655f, 0.018378612f, 0.019515082f, 0.019909313f, 0.019515082f, 0.018378612f, 0.016629655f
                )
            }
// pending: camera (library-internal: CameraX's synthetic GuaranteedConfigurationsUtil.b; no app code builds kind 10) |             10 -> {
// pending: camera |                 return GuaranteedConfigurationsUtil.b()
// pending: camera |             }
// pending: camera (library-internal: CameraX's synthetic GuaranteedConfigurationsUtil.a; no app code builds kind 11) |             11 -> {
// pending: camera |                 return GuaranteedConfigurationsUtil.a()
// pending: camera |             }
            12 -> {
                // The Int overload of RoundedCornerShape takes a percentage, so 50 rounds each
                // corner by half of the shorter side: a 100 by 40 box gets 20 px radii and becomes
                // a capsule, and a square becomes a circle.
                return RoundedCornerShape(50)
            }
            13 -> {
                // A new three-element array filled with 0f; kinds 13 and 14 are identical and
                // never share storage.
                return FloatArray(3)
            }
            14 -> {
                return FloatArray(3)
            }
            // Seven palettes in a fixed list order that is not sorted by the DefaultIndex argument
            // (1, 0, 2, 3, 4, 6, 8). Each palette has a main colour, then three colour lists, then
            // false. For the last six, the first list is the previous, own and next main colour in
            // a ring, and the second list is a shared grey followed by the palette's own main
            // colour. The first palette has only two colours in its first list, and its second
            // list does not repeat its main colour.
            15 -> {
                // Color.parseColor turns each hex string into a packed ARGB Int and is run again
                // on every call, so the whole list is rebuilt each time; listOf(*arrayOf(...))
                // spreads the array into a read-only list.
                return listOf(*
                    arrayOf(
                        ColorPalette(
                            DefaultIndex(1),
                            Color.parseColor("#FFF4C09D"),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF90BFFF"),
                                    Color.parseColor("#FFF2B389")
                                )
                            ),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF7E7E7E"),
                                    Color.parseColor("#FFF19F67")
                                )
                            ),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF685245"),
                                    Color.parseColor("#FFFCDFCD")
                                )
                            ),
                            false
                        ),
                        ColorPalette(
                            DefaultIndex(0),
                            Color.parseColor("#FFFF6162"),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FFE753C9"),
                                    Color.parseColor("#FFFF6162"),
                                    Color.parseColor("#FFFF9A39")
                                )
                            ),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF7E7E7E"),
                                    Color.parseColor("#FFFF6162")
                                )
                            ),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF853F40"),
                                    Color.parseColor("#FFF5D6D6")
                                )
                            ),
                            false
                        ),
                        ColorPalette(
                            DefaultIndex(2),
                            Color.parseColor("#FFFF9A39"),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FFFF6162"),
                                    Color.parseColor("#FFFF9A39"),
                                    Color.parseColor("#FFFFE33A")
                                )
                            ),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF7E7E7E"),
                                    Color.parseColor("#FFFF9A39")
                                )
                            ),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF7B5F42"),
                                    Color.parseColor("#FFFCE2C9")
                                )
                            ),
                            false
                        ),
                        ColorPalette(
                            DefaultIndex(3),
                            Color.parseColor("#FFFFE33A"),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FFFF9A39"),
                                    Color.parseColor("#FFFFE33A"),
                                    Color.parseColor("#FF6DDE4E")
                                )
                            ),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF7E7E7E"),
                                    Color.parseColor("#FFFFE33A")
                                )
                            ),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF867E4C"),
                                    Color.parseColor("#FFF2E9B9")
                                )
                            ),
                            false
                        ),
                        ColorPalette(
                            DefaultIndex(4),
                            Color.parseColor("#FF6DDE4E"),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FFFFE33A"),
                                    Color.parseColor("#FF6DDE4E"),
                                    Color.parseColor("#FF4F6ADE")
                                )
                            ),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF7E7E7E"),
                                    Color.parseColor("#FF6DDE4E")
                                )
                            ),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF4A7856"),
                                    Color.parseColor("#FFC7E1CE")
                                )
                            ),
                            false
                        ),
                        ColorPalette(
                            DefaultIndex(6),
                            Color.parseColor("#FF4F6ADE"),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF6DDE4E"),
                                    Color.parseColor("#FF4F6ADE"),
                                    Color.parseColor("#FFE753C9")
                                )
                            ),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF7E7E7E"),
                                    Color.parseColor("#FF4F6ADE")
                                )
                            ),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF4F6ADE"),
                                    Color.parseColor("#FFBAC3ED")
                                )
                            ),
                            false
                        ),
                        ColorPalette(
                            DefaultIndex(8),
                            Color.parseColor("#FFE753C9"),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF4F6ADE"),
                                    Color.parseColor("#FFE753C9"),
                                    Color.parseColor("#FFFF6162")
                                )
                            ),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FF7E7E7E"),
                                    Color.parseColor("#FFE753C9")
                                )
                            ),
                            listOf(*
                                arrayOf(
                                    Color.parseColor("#FFE753C9"),
                                    Color.parseColor("#FFF1C2E8")
                                )
                            ),
                            false
                        )
                    )
                )
            }
            16 -> {
                // A new MutableState that starts as true, distinct from the null-holding state of
                // kind 0.
                return mutableStateOf(true)
            }
// pending: library-kotlin-io (no file builds kind 17; DispatcherProvider is declared by no file, MainDispatcherHolder waits) |             17 -> {
// pending: library-kotlin-io |                 // The value read here is discarded, and only the main dispatcher is returned.
// pending: library-kotlin-io |                 DispatcherProvider.default
// pending: library-kotlin-io |                 return MainDispatcherHolder.instance.dispatcher
// pending: library-kotlin-io |             }
// pending: image-editor (no file builds kind 18; SharedHolder is declared by no file) |             18 -> {
// pending: image-editor |                 // Returns whatever sharedConfig.value holds at call time, not the holder itself.
// pending: image-editor |                 return SharedHolder.sharedConfig.value
// pending: image-editor |             }
            19 -> {
                // Kinds 19, 20, 22, 23 and 24 return Unit, just like an unknown index.
                return Unit
            }
            20 -> {
                return Unit
            }
// pending: image-editor (no file builds kind 21; ConstantsInstance is declared by no file) |             21 -> {
// pending: image-editor |                 // A new instance on every call.
// pending: image-editor |                 return ConstantsInstance()
// pending: image-editor |             }
            22 -> {
                return Unit
            }
            23 -> {
                return Unit
            }
            24 -> {
                return Unit
            }
            25 -> {
                // An empty snapshot-aware list; Compose readers recompose when items are added or
                // removed, and its element type is Any? because the caller casts it.
                return mutableStateListOf<Any?>()
            }
            else -> {
                // Any index without a branch, negative ones included, gets Unit instead of an
                // exception, so a wrong index is not reported here.
                return Unit
            }
        }
    }
}
