package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.Locale;

/**
 * The stand-in's routes of the wish list, the notifications and the store's links: the signed-in
 * user's favourite products (those that "POST products/{id}/favorite" switched on; the products that
 * the home page and the category lists answer carry their favourite state for that user), the signed-in
 * user's notifications (the state's "notifications" of its "userId"), and the id of the product,
 * category or brand that a store link ("…/products/{name}", "…/categories/{name}", "…/brands/{name}")
 * names, its name written in lower case with dashes for spaces.
 */
final class NotificationsRoutes {
    static final int FAVORITES_PAGE_SIZE = 20;
    static final int NOTIFICATIONS_PAGE_SIZE = 10;

    private NotificationsRoutes() {}

    static void register(StoreServer s) {
        s.route("GET", StoreServer.API + "favorites", call -> favorites(s, call));
        s.route("GET", StoreServer.API + "notifications", call -> notifications(s, call));
        s.route("GET", StoreServer.API + "links", call -> resolveLink(s, call));
    }

    private static int page(StoreServer.Call call) {
        return Integer.parseInt(StoreServer.query(call, "page", "1"));
    }

    private static StoreServer.Answer favorites(StoreServer s, StoreServer.Call call) {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in first");
        JsonArray favorites = user.has("favorites") ? user.getAsJsonArray("favorites") : new JsonArray();
        return s.okPage(markFavorites(s, call, s.productsWhere(p -> favorites.contains(p.get("id")))), page(call), FAVORITES_PAGE_SIZE);
    }

    /** Marks each of [products] with its favourite state for the signed-in user, if any; returns them. */
    static JsonArray markFavorites(StoreServer s, StoreServer.Call call, JsonArray products) {
        JsonObject user = s.user(call);
        if (user == null) return products;
        JsonArray favorites = user.has("favorites") ? user.getAsJsonArray("favorites") : new JsonArray();
        for (JsonElement product : products) {
            JsonObject favorite = new JsonObject();
            favorite.addProperty("status", favorites.contains(product.getAsJsonObject().get("id")));
            product.getAsJsonObject().add("favorite", favorite);
        }
        return products;
    }

    private static StoreServer.Answer notifications(StoreServer s, StoreServer.Call call) {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in first");
        JsonArray mine = new JsonArray();
        for (JsonElement notification : s.state.getAsJsonArray("notifications")) {
            if (notification.getAsJsonObject().get("userId").equals(user.get("id"))) mine.add(notification);
        }
        return s.okPage(mine, page(call), NOTIFICATIONS_PAGE_SIZE);
    }

    private static StoreServer.Answer resolveLink(StoreServer s, StoreServer.Call call) {
        String[] path = URI.create(StoreServer.query(call, "url", "")).getPath().split("/");
        if (path.length < 2) return s.error(404, "Not a store link");
        String kind = path[path.length - 2];
        String name = path[path.length - 1];
        JsonArray items = kind.equals("products") ? s.state.getAsJsonArray("products")
                : kind.equals("brands") ? s.state.getAsJsonArray("brands")
                : kind.equals("categories") ? s.state.getAsJsonArray("categories") : null;
        JsonObject found = items == null ? null : named(items, name);
        if (found == null) return s.error(404, "Nothing has this link");
        JsonObject data = new JsonObject();
        data.add("id", found.get("id"));
        return s.ok(data, null);
    }

    /** The name that a store link gives [item] by: its name in lower case, with dashes for spaces. */
    static String linkName(JsonObject item) {
        return item.get("name").getAsString().toLowerCase(Locale.ROOT).replace(' ', '-');
    }

    /** The item of [items] (or of their "items", for categories) whose name the link gives. */
    private static JsonObject named(JsonArray items, String name) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (linkName(item).equals(name)) return item;
            JsonObject inner = item.has("items") ? named(item.getAsJsonArray("items"), name) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
