package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reviews: a signed-in shopper's new comment on a product, a store page's comments (under the
 * state's "pageComments", by page id) and the report of a comment, which takes it off its list
 * and keeps it under "reportedComments" for the store to look at.
 */
final class ReviewsRoutes {

    private ReviewsRoutes() {}

    static void register(StoreServer s) {
        s.route("POST", StoreServer.API + "products/(\\d+)/comments", call -> {
            JsonObject user = s.user(call);
            if (user == null) return s.error(401, "Sign in first");
            JsonObject product = null;
            for (JsonElement p : s.state.getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("id").getAsString().equals(call.path.group(1))) product = p.getAsJsonObject();
            }
            if (product == null) return s.error(404, "No such product");
            JsonElement text = StoreServer.body(call).get("comment");
            if (text == null || text.getAsString().isEmpty()) return s.error(422, "Write a comment first");
            JsonObject customer = new JsonObject();
            customer.add("id", user.get("id"));
            customer.add("name", user.get("name"));
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextId(s));
            comment.addProperty("content", text.getAsString());
            comment.addProperty("commentDate", java.time.LocalDate.now().toString());
            comment.add("customer", customer);
            if (!product.has("comments")) product.add("comments", new JsonArray());
            product.getAsJsonArray("comments").add(comment);
            // the answer's data is the store's message
            JsonObject thanks = new JsonObject();
            thanks.addProperty("message", "Thanks for your comment");
            return s.ok(thanks, null);
        });
        s.route("GET", StoreServer.API + "pages/([^/]+)/comments", call -> {
            JsonObject pages = s.state.has("pageComments") ? s.state.getAsJsonObject("pageComments") : new JsonObject();
            JsonArray comments = pages.has(call.path.group(1)) ? pages.getAsJsonArray(call.path.group(1)) : new JsonArray();
            return s.okPage(comments, Integer.parseInt(StoreServer.query(call, "page", "1")),
                Integer.parseInt(StoreServer.query(call, "per_page", "10")));
        });
        s.route("POST", StoreServer.API + "comments/(\\d+)/report", call -> {
            JsonObject user = s.user(call);
            if (user == null) return s.error(401, "Sign in first");
            long id = Long.parseLong(call.path.group(1));
            for (JsonArray comments : lists(s)) {
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.get(i).getAsJsonObject().get("id").getAsLong() != id) continue;
                    JsonObject report = new JsonObject();
                    report.add("comment", comments.remove(i));
                    report.add("userId", user.get("id"));
                    if (!s.state.has("reportedComments")) s.state.add("reportedComments", new JsonArray());
                    s.state.getAsJsonArray("reportedComments").add(report);
                    return s.ok(null, "Thanks, the store will look at it");
                }
            }
            return s.error(404, "No such comment");
        });
    }

    /** Every list of comments: the products' and the store pages'. */
    private static java.util.List<JsonArray> lists(StoreServer s) {
        java.util.List<JsonArray> lists = new java.util.ArrayList<>();
        for (JsonElement p : s.state.getAsJsonArray("products")) {
            if (p.getAsJsonObject().has("comments")) lists.add(p.getAsJsonObject().getAsJsonArray("comments"));
        }
        if (s.state.has("pageComments")) {
            for (String page : s.state.getAsJsonObject("pageComments").keySet()) lists.add(s.state.getAsJsonObject("pageComments").getAsJsonArray(page));
        }
        return lists;
    }

    /** One more than the highest comment id, reported ones included. */
    static long nextId(StoreServer s) {
        long max = 0;
        for (JsonArray comments : lists(s)) {
            for (JsonElement c : comments) max = Math.max(max, c.getAsJsonObject().get("id").getAsLong());
        }
        if (s.state.has("reportedComments")) {
            for (JsonElement r : s.state.getAsJsonArray("reportedComments")) max = Math.max(max, r.getAsJsonObject().getAsJsonObject("comment").get("id").getAsLong());
        }
        return max + 1;
    }
}
