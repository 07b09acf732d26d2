/*
 * Stand-in for the app's image server (https://images.example), which can't be had here. It serves
 * the placeholder pictures shipped beside it in files/ (one solid shape each; files/<lang>/ holds a
 * language's puzzles, files/common/ the ones all languages share) and the image packs zipped from
 * them:
 *   GET /api/v1/images/<lang>/<id>.webp   the picture, from files/<lang>/ or else files/common/
 *   GET /api/v1/images/zip/commons        files/common/ as a zip, entries "common/<name>"
 *   GET /api/v1/images/zip/<lang>         files/<lang>/ as a zip, entries "<lang>/<name>"
 * Anything else answers 404. Start it with
 *   java -cp target/classes imageserver.ImageServer [port] [files folder]
 * and point the app at it with the system property images.baseUrl=http://127.0.0.1:<port>.
 */
package imageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ImageServer {
    private static final String PREFIX = "/api/v1/images/";

    private final HttpServer server;
    private final File root;

    /** Binds to 127.0.0.1; port 0 picks a free port. */
    public ImageServer(int port, File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to hand to the app, e.g. "http://127.0.0.1:8099". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "image/webp";
        if (path.startsWith(PREFIX + "zip/")) {
            String name = path.substring((PREFIX + "zip/").length());
            body = zip("commons".equals(name) ? "common" : name);
            type = "application/zip";
        } else if (path.startsWith(PREFIX)) {
            String[] parts = path.substring(PREFIX.length()).split("/");
            if (parts.length == 2) {
                body = read(new File(new File(root, parts[0]), parts[1]));
                if (body == null) body = read(new File(new File(root, "common"), parts[1]));
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private byte[] read(File file) throws IOException {
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    /** The folder's files zipped under the folder's name, or null when there is no such folder. */
    private byte[] zip(String folder) throws IOException {
        File[] files = new File(root, folder).listFiles(File::isFile);
        if (files == null) return null;
        Arrays.sort(files);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File file : files) {
                zip.putNextEntry(new ZipEntry(folder + "/" + file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        File root = new File(args.length > 1 ? args[1] : "stubs/imageserver/files");
        System.out.println("Image server on " + new ImageServer(port, root).baseUrl() + ", serving " + root);
    }
}
