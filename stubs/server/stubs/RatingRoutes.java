package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/*
 * Order rating: the signed-in user's delivered orders not rated yet (each its id, number and date),
 * what an order's rating covers (the store, the shipping when the order was shipped, each product, and
 * a testimonial when the store's settings take them), and the rating sent, kept on the order under
 * "rating" (which drops the order from the list to rate).
 */
final class RatingRoutes {
    private RatingRoutes() {
    }

    static void register(StoreServer s) {
        s.route("GET", StoreServer.API + "ratings", call -> list(s, call));
        s.route("GET", StoreServer.API + "ratings/(\\d+)", call -> details(s, call));
        s.route("POST", StoreServer.API + "ratings/(\\d+)", call -> submit(s, call));
    }

    private static StoreServer.Answer list(StoreServer s, StoreServer.Call call) {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in first");
        JsonArray rows = new JsonArray();
        for (JsonElement element : s.state.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (!toRate(user, order)) continue;
            JsonObject row = new JsonObject();
            row.add("id", order.get("id"));
            row.add("referenceId", order.get("referenceId"));
            row.add("date", order.get("date"));
            rows.add(row);
        }
        return s.ok(rows, null);
    }

    private static StoreServer.Answer details(StoreServer s, StoreServer.Call call) {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in first");
        JsonObject order = find(s, user, call.path.group(1));
        if (order == null) return s.error(404, "No order to rate " + call.path.group(1));
        JsonObject data = new JsonObject();
        data.add("store", new JsonObject());
        if (order.has("shipping")) {
            JsonObject company = new JsonObject();
            company.add("name", order.getAsJsonObject("shipping").get("company"));
            JsonObject shipping = new JsonObject();
            shipping.add("company", company);
            data.add("shipping", shipping);
        }
        JsonArray products = new JsonArray();
        for (JsonElement item : order.getAsJsonArray("items")) {
            JsonElement id = item.getAsJsonObject().get("productId");
            JsonArray found = s.productsWhere(p -> p.get("id").getAsString().equals(id.getAsString()));
            JsonObject product = new JsonObject();
            product.add("id", id);
            if (found.size() > 0) {
                product.add("name", found.get(0).getAsJsonObject().get("name"));
                product.add("thumbnail", found.get(0).getAsJsonObject().get("thumbnail"));
            }
            JsonObject row = new JsonObject();
            row.add("product", product);
            products.add(row);
        }
        data.add("products", products);
        data.addProperty("shippingEnabled", order.has("shipping"));
        // whether the store takes testimonials, as its settings say
        data.add("testimonialsEnabled", s.state.getAsJsonObject("setting").getAsJsonObject("rating").get("testimonialsEnabled"));
        return s.ok(data, null);
    }

    private static StoreServer.Answer submit(StoreServer s, StoreServer.Call call) throws java.io.IOException {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in first");
        JsonObject order = find(s, user, call.path.group(1));
        if (order == null) return s.error(404, "No order to rate " + call.path.group(1));
        order.add("rating", StoreServer.body(call));
        return s.ok(null, "Thank you for rating your order");
    }

    private static boolean toRate(JsonObject user, JsonObject order) {
        return order.get("userId").getAsLong() == user.get("id").getAsLong()
                && "delivered".equals(order.get("status").getAsString()) && !order.has("rating");
    }

    /** One of the user's orders still to rate. */
    private static JsonObject find(StoreServer s, JsonObject user, String id) {
        for (JsonElement element : s.state.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("id").getAsString().equals(id) && toRate(user, order)) return order;
        }
        return null;
    }
}
