package app.util.collections

private val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    // Every empty input gets the same shared zero-length array.
    if (size == 0) return EMPTY_ARRAY

    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY

    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            // Check if collection's size has changed
            if (!iterator.hasNext()) return result

            // Grow by about half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1).ushr(1)
            // For large i, i * 3 + 1 overflows and newSize stops growing. Normally i = 10 gives
            // (31 ushr 1) = 15.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // The collection yielded fewer items than size reported, so the array is trimmed to
            // the count read.
            return result.copyOf(i)
        }
    }
}

/**
 * Copies the elements of this collection into [array], or into a new array
 * of the same component type when [array] is too small.
 */
@Suppress("UNCHECKED_CAST")
fun Collection<*>.toArray(array: Array<*>): Array<out Any?> {
    val size = size
    if (size == 0) {
        // Index 0 is nulled to mark that no elements were written.
        if (array.size > 0) (array as Array<Any?>)[0] = null
        return array
    }

    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) (array as Array<Any?>)[0] = null
        return array
    }

    var result = if (size <= array.size) {
        array as Array<Any?>
    } else {
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            // Check if collection's size has changed
            if (!iterator.hasNext()) return result

            // Grow by about half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // When the caller's array had room, the slot after the last element is nulled. For
            // example, 3 items in a size-5 array leave index 3 null.
            if (result === array) {
                result[i] = null
                return result
            }
            return result.copyOf(i)
        }
    }
}
