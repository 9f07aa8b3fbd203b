package unnamed

import androidx.compose.ui.geometry.Rect
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

/** One render node of an edit: a GPUImage filter (a plain one draws the picture as it is). */
typealias FilterNode = GPUImageFilter

/** Several render nodes drawn one after another, in list order: GPUImage's filter group. */
typealias MultiInputFilterNode = GPUImageFilterGroup

/** An overlay drawn over a render: its [items] laid out in [bounds], a picture's shown area. */
class TransformSpec(val bounds: Rect, val items: List<Any>)
