/*
 * Stand-in for the app's REST backend and for the map web services (places autocomplete, place
 * details, geocoding) the app asks, so that runs and tests work on this machine without the real
 * services. Plain JDK HTTP server plus Gson; the state lives in memory (Store), seeded from
 * seed.json. Paths are the ones on data.api.ApiService; errors come back as {"code":..,"msg":..}
 * with the HTTP status as code, and a missing or expired token gives 401.
 *
 * Run: new StubServer(0).start() returns "http://127.0.0.1:<port>/"; stop() ends it. From the
 * command line: main(port), 8080 by default.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
  static final Gson GSON = new Gson();

  private final int port;
  private final List<Route> routes = new ArrayList<>();
  private HttpServer http;
  private ExecutorService executor;
  final Store store;

  public StubServer(int port) {
    this.port = port;
    this.store = Store.load();
    AccountApi.register(this);
    TrainingApi.register(this);
    ChatApi.register(this);
    PlacesApi.register(this);
  }

  /** Starts listening on 127.0.0.1 and returns the base URL, ending in "/". */
  public String start() throws IOException {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::handle);
    executor = Executors.newCachedThreadPool();
    http.setExecutor(executor);
    http.start();
    store.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    return store.baseUrl;
  }

  public void stop() {
    if (http != null) {
      http.stop(0);
      executor.shutdownNow();
    }
  }

  /** Makes every access token issued so far expire now, as if its lifetime had passed. */
  public void expireAccessTokens() {
    synchronized (store) {
      for (Store.Token t : store.tokens) t.expiresAt = 0;
    }
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    String url = new StubServer(port).start();
    System.out.println("Stand-in server listening at " + url + " (Ctrl-C to stop)");
  }

  // ---- routing ----

  interface Handler {
    Object handle(Req req);
  }

  private static final class Route {
    final String method;
    final String[] parts;
    final Handler handler;

    Route(String method, String pattern, Handler handler) {
      this.method = method;
      this.parts = pattern.split("/");
      this.handler = handler;
    }

    /** Path parameters when the path fits the pattern, else null. */
    Map<String, String> match(String[] segs) {
      if (segs.length != parts.length) return null;
      Map<String, String> params = new HashMap<>();
      for (int i = 0; i < parts.length; i++) {
        if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), segs[i]);
        else if (!parts[i].equals(segs[i])) return null;
      }
      return params;
    }
  }

  void route(String method, String pattern, Handler handler) {
    routes.add(new Route(method, pattern, handler));
  }

  private void handle(HttpExchange ex) throws IOException {
    int status = 200;
    Object result;
    try {
      String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
      String[] segs = path.split("/");
      for (int i = 0; i < segs.length; i++) segs[i] = decode(segs[i]);
      Route found = null;
      Map<String, String> params = null;
      boolean pathKnown = false;
      for (Route r : routes) {
        Map<String, String> p = r.match(segs);
        if (p == null) continue;
        pathKnown = true;
        if (r.method.equals(ex.getRequestMethod())) {
          found = r;
          params = p;
          break;
        }
      }
      if (found == null) throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "method not allowed" : "not found");
      Req req = new Req(store, ex, params);
      synchronized (store) {
        result = found.handler.handle(req);
      }
    } catch (ApiError e) {
      status = e.status;
      result = obj("code", e.status, "msg", e.getMessage());
    } catch (RuntimeException e) {
      status = 500;
      result = obj("code", 500, "msg", String.valueOf(e));
    }
    byte[] bytes;
    String type;
    if (result instanceof Raw) {
      bytes = ((Raw) result).bytes;
      type = ((Raw) result).contentType;
    } else {
      bytes = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
      type = "application/json; charset=utf-8";
    }
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  static String decode(String s) {
    return URLDecoder.decode(s, StandardCharsets.UTF_8);
  }

  // ---- request, errors, response helpers ----

  /** One request: path parameters, query, JSON body and the caller's account. */
  static final class Req {
    final Store store;
    final Map<String, String> params;
    final Map<String, String> query = new HashMap<>();
    final String authorization;
    private final JsonObject body;

    Req(Store store, HttpExchange ex, Map<String, String> params) throws IOException {
      this.store = store;
      this.params = params;
      this.authorization = ex.getRequestHeaders().getFirst("Authorization");
      String raw = ex.getRequestURI().getRawQuery();
      if (raw != null) {
        for (String pair : raw.split("&")) {
          int eq = pair.indexOf('=');
          if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
      }
      String text;
      try (InputStream in = ex.getRequestBody()) {
        text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
      }
      JsonObject parsed = null;
      if (!text.isEmpty()) {
        try {
          JsonElement el = JsonParser.parseString(text);
          parsed = el.isJsonObject() ? el.getAsJsonObject() : null;
        } catch (RuntimeException e) {
          parsed = null;
        }
        if (parsed == null) throw new ApiError(400, "Failed Validation: body is not a JSON object");
      }
      this.body = parsed == null ? new JsonObject() : parsed;
    }

    String param(String name) {
      return params.get(name);
    }

    long longParam(String name) {
      try {
        return Long.parseLong(params.get(name));
      } catch (NumberFormatException e) {
        throw new ApiError(404, "not found");
      }
    }

    String query(String name) {
      String v = query.get(name);
      return v == null || v.isEmpty() ? null : v;
    }

    int queryInt(String name, int fallback) {
      return (int) queryLong(name, fallback);
    }

    long queryLong(String name, long fallback) {
      String v = query(name);
      if (v == null) return fallback;
      try {
        return Long.parseLong(v);
      } catch (NumberFormatException e) {
        throw ApiError.invalid(name);
      }
    }

    Double queryDouble(String name) {
      String v = query(name);
      if (v == null) return null;
      try {
        return Double.parseDouble(v);
      } catch (NumberFormatException e) {
        throw ApiError.invalid(name);
      }
    }

    /** A string member of the body, or null when absent or JSON null. */
    String str(String name) {
      JsonElement e = body.get(name);
      return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A required non-blank string member. */
    String required(String name) {
      String v = str(name);
      if (v == null || v.trim().isEmpty()) throw ApiError.invalid(name);
      return v.trim();
    }

    Integer integer(String name) {
      JsonElement e = body.get(name);
      if (e == null || e.isJsonNull()) return null;
      try {
        return e.getAsInt();
      } catch (RuntimeException ex) {
        throw ApiError.invalid(name);
      }
    }

    Long number(String name) {
      JsonElement e = body.get(name);
      if (e == null || e.isJsonNull()) return null;
      try {
        return e.getAsLong();
      } catch (RuntimeException ex) {
        throw ApiError.invalid(name);
      }
    }

    Double dbl(String name) {
      JsonElement e = body.get(name);
      if (e == null || e.isJsonNull()) return null;
      try {
        return e.getAsDouble();
      } catch (RuntimeException ex) {
        throw ApiError.invalid(name);
      }
    }

    boolean bool(String name) {
      JsonElement e = body.get(name);
      return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The signed-in account; 401 when the token is missing, unknown or expired. */
    Store.Account user() {
      Store.Account a = userOrNull();
      if (a == null) throw new ApiError(401, "unauthorized");
      return a;
    }

    /** The signed-in account, null for a guest; a token that is sent but not valid still gives 401. */
    Store.Account userOrNull() {
      Store.Token t = token();
      return t == null ? null : store.account(t.accountId);
    }

    Store.Token token() {
      if (authorization == null || authorization.trim().isEmpty()) return null;
      String value = authorization.trim();
      int space = value.lastIndexOf(' ');
      Store.Token t = store.byAccess(space < 0 ? value : value.substring(space + 1));
      if (t == null || t.expiresAt <= System.currentTimeMillis() || store.account(t.accountId) == null) {
        throw new ApiError(401, "unauthorized");
      }
      return t;
    }
  }

  /** An error answer: the status is sent as HTTP status and as "code" in the body. */
  static final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;

    ApiError(int status, String msg) {
      super(msg);
      this.status = status;
    }

    static ApiError invalid(String field) {
      return new ApiError(400, "Failed Validation: " + field);
    }
  }

  /** A non-JSON answer (photos, payment page). */
  static final class Raw {
    final String contentType;
    final byte[] bytes;

    Raw(String contentType, byte[] bytes) {
      this.contentType = contentType;
      this.bytes = bytes;
    }
  }

  /** A JSON object from alternating names and values, in that order. */
  static Map<String, Object> obj(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }

  static Map<String, Object> ok() {
    return obj("status", "ok");
  }

  static Map<String, Object> created(Object id) {
    return obj("status", "ok", "id", id);
  }
}
