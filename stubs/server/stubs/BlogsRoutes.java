package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

/**
 * The blog (its categories, its articles a page at a time: all, of a category, of a tag; an article
 * with its tags and the other articles of its category) and a brand's products a page at a time
 * with the brand.
 */
final class BlogsRoutes {

    static final int BLOGS_PAGE_SIZE = 2;
    static final int BRAND_PRODUCTS_PAGE_SIZE = 12;

    private BlogsRoutes() {
    }

    static void register(StoreServer s) {
        s.route("GET", StoreServer.API + "blogs", call -> s.okPage(articlesWhere(s, a -> true), page(call), BLOGS_PAGE_SIZE));
        s.route("GET", StoreServer.API + "blogs/categories", call -> {
            JsonObject data = new JsonObject();
            data.add("categories", s.state.getAsJsonArray("blogCategories"));
            return s.ok(data, null);
        });
        // an empty category stands for all of them
        s.route("GET", StoreServer.API + "blogs/categories/([^/]*)/articles", call -> {
            String category = call.path.group(1);
            return s.okPage(articlesWhere(s, a -> category.isEmpty() || category.equals(a.get("categoryId").getAsString())),
                    page(call), BLOGS_PAGE_SIZE);
        });
        s.route("GET", StoreServer.API + "blogs/tags/([^/]+)/articles", call -> {
            String tag = call.path.group(1);
            return s.okPage(articlesWhere(s, a -> has(a.getAsJsonArray("tagIds"), tag)), page(call), BLOGS_PAGE_SIZE);
        });
        s.route("GET", StoreServer.API + "blogs/(\\d+)", call -> article(s, call.path.group(1)));
        s.route("GET", StoreServer.API + "brands/(\\d+)/products", call -> brandProducts(s, call));
    }

    private static int page(StoreServer.Call call) {
        return Integer.parseInt(StoreServer.query(call, "page", "1"));
    }

    private static boolean has(JsonArray array, String value) {
        if (array == null) return false;
        for (JsonElement element : array) if (element.getAsString().equals(value)) return true;
        return false;
    }

    private static JsonArray articlesWhere(StoreServer s, java.util.function.Predicate<JsonObject> test) {
        JsonArray articles = new JsonArray();
        for (JsonElement article : s.state.getAsJsonArray("blogs")) {
            if (test.test(article.getAsJsonObject())) articles.add(article.deepCopy());
        }
        return articles;
    }

    /** The article with its tags and, as related, the other articles of its category. */
    private static StoreServer.Answer article(StoreServer s, String id) {
        JsonArray found = articlesWhere(s, a -> a.get("id").getAsString().equals(id));
        if (found.isEmpty()) return s.error(404, "No article " + id);
        JsonObject article = found.get(0).getAsJsonObject();
        String category = article.get("categoryId").getAsString();
        article.add("related", articlesWhere(s, a -> !a.get("id").getAsString().equals(id) && a.get("categoryId").getAsString().equals(category)));
        JsonArray tags = new JsonArray();
        for (JsonElement tag : s.state.getAsJsonArray("blogTags")) {
            if (has(article.getAsJsonArray("tagIds"), tag.getAsJsonObject().get("id").getAsString())) tags.add(tag);
        }
        article.add("tags", tags);
        return s.ok(article, null);
    }

    /** A page of the brand's products, with the brand under "brand". */
    private static StoreServer.Answer brandProducts(StoreServer s, StoreServer.Call call) {
        long id = Long.parseLong(call.path.group(1));
        JsonObject brand = null;
        for (JsonElement element : s.state.getAsJsonArray("brands")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) brand = element.getAsJsonObject();
        }
        if (brand == null) return s.error(404, "No brand " + id);
        StoreServer.Answer page = s.okPage(NotificationsRoutes.markFavorites(s, call, s.productsWhere(p -> p.has("brandId") && p.get("brandId").getAsLong() == id)), page(call),
                BRAND_PRODUCTS_PAGE_SIZE);
        JsonObject body = JsonParser.parseString(new String(page.body, StandardCharsets.UTF_8)).getAsJsonObject();
        body.add("brand", JsonParser.parseString(new String(s.ok(brand, null).body, StandardCharsets.UTF_8)).getAsJsonObject().get("data"));
        return new StoreServer.Answer(200, body.toString().getBytes(StandardCharsets.UTF_8), page.type);
    }
}
