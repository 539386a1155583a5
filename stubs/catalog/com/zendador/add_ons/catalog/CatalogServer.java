/*
 * Stand-in for the app's remote catalog server (not available here): serves types, paged and
 * sorted items, search, download counts, placeholder images and downloadable packs from
 * catalog.tsv. Used by the start class and the tests only.
 *
 * Plain JDK only (com.sun.net.httpserver, java.util.zip, javax.imageio); JSON is written by hand.
 * Listens on the loopback address, port PORT. Data: stubs/catalog/catalog.tsv relative to the
 * working directory, else the "catalog.dir" system property (a directory holding catalog.tsv,
 * or the file itself). The file is re-read on every start(); download counts live in memory.
 *
 *   GET  /types                               [{"typeId","typeName"}] in file order
 *   GET  /items?typeId=&page=&sort=           5 items per page (page zero-based, default 0);
 *                                             sort = newest | download_count (required)
 *   GET  /search?keyword=&page=               name/description contains keyword (ignore case),
 *                                             by downloadCount desc, 5 per page
 *   POST /items/{itemId}/download             downloadCount + 1, returns the item
 *   GET  /images/{itemId}.png                 64x64 placeholder PNG, colour by type
 *   GET  /files/{itemId}.png|zip              skin PNG (64x32) or pack zip (pack1 / pack2)
 * Errors are JSON {"message":"..."}: 400 bad parameters, 404 unknown, 405 wrong method.
 */
