package app.result

import androidx.lifecycle.Lifecycle

/**
 * A lifecycle together with a list that belongs to it.
 */
class LifecycleHolder(val lifecycle: Lifecycle) {
    /**
     * Starts empty; ArrayList is unsynchronized, so concurrent changes need outside locking.
     */
    val observers = ArrayList<Any>()
}
