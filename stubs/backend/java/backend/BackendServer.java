// Stands in for the app's backend: a small HTTP server answering every ExpoLiveApi call under /api/api/.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BackendServer {

    static final String PREFIX = "/api/api/";

    /** One endpoint: reads the call, changes the store, returns the reply object. */
    interface Handler { Object handle(Api.Call call) throws Exception; }

    final Store store;
    final Path files;
    final Map<String, Handler> routes = new LinkedHashMap<>();
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private BackendServer(int port) throws IOException {
        store = new Store(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")));
        files = Files.createDirectories(Paths.get(System.getProperty("backend.files",
                Files.createTempDirectory("backend-files").toString())));
        Accounts.register(routes);
        Shop.register(routes);
        Live.register(routes);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the port (0 picks a free one), loading the seed file. */
    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    public int port() { return http.getAddress().getPort(); }

    /** The address the app's Retrofit base URL points at. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + PREFIX; }

    public void stop() { http.stop(0); }

    /** For a test's own use only: records the payment of an order that waits for one. */
    public void markPaid(String orderCode) { Shop.markPaid(store, orderCode); }

    String fileUrl(String name) {
        return System.getProperty("backend.publicUrl", "http://127.0.0.1:" + port()) + "/files/" + name;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) { serveFile(ex, path.substring(7)); return; }
            Handler h = path.startsWith(PREFIX) ? routes.get(path.substring(PREFIX.length())) : null;
            if (h == null || !ex.getRequestMethod().equals("POST")) {
                reply(ex, 404, Api.error(new Api.Refusal(Api.NOT_FOUND, "No such call: " + ex.getRequestMethod() + " " + path, null)));
                return;
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
            Api.Call call = new Api.Call(this, path.substring(PREFIX.length()),
                    ex.getRequestHeaders().getFirst("customerId"), ex.getRequestHeaders().getFirst("sessionId"), body);
            Object out;
            synchronized (store) {
                try { out = h.handle(call); } catch (Api.Refusal r) { out = Api.error(r); }
            }
            System.out.println("[backend] POST " + path + " customerId=" + call.customerHeader + " -> " + ((Map<?, ?>) out).get("code"));
            reply(ex, 200, out);
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, Api.envelope("1500", "Server error: " + e, new java.util.ArrayList<>(), null));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path f = files.resolve(name).normalize();
        if (!f.startsWith(files) || !Files.isRegularFile(f)) { ex.sendResponseHeaders(404, -1); ex.close(); return; }
        byte[] bytes = Files.readAllBytes(f);
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".pdf") ? "application/pdf" : "image/jpeg");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    private void reply(HttpExchange ex, int status, Object out) throws IOException {
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] " + s.routes.size() + " calls served at " + s.baseUrl() + " (files in " + s.files + ")");
    }
}
