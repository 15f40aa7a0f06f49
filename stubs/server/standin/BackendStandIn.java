// Stand-in for the app's backend, which cannot be had here: the SOAP mobile service (the
// ".../basicenc" endpoint of ISelneraMobileService), the table-routing service (".../wstrs",
// ISelneraTableRoutingService), the Firebase Storage bucket the app downloads its client
// certificate from, and the AcoNet registration page (its identity provider login). It is a small
// working server on 127.0.0.1 (a free port) for the tests and the start command: it keeps its state
// in memory, seeded from stubs/data/backend-seed.json (or the file named by the system property
// "standin.seed"), and answers the operations the app calls with real work (logins check the
// password hash, top-ups and check-outs move the balance and add bons, stored data is read back by
// the next call). Test data only; no key, secret or data of the real product is used.
//
//   BackendStandIn backend = BackendStandIn.start();
//   backend.pointAppAtMe();          // the app's settings read the three URLs from system properties
//   ...
//   backend.stop();
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {

    /** System properties the app's settings read the backend addresses from. */
    public static final String PROPERTY_MOBILE_SERVICE = "mocca.mobileServiceUrl";
    public static final String PROPERTY_TABLE_ROUTING = "mocca.tableRoutingServiceUrl";
    public static final String PROPERTY_STORAGE = "firebase.storage.url";
    /** System property naming another seed file. */
    public static final String PROPERTY_SEED = "standin.seed";
    private static final String SEED_PATH = "stubs/data/backend-seed.json";

    private final HttpServer mServer;
    private final ExecutorService mExecutor;
    private final String mBaseUrl;
    private final BackendService mService;
    private final Map<String, byte[]> mStorage;

    private BackendStandIn(HttpServer server, ExecutorService executor, JsonObject seed) {
        mServer = server;
        mExecutor = executor;
        mBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        mService = new BackendService(seed, mBaseUrl);
        mStorage = BackendCertificate.makeStorageObjects();
    }

    /** Binds 127.0.0.1 on a free port, loads the seed and starts serving. */
    public static BackendStandIn start() {
        try {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile().toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "backend-stand-in");
                thread.setDaemon(true);
                return thread;
            });
            server.setExecutor(executor);
            BackendStandIn backend = new BackendStandIn(server, executor, seed);
            server.createContext("/basicenc", backend::handleSoap);
            server.createContext("/wstrs", backend::handleSoap);
            server.createContext("/storage/", backend::handleStorage);
            server.createContext("/files/", backend::handleFile);
            server.createContext("/pay/", backend::handlePayment);
            server.createContext("/pages/", backend::handlePage);
            server.createContext("/idp/", backend::handleIdentityProvider);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException("The backend stand-in could not start", e);
        }
    }

    private static File seedFile() throws IOException {
        String configured = System.getProperty(PROPERTY_SEED);
        if (configured != null && !configured.isEmpty()) {
            return new File(configured);
        }
        // Relative to the project root; the parents of the working directory are tried as well.
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, SEED_PATH);
            if (candidate.isFile()) {
                return candidate;
            }
        }
        throw new IOException("Seed file " + SEED_PATH + " not found (set -D" + PROPERTY_SEED + "=...)");
    }

    public String mobileServiceUrl() {
        return mBaseUrl + "/basicenc";
    }

    public String tableRoutingUrl() {
        return mBaseUrl + "/wstrs";
    }

    public String storageUrl() {
        return mBaseUrl + "/storage/";
    }

    /** Points the app's settings at this stand-in (the three system properties). */
    public void pointAppAtMe() {
        System.setProperty(PROPERTY_MOBILE_SERVICE, mobileServiceUrl());
        System.setProperty(PROPERTY_TABLE_ROUTING, tableRoutingUrl());
        System.setProperty(PROPERTY_STORAGE, storageUrl());
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    // ---- read accessors for tests ---------------------------------------------------------

    /** The seeded restaurant of this app (the one the login below belongs to). */
    public String restaurantId() {
        return mService.seedValue("restaurantId");
    }

    /** The seeded person's card (its ID, as the app stores it). */
    public String cardId() {
        return mService.seedValue("cardId");
    }

    public String userName() {
        return mService.seedValue("userName");
    }

    /** The seeded person's plain password (the backend stores only the app's hash of it). */
    public String password() {
        return mService.seedValue("password");
    }

    /** The card's current balance in cents (0 for an unknown card). */
    public int balanceInCent(String cardId) {
        return mService.balanceInCent(cardId);
    }

    /** The stored person data of the card's owner as JSON (field names of PersonInformation_DTO). */
    public JsonObject personOfCard(String cardId) {
        return mService.personOfCard(cardId);
    }

    /** The parameters of the last call of the operation (e.g. "VpMob_UpdatePersonData"), or null. */
    public JsonObject lastCall(String operation) {
        return mService.lastCall(operation);
    }

    public int callCount(String operation) {
        return mService.callCount(operation);
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private void handleSoap(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String reply;
            int status = 200;
            try {
                BackendSoap.Call call = BackendSoap.parse(body, exchange.getRequestHeaders().getFirst("SOAPAction"));
                reply = mService.handle(call);
            } catch (UnsupportedOperationException e) {
                status = 500;
                reply = BackendSoap.fault("Client", e.getMessage());
            } catch (Exception e) {
                status = 500;
                reply = BackendSoap.fault("Server", e.toString());
                e.printStackTrace();
            }
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            send(exchange, status, reply.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void handleStorage(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring("/storage/".length());
            byte[] data = mStorage.get(name);
            if (data == null) {
                send(exchange, 404, ("No object " + name).getBytes(StandardCharsets.UTF_8));
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                send(exchange, 200, data);
            }
        } finally {
            exchange.close();
        }
    }

    /** Pictures the seed links to by address: /files/NAME.png, labelled with NAME. */
    private void handleFile(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring("/files/".length());
            if (!name.endsWith(".png") || name.length() < 5) {
                send(exchange, 404, new byte[0]);
                return;
            }
            String label = name.substring(0, name.length() - 4).replace('_', ' ');
            int color = (label.hashCode() & 0x7F7F7F) + 0x202020;
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            send(exchange, 200, BackendFiles.png(256, 128, color, label));
        } finally {
            exchange.close();
        }
    }

    /** The payment page DoPayment / DoAuthorization hand out; "?cancel" cancels the payment. */
    private void handlePayment(HttpExchange exchange) throws IOException {
        try {
            String token = exchange.getRequestURI().getPath().substring("/pay/".length());
            String query = exchange.getRequestURI().getQuery();
            String next = mService.completePayment(token, query != null && query.contains("cancel"));
            if (next != null) {
                exchange.getResponseHeaders().set("Location", next);
                send(exchange, 302, new byte[0]);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                send(exchange, 200, page("Payment", "The payment is finished.").getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The AcoNet registration page (/idp/aconet?restaurantId=...&cardId=...): registers the card's
     * owner and sends the browser on to the final page the app waits for ("IdpFinal").
     */
    private void handleIdentityProvider(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = new java.util.HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(pair.substring(0, equals), java.net.URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
            if (mService.registerIdentityProvider(query.get("restaurantId"), query.get("cardId"))) {
                exchange.getResponseHeaders().set("Location", mBaseUrl + "/pages/IdpFinal");
                send(exchange, 302, new byte[0]);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                send(exchange, 404, page("AcoNet", "Unknown restaurant or card.").getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /** Plain pages for the web addresses in the seed (module links, news, payment return). */
    private void handlePage(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring("/pages/".length());
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            send(exchange, 200, page(name, "Page \"" + name + "\" of the backend stand-in.").getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + BackendSoap.escape(title)
                + "</title></head><body><h1>" + BackendSoap.escape(title) + "</h1><p>" + BackendSoap.escape(text)
                + "</p></body></html>";
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
