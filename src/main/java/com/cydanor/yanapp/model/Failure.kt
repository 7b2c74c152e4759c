package com.cydanor.yanapp.model

/**
 * Why a call failed; ServiceRetrofit and the repository hand it back as Either.Left.
 */
sealed class Failure {
    /**
     * Text for the user; only the cases built from a server or exception message carry one.
     */
    open val message: String? get() = null

    /**
     * These objects carry no message, so the screens show their generic error text for them.
     */
    object None : Failure()
    object TimeOut : Failure()
    object SSLError : Failure()
    object NetworkConnectionLostSuddenly : Failure()
    data class ServiceUncaughtFailure(override val message: String) : Failure()
    data class UnauthorizedOrForbidden(override val message: String) : Failure()
    /**
     * Only message reaches the user; code is kept but not shown by the base fragment.
     */
    data class ServerBodyError(val code: Int, override val message: String) : Failure()
}
