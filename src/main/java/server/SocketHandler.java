/*
 * Serves one client connection. It opens the socket's output stream, builds an HttpSession over
 * that stream and the given input, and handles requests one after another until the socket closes.
 * However the loop ends, the finally block closes the output stream, the input and the socket,
 * then removes this handler from the server runner's registry.
 */
package server;

import app.compat.CompositeCallback;
import app.data.BugsMigration;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.logging.Level;

public final class SocketHandler implements Runnable {
    public final InputStream input;
    public final AppSettingsHolder server;
    public final Socket socket;

    public SocketHandler(AppSettingsHolder server, InputStream input, Socket socket) {
        this.server = server;
        this.input = input;
        this.socket = socket;
    }

    @Override
    public final void run() {
        // Declared before the try so the finally block can reach it even if getOutputStream fails
        // and it stays null.
        OutputStream outputStream = null;
        try {
            outputStream = this.socket.getOutputStream();
            BugsMigration migration = this.server.migration;
            CompositeCallback callback = new CompositeCallback(14);
            HttpSession session = new HttpSession(this.server, callback, this.input, outputStream, this.socket.getInetAddress());
            // isClosed is checked before each request, so the loop stops at the first check after
            // the socket closes.
            while (!this.socket.isClosed()) {
                session.handleRequest();
            }
        } catch (Exception e) {
            // A server shutdown or a read timeout ends the connection without logging
            if (!(e instanceof SocketException && "NanoHttpd Shutdown".equals(e.getMessage()))
                    && !(e instanceof SocketTimeoutException)) {
                AppSettingsHolder.logger.log(Level.SEVERE, "Communication with the client broken, or an bug in the handler code", e);
            }
        } finally {
            // Closing runs in this order whether the loop ended on a closed socket or on an
            // exception, and the handler leaves the registry only afterwards.
            AppSettingsHolder.closeQuietly(outputStream);
            AppSettingsHolder.closeQuietly(this.input);
            AppSettingsHolder.closeQuietly(this.socket);
            ((List) this.server.runner.registry).remove(this);
        }
    }
}
