package stubs;

/*
 * Stand-in for the store's REST API, which can't be had here: a small HTTP server on the JDK's
 * com.sun.net.httpserver that serves the endpoints the app's Retrofit services call, from an
 * in-memory store seeded from stubs/seed.json. It also serves the store's images as PNGs of the
 * seed's colours. Run alone: see the README; tests and the start command run it in-process.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StoreServer implements AutoCloseable {
    public static final String API = "/store/v1/";

    /** The store's state: the seed, changed by the requests. */
    public final JsonObject state;
    /** How many times each route was asked, by its pattern. */
    public final Map<String, Integer> hits = new ConcurrentHashMap<>();

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    /** The currency that the request being answered names (its "Currency" header). */
    final ThreadLocal<String> currency = new ThreadLocal<>();

    /** The language that the request being answered asks for (its "Accept-Language" header). */
    final ThreadLocal<String> language = new ThreadLocal<>();

    /** A request, as the handlers see it. */
    public static final class Call {
        public final HttpExchange exchange;
        public final Matcher path;

        Call(HttpExchange exchange, Matcher path) {
            this.exchange = exchange;
            this.path = path;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    /** An answer: a status and a JSON body, or raw bytes. */
    public static final class Answer {
        final int status;
        final byte[] body;
        final String type;

        Answer(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    interface Handler {
        Answer handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.handler = handler;
        }
    }

    private StoreServer(JsonObject seed, int port) throws IOException {
        this.state = seed;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        route("GET", API + "store", this::store);
        route("GET", API + "languages/([^/]+)/words", this::words);
        route("GET", "/images/([^/]+)\\.png", this::image);
        route("GET", API + "ads", call -> ok(state.get("ads"), null));
        route("GET", API + "profile", this::profile);
        route("GET", API + "carts/(\\d+)", this::cart);
        route("GET", API + "home-page", this::homePage);
        route("GET", API + "categories", this::categories);
        route("GET", API + "brands", this::brands);
        route("GET", API + "categories/([^/]+)/products", this::categoryProducts);
        route("POST", API + "products/(\\d+)/favorite", this::toggleFavorite);
        // each area's routes, in its own file
        OrdersRoutes.register(this);
        ProductDetailsRoutes.register(this);
        AuthRoutes.register(this);
        BlogsRoutes.register(this);
        CatalogRoutes.register(this);
        CartRoutes.register(this);
        NotificationsRoutes.register(this);
        ReviewsRoutes.register(this);
        LoyaltyRoutes.register(this);
        AccountRoutes.register(this);
        RatingRoutes.register(this);
        PagesRoutes.register(this);
        ProductExtrasRoutes.register(this);
        ProductOptionsRoutes.register(this);
        server.start();
    }

    /** Starts on [port] (0 for a free one) with the seed in stubs/seed.json. */
    public static StoreServer start(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedPath(), StandardCharsets.UTF_8)) {
            return new StoreServer(JsonParser.parseReader(reader).getAsJsonObject(), port);
        }
    }

    private static Path seedPath() {
        Path path = Paths.get("stubs", "seed.json");
        return Files.exists(path) ? path : Paths.get(System.getProperty("stubs.seed", "seed.json"));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address the app's Retrofit services take as their base. */
    public String apiBaseUrl() {
        return base() + API.substring(1);
    }

    private String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Answer answer = null;
        try {
            String path = exchange.getRequestURI().getPath();
            currency.set(exchange.getRequestHeaders().getFirst("Currency"));
            language.set(exchange.getRequestHeaders().getFirst("Accept-Language"));
            for (Route route : routes) {
                Matcher matcher = route.pattern.matcher(path);
                if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                    hits.merge(route.pattern.pattern(), 1, Integer::sum);
                    answer = route.handler.handle(new Call(exchange, matcher));
                    break;
                }
            }
            if (answer == null) answer = error(404, "Not found");
        } catch (RuntimeException e) {
            answer = error(500, String.valueOf(e.getMessage()));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    /** A JSON answer {"data": ..., "message": ...}; links to the stand-in's own images are made absolute. */
    Answer ok(JsonElement data, String message) {
        JsonObject body = new JsonObject();
        body.add("data", data == null ? null : localized(data));
        body.addProperty("message", message);
        String json = gson.toJson(body).replace("{base}", base());
        return new Answer(200, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /**
     * [element] with each text that the seed gives per language (an object of the store's language codes, such
     * as {"ar": …, "en": …}) in the request's language, or the store's default when it asks for none of them.
     */
    private JsonElement localized(JsonElement element) {
        JsonObject languages = state.getAsJsonObject("languages");
        List<String> codes = new ArrayList<>();
        for (JsonElement supported : languages.getAsJsonArray("supported")) codes.add(supported.getAsJsonObject().get("isoCode").getAsString());
        return localized(element, codes, language.get(), languages.get("default").getAsString());
    }

    private static JsonElement localized(JsonElement element, List<String> codes, String asked, String fallback) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) copy.add(localized(item, codes, asked, fallback));
            return copy;
        }
        if (!element.isJsonObject() || element.getAsJsonObject().size() == 0) return element;
        JsonObject object = element.getAsJsonObject();
        if (codes.containsAll(object.keySet())) return object.has(asked) ? object.get(asked) : object.get(fallback);
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) copy.add(entry.getKey(), localized(entry.getValue(), codes, asked, fallback));
        return copy;
    }

    Answer error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return new Answer(status, gson.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** Only the app of this store may load it. */
    private boolean isOurApp(Call call) {
        return state.get("appId").getAsString().equals(call.header("App-Id"));
    }

    private Answer store(Call call) {
        if (!isOurApp(call)) return error(404, "No store has this app id");
        JsonObject data = new JsonObject();
        data.add("appData", state.get("appData"));
        data.add("languages", state.get("languages"));
        data.add("setting", state.get("setting"));
        data.add("customFonts", state.get("customFonts"));
        data.add("navMenu", state.get("navMenu"));
        data.add("store", state.get("store").deepCopy());
        return ok(data, null);
    }

    private Answer words(Call call) {
        JsonObject words = state.getAsJsonObject("words");
        String isoCode = call.path.group(1);
        if (!words.has(isoCode)) return error(404, "The store has no language " + isoCode);
        return ok(words.get(isoCode), null);
    }

    /** The user that the request's bearer token belongs to, or null. */
    JsonObject user(Call call) {
        String authorization = call.header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String token = authorization.substring("Bearer ".length());
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (token.equals(user.getAsJsonObject().get("token").getAsString())) return user.getAsJsonObject();
        }
        return null;
    }

    /** The signed-in user with their loyalty points (LoyaltyRoutes). */
    private Answer profile(Call call) {
        JsonObject user = user(call);
        if (user == null) return error(401, "Sign in first");
        JsonObject profile = user.deepCopy();
        profile.addProperty("loyaltyProgramPoints", LoyaltyRoutes.points(this, user));
        return ok(profile, null);
    }

    /** A cart with its count (its items' quantities added up) and its totals: see CartRoutes. */
    private Answer cart(Call call) {
        return CartRoutes.view(this, call);
    }

    // The home page and the categories row

    /**
     * The home page's sections. Each section's items are built from the store: the products of its
     * ids, of its category or the most ordered ones, its articles, or the photos, features and
     * testimonials that it holds; a counter's end date counts from now.
     */
    private Answer homePage(Call call) {
        JsonArray sections = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("homePage")) {
            JsonObject section = element.getAsJsonObject().deepCopy();
            JsonObject settings = section.getAsJsonObject("settings");
            if (settings.has("productIds")) {
                settings.add("items", productsWhere(p -> contains(settings.getAsJsonArray("productIds"), p.get("id"))));
                sortByIds(settings.getAsJsonArray("items"), settings.getAsJsonArray("productIds"));
            } else if (settings.has("categoryId")) {
                String category = settings.get("categoryId").getAsString();
                settings.add("items", productsWhere(p -> p.get("categoryId").getAsString().equals(category)));
            } else if ("OrderedProducts".equals(section.get("type").getAsString())) {
                JsonArray ordered = productsWhere(p -> p.get("orders").getAsInt() > 0);
                List<JsonElement> list = new ArrayList<>();
                ordered.forEach(list::add);
                list.sort((a, b) -> b.getAsJsonObject().get("orders").getAsInt() - a.getAsJsonObject().get("orders").getAsInt());
                JsonArray top = new JsonArray();
                list.stream().limit(settings.get("count").getAsInt()).forEach(top::add);
                settings.add("items", top);
            } else if (settings.has("articleIds")) {
                JsonArray articles = new JsonArray();
                for (JsonElement article : state.getAsJsonArray("blogs")) {
                    if (contains(settings.getAsJsonArray("articleIds"), article.getAsJsonObject().get("id"))) articles.add(article);
                }
                settings.add("items", articles);
            }
            if (settings.has("endsInHours")) {
                long end = System.currentTimeMillis() + settings.get("endsInHours").getAsLong() * 3_600_000L;
                settings.addProperty("endDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date(end)));
            }
            if (settings.has("items") && !settings.has("articleIds")) NotificationsRoutes.markFavorites(this, call, settings.getAsJsonArray("items"));
            sections.add(section);
        }
        return ok(sections, null);
    }

    /** The products of a category and of the categories under it; "offers": the products on sale. */
    private Answer categoryProducts(Call call) {
        String id = call.path.group(1);
        if (id.equals("offers")) return ok(NotificationsRoutes.markFavorites(this, call, productsWhere(p -> p.has("hasSpecialPrice") && p.get("hasSpecialPrice").getAsBoolean())), null);
        java.util.Set<String> ids = new java.util.HashSet<>();
        collectCategory(state.getAsJsonArray("categories"), id, false, ids);
        if (ids.isEmpty()) return error(404, "No category " + id);
        return ok(NotificationsRoutes.markFavorites(this, call, productsWhere(p -> ids.contains(p.get("categoryId").getAsString()))), null);
    }

    /** Adds [id] and the categories under it, found anywhere in [categories], to [ids]. */
    private static void collectCategory(JsonArray categories, String id, boolean under, java.util.Set<String> ids) {
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            boolean match = under || category.get("id").getAsString().equals(id);
            if (match) ids.add(category.get("id").getAsString());
            if (category.has("items")) collectCategory(category.getAsJsonArray("items"), id, match, ids);
        }
    }

    JsonArray productsWhere(java.util.function.Predicate<JsonObject> test) {
        JsonArray products = new JsonArray();
        for (JsonElement product : state.getAsJsonArray("products")) {
            if (test.test(product.getAsJsonObject())) products.add(AccountRoutes.priced(this, product.getAsJsonObject().deepCopy(), currency.get()));
        }
        return products;
    }

    private static boolean contains(JsonArray array, JsonElement value) {
        for (JsonElement element : array) if (element.getAsString().equals(value.getAsString())) return true;
        return false;
    }

    private static void sortByIds(JsonArray items, JsonArray ids) {
        List<JsonElement> list = new ArrayList<>();
        items.forEach(list::add);
        List<String> order = new ArrayList<>();
        ids.forEach(id -> order.add(id.getAsString()));
        list.sort(java.util.Comparator.comparingInt(item -> order.indexOf(item.getAsJsonObject().get("id").getAsString())));
        while (items.size() > 0) items.remove(0);
        list.forEach(items::add);
    }

    /** The categories tree under a root whose items are the store's top categories. */
    /** Adds the product to the signed-in user's favourites, or takes it out; answers its new state. */
    private Answer toggleFavorite(Call call) {
        JsonObject user = user(call);
        if (user == null) return error(401, "Sign in first");
        if (!user.has("favorites")) user.add("favorites", new JsonArray());
        JsonArray favorites = user.getAsJsonArray("favorites");
        JsonElement id = new com.google.gson.JsonPrimitive(Long.parseLong(call.path.group(1)));
        boolean status = !favorites.remove(id);
        if (status) favorites.add(id);
        JsonObject favorite = new JsonObject();
        favorite.addProperty("status", status);
        return ok(favorite, null);
    }

    private Answer categories(Call call) {
        JsonObject root = new JsonObject();
        root.addProperty("id", "root");
        root.add("items", state.getAsJsonArray("categories").deepCopy());
        return ok(root, null);
    }

    // Brands

    static final int BRANDS_PAGE_SIZE = 12;

    /** A page of the brands whose names hold the search text, whatever its case; an empty text finds all. */
    private Answer brands(Call call) {
        String search = query(call, "search", "").toLowerCase(java.util.Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement brand : state.getAsJsonArray("brands")) {
            if (brand.getAsJsonObject().get("name").getAsString().toLowerCase(java.util.Locale.ROOT).contains(search)) found.add(brand);
        }
        return okPage(found, Integer.parseInt(query(call, "page", "1")), BRANDS_PAGE_SIZE);
    }

    /** The page (from 1) of [all] as ok() answers a list, with its place: {"currentPage", "lastPage"}. */
    Answer okPage(JsonArray all, int page, int size) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("currentPage", page);
        pagination.addProperty("lastPage", Math.max(1, (all.size() + size - 1) / size));
        JsonObject body = new JsonObject();
        body.add("data", localized(items));
        body.add("message", com.google.gson.JsonNull.INSTANCE);
        body.add("pagination", pagination);
        String json = gson.toJson(body).replace("{base}", base());
        return new Answer(200, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** The request's body: a JSON object, or the fields of a url-encoded form as strings (empty when it has none). */
    static JsonObject body(Call call) throws IOException {
        String text = new String(call.exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) return JsonParser.parseString(text).getAsJsonObject();
        JsonObject fields = new JsonObject();
        for (String pair : text.isEmpty() ? new String[0] : text.split("&")) {
            int equals = pair.indexOf('=');
            String key = java.net.URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            fields.addProperty(key, equals < 0 ? "" : java.net.URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** A part of a multipart form: its headers and its bytes. */
    record Part(String headers, byte[] bytes) {}

    /** The part named [name] of the request's multipart form, or null when the body is no such form or has no such part. */
    static Part part(Call call, String name) throws IOException {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        // ISO-8859-1 keeps each byte as one char, so the part's bytes come back unchanged
        String body = new String(call.exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            if (start < 0 || !part.substring(0, start).contains("name=\"" + name + "\"")) continue;
            String content = part.substring(start + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            return new Part(part.substring(0, start), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return null;
    }

    /** A parameter of the request's query, decoded, or [fallback] when it has none. */
    static String query(Call call, String name, String fallback) {
        String raw = call.exchange.getRequestURI().getRawQuery();
        if (raw == null) return fallback;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String key = java.net.URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            if (key.equals(name)) return equals < 0 ? "" : java.net.URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
        }
        return fallback;
    }

    private Answer image(Call call) throws IOException {
        JsonObject images = state.getAsJsonObject("images");
        String name = call.path.group(1);
        if (!images.has(name)) return error(404, "No image " + name);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(images.get(name).getAsString()).getRGB();
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Answer(200, out.toByteArray(), "image/png");
    }

    public static void main(String[] args) throws Exception {
        StoreServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Store stand-in serving " + server.apiBaseUrl());
        Thread.currentThread().join();
    }
}
