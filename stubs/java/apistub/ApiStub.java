// Stand-in for the app's own server (not available): a small HTTP proxy on 127.0.0.1 that answers
// every request the app makes, whatever host the URL names. The app's JVM points at it with
// http(s).proxyHost/Port; it answers proxied plain HTTP requests and CONNECT tunnels (served with
// TLS from the key store at -Dapistub.keyStore, password "apistub"). Routes live in Routes.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class ApiStub {
    /** Context prefixes the app puts before its routes; stripped (repeatedly) when matching. */
    private static final String[] CONTEXTS = {"/gxdyj", "/yjgx_meeting", "/api", "/app", "/ZjProject"};
    private static ApiStub instance;

    private int port;
    private final boolean log = Boolean.getBoolean("apistub.log");
    private final Routes routes = new Routes();
    /** Each path asked for, with whether it always came through a TLS tunnel (read by the tests). */
    private final Map<String, Boolean> seen = new ConcurrentHashMap<>();
    private final CountDownLatch stopped = new CountDownLatch(1);
    private ServerSocket server;
    private SSLSocketFactory tls;

    private ApiStub(int port) {
        this.port = port;
    }

    /**
     * Starts the stand-in once (per class loader) on -Dapistub.port (default 18088) and returns it.
     * When that port is taken (another test run on this machine), it listens on a free port and
     * points this JVM's proxy settings at it instead.
     */
    public static ApiStub start() {
        synchronized (ApiStub.class) {
            if (instance == null) {
                ApiStub stub = new ApiStub(Integer.getInteger("apistub.port", 18088));
                try {
                    try {
                        stub.listen();
                    } catch (BindException e) {
                        stub.port = 0;
                        stub.listen();
                        String port = String.valueOf(stub.port);
                        System.setProperty("http.proxyPort", port);
                        System.setProperty("https.proxyPort", port);
                        System.err.println("apistub: port taken, listening on " + port + " instead");
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("apistub: cannot listen", e);
                }
                instance = stub;
            }
            return instance;
        }
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        ApiStub stub = new ApiStub(Integer.getInteger("apistub.port", 18088));
        stub.listen();
        System.err.println("apistub: listening on 127.0.0.1:" + stub.port);
        stub.stopped.await();
    }

    public int getPort() {
        return port;
    }

    /** Each path asked for, with whether it always came over TLS. */
    public Map<String, Boolean> getSeen() {
        return seen;
    }

    /** The routes and in-memory data behind this instance. */
    public Routes getRoutes() {
        return routes;
    }

    private void listen() throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        port = server.getLocalPort();
        daemon(() -> {
            try {
                while (true) {
                    Socket s = server.accept();
                    daemon(() -> serve(s), "apistub-conn");
                }
            } catch (IOException e) {
                System.err.println("apistub: stopped accepting: " + e);
            } finally {
                stopped.countDown();
            }
        }, "apistub-accept");
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    // ---------------------------------------------------------------- connection / HTTP/1.1

    private void serve(Socket socket) {
        Socket s = socket;
        String tunnelHost = null;
        try {
            s.setSoTimeout(120_000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            while (true) {
                Req req = readRequest(in, out);
                if (req == null) {
                    break;
                }
                if ("CONNECT".equals(req.method)) {
                    // The stub answers 200 to every CONNECT, whatever host it names, and never
                    // relays the tunnel to that host. It ends the TLS itself with the key from
                    // -Dapistub.keyStore, unlike a forwarding proxy, which passes the encrypted
                    // bytes through unchanged.
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    tunnelHost = req.target.replaceFirst(":\\d+$", "");
                    byte[] early = new byte[in.available()];
                    int n = 0;
                    while (n < early.length) {
                        n += in.read(early, n, early.length - n);
                    }
                    s = tls().createSocket(s, new ByteArrayInputStream(early), true);
                    in = new BufferedInputStream(s.getInputStream());
                    out = new BufferedOutputStream(s.getOutputStream());
                    continue;
                }
                req.resolve(tunnelHost);
                seen.merge(req.path, tunnelHost != null, Boolean::logicalAnd);
                Resp resp = dispatch(req);
                writeResponse(out, req, resp);
                if (!req.keepAlive()) {
                    break;
                }
            }
        } catch (IOException e) {
            // the client went away or the TLS handshake failed; nothing to answer
            if (log) {
                System.err.println("apistub: connection ended: " + e);
            }
        } finally {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private synchronized SSLSocketFactory tls() throws IOException {
        if (tls == null) {
            String path = System.getProperty("apistub.keyStore", "target/apistub/server.jks");
            char[] pass = "apistub".toCharArray();
            try (InputStream ks = new FileInputStream(path)) {
                KeyStore store = KeyStore.getInstance("JKS");
                store.load(ks, pass);
                KeyManagerFactory kmf;
                SSLContext ctx;
                try { // the JDK's own provider (a test runtime may put another one first)
                    kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
                    ctx = SSLContext.getInstance("TLS", "SunJSSE");
                } catch (Exception e) {
                    kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                    ctx = SSLContext.getInstance("TLS");
                }
                kmf.init(store, pass);
                ctx.init(kmf.getKeyManagers(), null, null);
                tls = ctx.getSocketFactory();
            } catch (IOException e) {
                throw new IOException("apistub: cannot read key store " + path, e);
            } catch (Exception e) {
                throw new IOException("apistub: cannot set up TLS from " + path, e);
            }
        }
        return tls;
    }

    private Resp dispatch(Req req) {
        if (log) {
            System.err.println("apistub: " + req.method + " " + req.host + " " + req.path);
        }
        String lower = req.path.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".gif")) {
            return new Resp(200, "image/png", PNG);
        }
        if (lower.endsWith(".html") || lower.endsWith(".htm")) {
            return Resp.html(req.path.substring(req.path.lastIndexOf('/') + 1).replaceFirst("\\.html?$", ""));
        }
        try {
            Resp resp = routes.handle(req);
            if (resp == null) {
                System.err.println("apistub: no route for " + req.method + " " + req.host + " " + req.path
                        + " (matched as " + req.route + ")");
                JsonObject err = Routes.fail(404, "接口不存在: " + req.path);
                return new Resp(404, err);
            }
            return resp;
        } catch (RuntimeException e) {
            System.err.println("apistub: error in " + req.route + ": " + e);
            e.printStackTrace();
            return new Resp(500, Routes.fail(500, "服务器内部错误"));
        }
    }

    private static void writeResponse(OutputStream out, Req req, Resp resp) throws IOException {
        StringBuilder h = new StringBuilder();
        h.append("HTTP/1.1 ").append(resp.status).append(' ').append(reason(resp.status)).append("\r\n");
        h.append("Content-Type: ").append(resp.type).append("\r\n");
        h.append("Content-Length: ").append(resp.body.length).append("\r\n");
        h.append("Connection: ").append(req.keepAlive() ? "keep-alive" : "close").append("\r\n\r\n");
        out.write(h.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(req.method)) {
            out.write(resp.body);
        }
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 404: return "Not Found";
            // Any status other than 200, 400 or 404 gets the reason phrase "Internal Server Error"
            // here, unlike HTTP, where each status code has its own phrase.
            default: return "Internal Server Error";
        }
    }

    /** Reads one request (line, headers, body); null at the end of the stream. */
    private static Req readRequest(InputStream in, OutputStream out) throws IOException {
        String line = readLine(in);
        while (line != null && line.isEmpty()) {
            line = readLine(in);
        }
        if (line == null) {
            return null;
        }
        String[] parts = line.split(" ");
        if (parts.length < 3) {
            throw new IOException("bad request line: " + line);
        }
        Req req = new Req(parts[0].toUpperCase(Locale.ROOT), parts[1], parts[2]);
        for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
            int c = h.indexOf(':');
            if (c > 0) {
                req.headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
            }
        }
        if ("CONNECT".equals(req.method)) {
            return req;
        }
        if ("100-continue".equalsIgnoreCase(req.header("expect"))) {
            out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(req.header("transfer-encoding"))) {
            while (true) {
                String size = readLine(in);
                if (size == null) {
                    throw new IOException("truncated chunked body");
                }
                int n = Integer.parseInt(size.replaceFirst(";.*", "").trim(), 16);
                if (n == 0) {
                    for (String t = readLine(in); t != null && !t.isEmpty(); t = readLine(in)) {
                        // trailers are ignored
                    }
                    break;
                }
                copy(in, body, n);
                readLine(in);
            }
        } else if (req.header("content-length") != null) {
            copy(in, body, Integer.parseInt(req.header("content-length").trim()));
        }
        req.body = body.toByteArray();
        req.parseParams();
        return req;
    }

    private static void copy(InputStream in, ByteArrayOutputStream to, int n) throws IOException {
        byte[] buf = new byte[8192];
        while (n > 0) {
            int r = in.read(buf, 0, Math.min(buf.length, n));
            if (r < 0) {
                throw new IOException("truncated body");
            }
            to.write(buf, 0, r);
            n -= r;
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            b.write(c);
        }
        if (c < 0 && b.size() == 0) {
            return null;
        }
        String s = b.toString(StandardCharsets.UTF_8);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    /** Percent-decoding as UTF-8; '+' means a space only in query strings and forms. */
    static String decode(String s, boolean plusIsSpace) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                try {
                    b.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                    i += 2;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            if (c == '+' && plusIsSpace) {
                b.write(' ');
            } else {
                byte[] u = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                b.write(u, 0, u.length);
            }
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int e = pair.indexOf('=');
            String k = decode(e < 0 ? pair : pair.substring(0, e), true);
            into.put(k, e < 0 ? "" : decode(pair.substring(e + 1), true));
        }
    }

    /** One HTTP request as the routes see it. */
    public static final class Req {
        public final String method;
        final String target;
        final String version;
        final Map<String, String> headers = new LinkedHashMap<>();
        /** Query, form, multipart text fields and the top-level members of a JSON object body. */
        public final Map<String, String> params = new LinkedHashMap<>();
        public String host = "";
        /** Decoded path as sent. */
        public String path = "";
        /** Path with the context prefixes stripped: the key the routes are matched on. */
        public String route = "";
        public byte[] body = new byte[0];
        /** The body parsed as JSON, when it is JSON; else null. */
        public JsonElement json;

        Req(String method, String target, String version) {
            this.method = method;
            this.target = target;
            this.version = version;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** A parameter, or "" when absent. */
        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        boolean keepAlive() {
            String c = header("connection");
            if (c == null) {
                c = header("proxy-connection");
            }
            if (c != null) {
                return !"close".equalsIgnoreCase(c);
            }
            return !"HTTP/1.0".equals(version);
        }

        void resolve(String tunnelHost) {
            String t = target;
            int scheme = t.indexOf("://");
            if (scheme > 0 && !t.startsWith("/")) {
                int slash = t.indexOf('/', scheme + 3);
                host = t.substring(scheme + 3, slash < 0 ? t.length() : slash);
                t = slash < 0 ? "/" : t.substring(slash);
            } else {
                host = header("host") != null ? header("host") : tunnelHost == null ? "" : tunnelHost;
            }
            int q = t.indexOf('?');
            path = decode(q < 0 ? t : t.substring(0, q), false);
            path = path.replaceAll("//+", "/");
            if (q >= 0) {
                Map<String, String> query = new LinkedHashMap<>();
                parseForm(t.substring(q + 1), query);
                query.putAll(params); // a body value wins over the same name in the query
                params.clear();
                params.putAll(query);
            }
            route = path;
            boolean stripped = true;
            while (stripped) {
                stripped = false;
                for (String c : CONTEXTS) {
                    if (route.startsWith(c + "/")) {
                        route = route.substring(c.length());
                        stripped = true;
                    }
                }
            }
        }

        void parseParams() {
            if (body.length == 0) {
                return;
            }
            String type = header("content-type") == null ? "" : header("content-type").toLowerCase(Locale.ROOT);
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("multipart/")) {
                parseMultipart(text, header("content-type"));
            } else if (type.contains("x-www-form-urlencoded")) {
                parseForm(text, params);
            } else if (type.contains("json") || text.trim().startsWith("{") || text.trim().startsWith("[")) {
                try {
                    json = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    return;
                }
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } else if (text.contains("=")) {
                parseForm(text, params);
            }
        }

        /** Keeps the text fields of a multipart body (parts without a file name). */
        private void parseMultipart(String text, String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            String boundary = "--" + type.substring(b + 9).replaceFirst(";.*", "").replace("\"", "").trim();
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                java.util.regex.Matcher name = java.util.regex.Pattern
                        .compile("(?i)content-disposition:[^\\r\\n]*?\\bname=\"([^\"]*)\"").matcher(head);
                if (!name.find() || head.toLowerCase(Locale.ROOT).contains("filename=")) {
                    continue;
                }
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                params.put(name.group(1), value);
            }
        }
    }

    /** One answer. */
    public static final class Resp {
        final int status;
        final String type;
        final byte[] body;

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        Resp(int status, JsonElement json) {
            this(status, "application/json;charset=UTF-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Resp html(String name) {
            String title = "User_Service".equals(name) ? "用户服务协议" : "Privacy_Policy".equals(name) ? "隐私政策" : name;
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h3>" + title + "</h3><p>" + title + "内容（示例页面）。</p></body></html>";
            return new Resp(200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A 1x1 transparent PNG, so image loads succeed. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
}
