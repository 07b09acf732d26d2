package app.response

import io.ktor.util.reflect.TypeInfo

/**
 * Pairs a received response body with the type it should become.
 */
data class HttpResponseContainer(
    /** The expected type of the response body. */
    val expectedType: TypeInfo,
    /** The received response body. */
    val response: Any,
)
