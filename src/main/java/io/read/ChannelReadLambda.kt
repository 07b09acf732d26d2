package io.read

import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for at least one byte to be available on [channel] and returns the
 * channel's result.
 */
class ChannelReadLambda(
    val channel: ByteReadChannel,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Asks for a minimum of one byte and passes the channel's result back unchanged.
        return channel.awaitContent(1)
    }
}
