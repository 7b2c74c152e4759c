/*
 * Checks how ServiceRetrofit.getErrorMessageFromServer maps status codes and bodies to a Failure.
 * It also makes two calls through Information that reach a real server: one that answers with a
 * body that is not JSON, and the ApiStandIn server asked for an unknown id. Codes 401 and 403
 * become UnauthorizedOrForbidden, and other codes become ServerBodyError carrying the code. A body
 * without a message field, or no body at all, gives None.
 */
package com.cydanor.yanapp

import com.cydanor.yanapp.model.Failure
import com.cydanor.yanapp.model.Information
import com.cydanor.yanapp.retrofit.ServiceRetrofit
import com.cydanor.yanapp.stubs.ApiStandIn
import com.cydanor.yanapp.utils.Either
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetSocketAddress
import java.net.URI

/** How ServiceRetrofit turns a server's error into a Failure. */
class ServiceRetrofitTest : AppTest() {

    /**
     * runBlocking is needed because the function suspends; the result is the Failure itself, not
     * an Either.
     */
    private fun failure(code: Int, body: String?) = runBlocking { ServiceRetrofit.getErrorMessageFromServer(code, body) }

    @Test
    fun aMessageIsUnauthorizedOrForbiddenFor401And403AndAServerBodyErrorOtherwise() {
        assertEquals(Failure.UnauthorizedOrForbidden("Sesión vencida"), failure(401, """{"message":"Sesión vencida"}"""))
        assertEquals(Failure.UnauthorizedOrForbidden("Sin permiso"), failure(403, """{"message":"Sin permiso"}"""))
        assertEquals(Failure.ServerBodyError(500, "Falla interna"), failure(500, """{"message":"Falla interna"}"""))
    }

    @Test
    fun aBodyWithNoMessageOrNoBodyIsNone() {
        assertEquals(Failure.None, failure(500, """{"error":"Falla interna"}"""))
        assertEquals(Failure.None, failure(500, null))
    }

    @Test
    fun aBodyThatIsNotJsonComesBackAsAnUncaughtFailure() {
        // A server on the stand-in's port, which RetrofitConfig has read, answers 500 in plain text.
        val url = URI(ApiStandIn.start())
        // Stopping it frees the port, so a plain server can bind the same host and port that the
        // Retrofit base URL points to.
        ApiStandIn.stop()
        val server = HttpServer.create(InetSocketAddress(url.host, url.port), 0).apply {
            // A length of 0 in sendResponseHeaders means a chunked body of unknown length.
            createContext("/") { it.sendResponseHeaders(500, 0); it.responseBody.use { b -> b.write("Error".toByteArray()) } }
            start()
        }
        try {
            val failure = (runBlocking { Information().getInterests() } as Either.Left).a
            // The plain-text body fails JSON parsing, and the parser's message, which names
            // JSONObject, is carried in the failure.
            assertTrue(failure is Failure.ServiceUncaughtFailure && "JSONObject" in failure.message)
        } finally {
            // Stopped in finally so the port is free again even when an assert fails.
            server.stop(0)
        }
    }

    @Test
    fun anUnknownIdComesBackAsTheServersMessage() {
        assertEquals(
            Either.Left(Failure.ServerBodyError(404, "Unknown department id 99")),
            runBlocking { Information().getProvinces(99) }
        )
    }
}
