/*
 * Returns the index of the first list element that matches the predicate, or null if no element
 * matches.
 */
package com.cydanor.yanapp.utils

object ListExtension {
    inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
        forEachIndexed { index, item ->
            if (predicate(item)) return index
        }
        return null
    }
}
