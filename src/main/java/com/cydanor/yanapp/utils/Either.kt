package com.cydanor.yanapp.utils

/**
 * A result that is either a failure (Left) or a value (Right). Covariant, so an
 * Either<Failure, List<X>> goes where an Either<Failure, List<X>?> is expected.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    /**
     * Runs fnL on a Left's value or fnR on a Right's, and returns what it returns.
     */
    fun either(fnL: (L) -> Any, fnR: (R) -> Any): Any =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}