package com.zendador.add_ons.catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class CatalogServer {

    public static final int PORT = 18089;

    static final int PAGE_SIZE = 5;
    static final String DATA_FILE = "stubs/catalog/catalog.tsv";

    private static final String JSON = "application/json; charset=utf-8";
    private static final Color[] TYPE_PALETTE = {
            new Color(0x4CAF50), new Color(0x2196F3), new Color(0xFF9800), new Color(0x9C27B0),
            new Color(0xF44336), new Color(0x009688), new Color(0x795548), new Color(0x607D8B)
    };

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile Catalog catalog;

    private CatalogServer() {
    }

    /** Starts the server once; does nothing if it is running or the port is already bound. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        Catalog loaded = Catalog.load(findDataFile());
        System.setProperty("java.awt.headless", "true");
        HttpServer created;
        try {
            created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        } catch (BindException e) {
            // Another class loader (e.g. another Robolectric sandbox) already serves this port.
            return;
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot start catalog server on port " + PORT, e);
        }
        AtomicInteger threadNo = new AtomicInteger();
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "catalog-server-" + threadNo.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        catalog = loaded;
        created.createContext("/", CatalogServer::handle);
        created.setExecutor(pool);
        created.start();
        server = created;
        executor = pool;
    }

    /** Stops the server (if this class loader started it); start() may be called again. */
    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    private static Path findDataFile() {
        Path local = Path.of(DATA_FILE);
        if (Files.isRegularFile(local)) {
            return local;
        }
        String dir = System.getProperty("catalog.dir");
        if (dir != null && !dir.isBlank()) {
            Path p = Path.of(dir);
            if (Files.isRegularFile(p)) {
                return p;
            }
            p = p.resolve("catalog.tsv");
            if (Files.isRegularFile(p)) {
                return p;
            }
        }
        throw new IllegalStateException("catalog.tsv not found: looked for " + local.toAbsolutePath()
                + (dir == null ? " (system property catalog.dir not set)" : " and in catalog.dir=" + dir));
    }

    // ---------------------------------------------------------------- request handling

    private static void handle(HttpExchange ex) {
        try {
            route(ex, catalog);
        } catch (Throwable t) {
            try {
                send(ex, 500, JSON, utf8(error("Internal error: " + t)));
            } catch (Throwable ignored) {
                // response may already be committed
            }
        } finally {
            ex.close();
        }
    }

    private static void route(HttpExchange ex, Catalog cat) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String base = "http://" + host(ex);
        String[] seg = path.split("/", -1); // leading "" for the root slash

        if (seg.length == 4 && seg[1].equals("items") && seg[3].equals("download")) {
            if (!method.equals("POST")) {
                methodNotAllowed(ex, "POST");
                return;
            }
            Item item = cat.items.get(seg[2]);
            if (item == null) {
                sendJson(ex, 404, error("Item not found"));
                return;
            }
            cat.counts.get(item.id).incrementAndGet();
            sendJson(ex, 200, itemJson(item, cat, base));
            return;
        }

        boolean known = path.equals("/types") || path.equals("/items") || path.equals("/search")
                || (seg.length == 3 && (seg[1].equals("images") || seg[1].equals("files")));
        if (!known) {
            sendJson(ex, 404, error("Not found"));
            return;
        }
        if (!method.equals("GET")) {
            methodNotAllowed(ex, "GET");
            return;
        }

        switch (seg[1]) {
            case "types": {
                StringBuilder sb = new StringBuilder("[");
                for (Type t : cat.types) {
                    if (sb.length() > 1) sb.append(',');
                    sb.append("{\"typeId\":").append(q(t.id)).append(",\"typeName\":").append(q(t.name)).append('}');
                }
                sendJson(ex, 200, sb.append(']').toString());
                return;
            }
            case "items": {
                String typeId = query.get("typeId");
                if (typeId == null || typeId.isBlank()) {
                    sendJson(ex, 400, error("typeId is required"));
                    return;
                }
                String sort = query.get("sort");
                Comparator<Item> order;
                if ("newest".equals(sort)) {
                    order = Comparator.comparingLong((Item i) -> i.numericId).reversed();
                } else if ("download_count".equals(sort)) {
                    order = byDownloads(cat);
                } else {
                    sendJson(ex, 400, error(sort == null || sort.isEmpty()
                            ? "sort is required (newest or download_count)"
                            : "unknown sort '" + sort + "' (use newest or download_count)"));
                    return;
                }
                Integer page = page(ex, query);
                if (page == null) return;
                List<Item> list = new ArrayList<>();
                for (Item i : cat.items.values()) {
                    if (i.typeId.equals(typeId.trim())) list.add(i);
                }
                list.sort(order);
                sendJson(ex, 200, pageJson(list, page, cat, base));
                return;
            }
            case "search": {
                String keyword = query.get("keyword");
                if (keyword == null || keyword.isBlank()) {
                    sendJson(ex, 400, error("keyword is required"));
                    return;
                }
                Integer page = page(ex, query);
                if (page == null) return;
                String k = keyword.trim().toLowerCase(Locale.ROOT);
                List<Item> list = new ArrayList<>();
                for (Item i : cat.items.values()) {
                    if (i.name.toLowerCase(Locale.ROOT).contains(k)
                            || i.description.toLowerCase(Locale.ROOT).contains(k)) {
                        list.add(i);
                    }
                }
                list.sort(byDownloads(cat));
                sendJson(ex, 200, pageJson(list, page, cat, base));
                return;
            }
            case "images": {
                String name = seg[2];
                Item item = name.endsWith(".png") ? cat.items.get(name.substring(0, name.length() - 4)) : null;
                if (item == null) {
                    sendJson(ex, 404, error("Image not found"));
                    return;
                }
                send(ex, 200, "image/png", png(64, 64, typeColour(cat, item.typeId)));
                return;
            }
            case "files": {
                String name = seg[2];
                int dot = name.lastIndexOf('.');
                Item item = dot > 0 ? cat.items.get(name.substring(0, dot)) : null;
                if (item == null || !name.substring(dot + 1).equals(item.fileExt())) {
                    sendJson(ex, 404, error("File not found"));
                    return;
                }
                if (item.kind.equals("skin")) {
                    send(ex, 200, "image/png", png(64, 32, TYPE_PALETTE[(int) (item.numericId % TYPE_PALETTE.length)]));
                } else {
                    send(ex, 200, "application/zip", packZip(item));
                }
                return;
            }
            default:
                sendJson(ex, 404, error("Not found"));
        }
    }

    private static Comparator<Item> byDownloads(Catalog cat) {
        return Comparator.comparingInt((Item i) -> cat.counts.get(i.id).get()).reversed()
                .thenComparingLong(i -> i.numericId);
    }

    /** Parses the page parameter (default 0); sends 400 and returns null when it is invalid. */
    private static Integer page(HttpExchange ex, Map<String, String> query) throws IOException {
        String raw = query.get("page");
        if (raw == null || raw.isEmpty()) {
            return 0;
        }
        try {
            int page = Integer.parseInt(raw.trim());
            if (page >= 0) return page;
        } catch (NumberFormatException ignored) {
            // fall through
        }
        sendJson(ex, 400, error("page must be a non-negative integer, got '" + raw + "'"));
        return null;
    }

    private static String pageJson(List<Item> sorted, int page, Catalog cat, String base) {
        long from = (long) page * PAGE_SIZE;
        StringBuilder sb = new StringBuilder("[");
        for (long i = from; i < Math.min(from + PAGE_SIZE, sorted.size()); i++) {
            if (sb.length() > 1) sb.append(',');
            sb.append(itemJson(sorted.get((int) i), cat, base));
        }
        return sb.append(']').toString();
    }

    private static String itemJson(Item i, Catalog cat, String base) {
        return "{\"itemId\":" + q(i.id)
                + ",\"typeId\":" + q(i.typeId)
                + ",\"itemName\":" + q(i.name)
                + ",\"authorName\":" + q(i.author)
                + ",\"description\":" + q(i.description)
                + ",\"downloadCount\":" + cat.counts.get(i.id).get()
                + ",\"imageUrl\":" + q(base + "/images/" + i.id + ".png")
                + ",\"fileUrl\":" + q(base + "/files/" + i.id + "." + i.fileExt())
                + "}";
    }

    private static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isBlank() ? "127.0.0.1:" + PORT : host.trim();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException bad) {
                out.putIfAbsent(k, v); // malformed %-escape: keep it raw
            }
        }
        return out;
    }

    private static void methodNotAllowed(HttpExchange ex, String allowed) throws IOException {
        ex.getResponseHeaders().set("Allow", allowed);
        sendJson(ex, 405, error("Method not allowed, use " + allowed));
    }

    private static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, JSON, utf8(json));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length); // sets Content-Length
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    private static String error(String message) {
        return "{\"message\":" + q(message) + "}";
    }

    /** JSON string literal (quoted and escaped). */
    static String q(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 2).append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- images and packs

    private static Color typeColour(Catalog cat, String typeId) {
        for (int i = 0; i < cat.types.size(); i++) {
            if (cat.types.get(i).id.equals(typeId)) return TYPE_PALETTE[i % TYPE_PALETTE.length];
        }
        return Color.GRAY;
    }

    private static byte[] png(int width, int height, Color colour) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        try {
            g.setColor(colour);
            g.fillRect(0, 0, width, height);
        } finally {
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!javax.imageio.ImageIO.write(img, "png", out)) {
            throw new IOException("No PNG writer available");
        }
        return out.toByteArray();
    }

    private static byte[] packZip(Item item) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes, StandardCharsets.UTF_8)) {
            if (item.kind.equals("pack2")) {
                String bp = item.name + " BP";
                String rp = item.name + " RP";
                addFolder(zip, bp, manifest(item, bp, "data", "bp"), item);
                addFolder(zip, rp, manifest(item, rp, "resources", "rp"), item);
            } else {
                addFolder(zip, item.name, manifest(item, item.name, "resources", "pack"), item);
            }
        }
        return bytes.toByteArray();
    }

    private static void addFolder(ZipOutputStream zip, String folder, String manifest, Item item) throws IOException {
        zip.putNextEntry(new ZipEntry(folder + "/"));
        zip.closeEntry();
        zip.putNextEntry(new ZipEntry(folder + "/manifest.json"));
        zip.write(utf8(manifest));
        zip.closeEntry();
        zip.putNextEntry(new ZipEntry(folder + "/pack_icon.png"));
        zip.write(png(16, 16, TYPE_PALETTE[(int) (item.numericId % TYPE_PALETTE.length)]));
        zip.closeEntry();
    }

    private static String manifest(Item item, String name, String moduleType, String part) {
        return "{\n"
                + "  \"format_version\": 2,\n"
                + "  \"header\": {\n"
                + "    \"name\": " + q(name) + ",\n"
                + "    \"description\": " + q(item.description) + ",\n"
                + "    \"uuid\": " + q(uuid(item, part + "-header")) + ",\n"
                + "    \"version\": [1, 0, 0],\n"
                + "    \"min_engine_version\": [1, 16, 0]\n"
                + "  },\n"
                + "  \"modules\": [\n"
                + "    {\"type\": " + q(moduleType) + ", \"uuid\": " + q(uuid(item, part + "-module"))
                + ", \"version\": [1, 0, 0]}\n"
                + "  ]\n"
                + "}\n";
    }

    private static String uuid(Item item, String salt) {
        return UUID.nameUUIDFromBytes(utf8("catalog-item-" + item.id + "-" + salt)).toString();
    }

    // ---------------------------------------------------------------- data

    private static final class Type {
        final String id;
        final String name;

        Type(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private static final class Item {
        final String id;
        final long numericId;
        final String typeId;
        final String kind;
        final int initialCount;
        final String name;
        final String author;
        final String description;

        Item(String id, String typeId, String kind, int initialCount, String name, String author, String description) {
            this.id = id;
            this.numericId = Long.parseLong(id);
            this.typeId = typeId;
            this.kind = kind;
            this.initialCount = initialCount;
            this.name = name;
            this.author = author;
            this.description = description;
        }

        String fileExt() {
            return kind.equals("skin") ? "png" : "zip";
        }
    }

    private static final class Catalog {
        final List<Type> types;
        final Map<String, Item> items;                 // file order, keyed by itemId
        final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

        private Catalog(List<Type> types, Map<String, Item> items) {
            this.types = Collections.unmodifiableList(types);
            this.items = Collections.unmodifiableMap(items);
            for (Item i : items.values()) {
                counts.put(i.id, new AtomicInteger(i.initialCount));
            }
        }

        static Catalog load(Path file) {
            List<String> lines;
            try {
                lines = Files.readAllLines(file, StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException("Cannot read " + file.toAbsolutePath(), e);
            }
            List<Type> types = new ArrayList<>();
            Map<String, Item> items = new LinkedHashMap<>();
            for (int n = 0; n < lines.size(); n++) {
                String line = lines.get(n);
                if (n == 0 && line.startsWith("\uFEFF")) line = line.substring(1);
                if (line.isBlank() || line.stripLeading().startsWith("#")) continue;
                String[] f = line.split("\t", -1);
                String where = file + ":" + (n + 1) + ": ";
                try {
                    if (f[0].equals("type") && f.length == 3) {
                        types.add(new Type(f[1].trim(), f[2].trim()));
                    } else if (f[0].equals("item") && f.length == 8) {
                        String kind = f[3].trim();
                        if (!kind.equals("pack1") && !kind.equals("pack2") && !kind.equals("skin")) {
                            throw new IllegalStateException(where + "unknown kind '" + kind + "'");
                        }
                        Item item = new Item(f[1].trim(), f[2].trim(), kind, Integer.parseInt(f[4].trim()),
                                f[5].trim(), f[6].trim(), f[7].trim());
                        if (items.putIfAbsent(item.id, item) != null) {
                            throw new IllegalStateException(where + "duplicate itemId " + item.id);
                        }
                    } else {
                        throw new IllegalStateException(where + "expected 'type' (3 fields) or 'item' (8 fields), got "
                                + f.length + " field(s)");
                    }
                } catch (NumberFormatException e) {
                    throw new IllegalStateException(where + "bad number: " + e.getMessage(), e);
                }
            }
            return new Catalog(types, items);
        }
    }
}
