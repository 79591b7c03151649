package app.pool

import app.pooled.PooledItem

/**
 * A simple non-thread-safe pool of objects.
 * A single array holds the pooled objects and a top marker tracks how many are stored.

 * @constructor Creates a pool instance with the given maximum pool size.

 * @param maxPoolSize The maximum pool size.
 */

class ObjectPool(maxPoolSize: Int) {

    /**
     * Slots below size hold the stored instances; slots from size up stay null.
     */
    @JvmField
    val items: Array<Any?>
    @JvmField
    var size: Int = 0

    /**
     * Rejected before the backing array is allocated, so a pool always has room for at least one
     * item.
     */
    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxPoolSize)
    }

    constructor() : this(256)

    /**
     * Remove an object from this pool, starting from the last one.
     */
    fun acquire(): Any? {
        if (size > 0) {
            val lastIndex = size - 1
            val obj = items[lastIndex] as Any
            // Clearing the slot stops the pool from still referencing an object it has handed out.
            items[lastIndex] = null
            size--
            return obj
        }

        // An empty pool yields null rather than throwing.
        return null
    }

    /**
     * Recycle an item in this pool.
     *
     *
     * Does nothing if the pool is filled up to its maximum size.
     *
     * @param instance The item to hold in this pool.
     */
    fun recycle(instance: PooledItem) {
        // When the pool is full the instance is not stored and nothing reports it.
        if (size < items.size) {
            items[size++] = instance
        }
    }

    fun release(instance: Any): Boolean {
        // Compared by identity: an instance already stored is refused with an exception.
        if (items.any { it === instance }) {
            throw IllegalStateException("Already in the pool!")
        }

        if (size < items.size) {
            items[size++] = instance
            return true
        }

        // False means the pool was full and the instance was not stored.
        return false
    }
}
