package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/** The catalogue's routes: the custom design's categories, product search, and the QR-code lookup. */
final class CatalogRoutes {
    /** Products of a search page. */
    static final int SEARCH_PAGE_SIZE = 6;

    private CatalogRoutes() {}

    static void register(StoreServer s) {
        s.route("GET", StoreServer.API + "categories/custom", call -> {
            JsonObject custom = new JsonObject();
            custom.add("design", s.state.getAsJsonObject("customCategoriesDesign").deepCopy());
            custom.add("categories", customCategories(s.state.getAsJsonArray("categories")));
            return s.ok(custom, null);
        });
        s.route("GET", StoreServer.API + "products/search", call -> {
            String text = StoreServer.query(call, "search", "").toLowerCase(Locale.ROOT);
            JsonArray found = s.productsWhere(p -> p.get("name").getAsString().toLowerCase(Locale.ROOT).contains(text));
            return s.okPage(found, Integer.parseInt(StoreServer.query(call, "page", "1")), SEARCH_PAGE_SIZE);
        });
        // a product's QR code holds its id
        s.route("GET", StoreServer.API + "products/by-code/([^/]+)", call -> {
            String code = call.path.group(1);
            return s.ok(s.productsWhere(p -> p.get("id").getAsString().equals(code)), null);
        });
    }

    /** The categories tree as the custom design has it: a title, sub-categories, and its place. */
    private static JsonArray customCategories(JsonArray categories) {
        JsonArray custom = new JsonArray();
        int order = 0;
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            JsonObject settings = new JsonObject();
            settings.add("title", category.get("name"));
            if (category.has("image")) settings.add("image", category.get("image"));
            JsonObject item = new JsonObject();
            item.add("id", category.get("id"));
            item.add("settings", settings);
            item.add("subCategories", customCategories(category.has("items") ? category.getAsJsonArray("items") : new JsonArray()));
            item.addProperty("sortOrder", order++);
            custom.add(item);
        }
        return custom;
    }
}
