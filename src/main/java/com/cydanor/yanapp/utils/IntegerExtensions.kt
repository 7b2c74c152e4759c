/*
 * Converts an integer number of density-independent pixels to device pixels for the given
 * context's screen, dropping any fractional part.
 */
package com.cydanor.yanapp.utils

import android.content.Context
import android.util.TypedValue

fun Int.toDp(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics
    ).toInt()
}
