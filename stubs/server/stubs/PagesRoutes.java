package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in's store-page routes: a page (its title and content, from the seed's "storePages",
 * whose ids the "storeAbout" blocks name) and a signed-in shopper's comment on it, kept in
 * "pageComments" (which ReviewsRoutes lists).
 */
final class PagesRoutes {
    private PagesRoutes() {}

    static void register(StoreServer s) {
        s.route("GET", StoreServer.API + "pages/([^/]+)", call -> {
            JsonObject page = page(s, call.path.group(1));
            return page == null ? s.error(404, "No such page") : s.ok(page, null);
        });
        s.route("POST", StoreServer.API + "pages/([^/]+)/comments", call -> {
            JsonObject user = s.user(call);
            if (user == null) return s.error(401, "Sign in first");
            if (page(s, call.path.group(1)) == null) return s.error(404, "No such page");
            JsonElement text = StoreServer.body(call).get("comment");
            if (text == null || text.getAsString().isEmpty()) return s.error(422, "Write a comment first");
            JsonObject customer = new JsonObject();
            customer.add("id", user.get("id"));
            customer.add("name", user.get("name"));
            JsonObject comment = new JsonObject();
            comment.addProperty("id", ReviewsRoutes.nextId(s));
            comment.addProperty("content", text.getAsString());
            comment.addProperty("commentDate", java.time.LocalDate.now().toString());
            comment.add("customer", customer);
            if (!s.state.has("pageComments")) s.state.add("pageComments", new JsonObject());
            JsonObject pages = s.state.getAsJsonObject("pageComments");
            if (!pages.has(call.path.group(1))) pages.add(call.path.group(1), new JsonArray());
            // the newest first, as the page's first page of comments shows them
            JsonArray comments = new JsonArray();
            comments.add(comment);
            comments.addAll(pages.getAsJsonArray(call.path.group(1)));
            pages.add(call.path.group(1), comments);
            return s.ok(comment, "Thanks for your comment");
        });
    }

    /** The seed's store page [id], or null. */
    private static JsonObject page(StoreServer s, String id) {
        for (JsonElement p : s.state.getAsJsonArray("storePages")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) return p.getAsJsonObject();
        }
        return null;
    }
}
