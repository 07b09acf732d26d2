package app.response

import k3.a_2

/**
 * Pairs a received response body with the type it should become.
 */
data class HttpResponseContainer(
    /** The expected type of the response body. */
    val expectedType: a_2,
    /** The received response body. */
    val response: Any,
)
