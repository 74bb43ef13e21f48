// Stand-in for the app's backend (not the real server): a JDK HTTP server on 127.0.0.1 under /api/,
// the same base as the app's default URL. It parses query strings, url-encoded and multipart forms,
// serves uploaded files at /api/uploads/<name> (the seed's images too, shipped in backend/uploads/) and hands
// every other request to Backend.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("[;\\s]filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path uploads;
    private final String baseUrl;
    private final Backend backend;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
        uploads = Files.createTempDirectory("backend-uploads");
        backend = new Backend(baseUrl);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/api/", this::serve);
        http.start();
    }

    /** Starts a server with fresh seed state on the port (0 = a free one). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Usage: BackendServer [port]; prints the base URL and serves until the process ends. */
    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    /** For example "http://127.0.0.1:PORT/api/". */
    public String baseUrl() { return baseUrl; }

    /** The in-memory state, for tests to check. */
    public Backend backend() { return backend; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (Stream<Path> files = Files.walk(uploads)) {
            files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (IOException ignored) {
            // a temp folder left behind is harmless
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            if (path.startsWith("uploads/")) {
                String name = path.substring("uploads/".length());
                Path f = uploads.resolve(name);
                byte[] bytes = !name.matches("[A-Za-z0-9._-]+") ? null
                        : Files.isRegularFile(f) ? Files.readAllBytes(f) : seedFile(name);
                if (bytes != null) {
                    String type = URLConnection.guessContentTypeFromName(name);
                    send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
                } else {
                    json(ex, 404, Map.of("status", false, "message", "Not found"));
                }
                return;
            }
            Map<String, String> params = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            String avatar = null;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/form-data")) {
                Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?")
                        .matcher(ex.getRequestHeaders().getFirst("Content-Type"));
                if (b.find()) avatar = multipart(body, b.group(1), params);
            }
            Backend.Reply r = backend.handle(path, params, ex.getRequestHeaders().getFirst("lang"),
                    ex.getRequestHeaders().getFirst("Authorization"), avatar);
            json(ex, r.code, r.body);
        } catch (RuntimeException e) {
            json(ex, 500, Map.of("status", false, "message", String.valueOf(e)));
        }
    }

    /** A file that the seed names (gift and technician images in backend/uploads/), or null. */
    private static byte[] seedFile(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("uploads/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** Adds the fields of "a=1&b=2" (URL-encoded) to params. */
    private static void form(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Adds the text fields to params and saves the (last) file part; returns its stored name or null. */
    private String multipart(byte[] body, String boundary, Map<String, String> params) throws IOException {
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        String saved = null;
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = NAME.matcher(head), file = FILENAME.matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (!file.find()) {
                params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            } else if (bytes.length > 0) {
                String ext = file.group(1).replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
                saved = "upload-" + UUID.randomUUID().toString().replace("-", "") + ext;
                Files.write(uploads.resolve(saved), bytes);
            }
        }
        return saved;
    }

    private static void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
