/*
 * Timeout watcher for one socket. On timeout it closes the socket, and it reports timeouts as
 * SocketTimeoutException.
 */
package net;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import timeout.TimeoutWatcher;

public final class TimeoutSocketCloser extends TimeoutWatcher {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException wrapTimeout(IOException ex) {
        // Always returns a new SocketTimeoutException with the message timeout. When an exception
        // is passed in, it is chained as the cause.
        SocketTimeoutException result = new SocketTimeoutException("timeout");
        if (ex != null) {
            result.initCause(ex);
        }
        return result;
    }

    @Override
    public final void closeSocket() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            SocketHelpers.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            if (SocketHelpers.isKnownSocketError(e)) {
                SocketHelpers.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
            } else throw e;
        }
    }
}
