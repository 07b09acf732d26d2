/*
 * Checks the call's flags under the call's lock and then takes a connection from the call's
 * finder. It builds a codec whose kind depends on whether that connection has an http2Connection.
 * The codec is wrapped in an exchange, which is stored in two fields of the call, and that
 * exchange is passed to the next step of the chain.
 */
package app.network

import Z1.E_2
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Opens a connection to the target server and proceeds to the next interceptor.
 */
object ConnectInterceptor : V3.r_2 {
    override fun a(chain: a4.h_2): V3.z {
        val call = chain.a
        synchronized(call) {
            check(call.u) { "released" }
            check(!call.t)
            check(!call.s)
        }
        val exchangeFinder = call.o!!
        val connection = exchangeFinder.b()
        val client = call.e
        val readTimeoutMillis = chain.g
        val streams = connection.i
        val http2Connection = connection.k
        val codec: a4.f =
            if (http2Connection != null) {
                c4.q(client, connection, chain, http2Connection)
            } else {
                // HTTP/1: apply the chain's timeouts to the socket and its streams
                connection.f.soTimeout = readTimeoutMillis
                (streams.i as l4.z).e.b().g(readTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                (streams.j as l4.y).e.b().g(chain.h.toLong(), TimeUnit.MILLISECONDS)
                b4.f(client, connection, streams)
            }
        val exchange = E_2(call, exchangeFinder, codec)
        call.r = exchange
        call.w = exchange
        synchronized(call) {
            call.s = true
            call.t = true
        }
        // Cancellation is checked only after the exchange is attached and both flags are set, so a
        // canceled call still records its exchange before the IOException.
        if (call.v) throw IOException("Canceled")
        return chain.a(exchange = exchange).b(chain.e)
    }
}
