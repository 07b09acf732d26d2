/*
 * Wraps one of two static helpers as a ValueCallback: the four captured fields and the invocation
 * argument are cast and forwarded, and e chooses the target. Each cast is nullable, so a null slot
 * passes through, while a value of the wrong type throws ClassCastException.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import callbacks.ValueCallback
import kotlin.jvm.internal.I_2
import kotlin.jvm.internal.J
import kotlinx.coroutines.CoroutineScope

/**
 * Callback holding four captured values; [e] selects which body runs.
 */
class a_2(
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val e: Int
) : ValueCallback {

    override fun invoke(value: Any?): Any? {
        // Only 0 selects the first branch; every other e, negative values included, falls to the
        // second.
        return when (e) {
            0 -> {
                `Animatable$runAnimation$2`.a(
                    i as Animatable<*, *>?,
                    j as AnimationState<*, *>?,
                    k as ValueCallback?,
                    l as I_2?,
                    value as AnimationScope<*, *>?
                )
            }
            else -> {
                `InfiniteTransition$run$1$1`.b(
                    i as MutableState<Any?>?,
                    j as InfiniteTransition?,
                    k as J?,
                    l as CoroutineScope?,
                    value as Long?
                )
            }
        }
    }
}
