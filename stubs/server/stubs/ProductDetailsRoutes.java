package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.stream.StreamSupport;

/** A product's screen: its details, a page of its comments, its special offers and the products it suggests. */
final class ProductDetailsRoutes {

    private ProductDetailsRoutes() {}

    static void register(StoreServer s) {
        s.route("GET", StoreServer.API + "products/(\\d+)", call -> {
            JsonObject product = product(s, call.path.group(1));
            if (product == null) return s.error(404, "No such product");
            // its prices in the currency that the request names
            JsonObject details = AccountRoutes.priced(s, product.deepCopy(), call.header("Currency"));
            // the brand's card, from the seed's brands
            if (details.has("brandId")) {
                for (JsonElement brand : s.state.getAsJsonArray("brands")) {
                    if (brand.getAsJsonObject().get("id").equals(details.get("brandId"))) details.add("brand", brand.deepCopy());
                }
            }
            details.remove("comments");
            // a size guide to show when the product's category has one
            details.addProperty("hasSizeGuide", StreamSupport.stream(s.state.getAsJsonArray("sizeGuides").spliterator(), false)
                .anyMatch(guide -> guide.getAsJsonObject().get("categoryId").equals(details.get("categoryId"))));
            JsonElement stock = details.get("quantity");
            // the screen sells the product while it is in stock (not sold out, its count, if any, above 0); else notify-me
            details.addProperty("isAvailableForProductDetails", !CartRoutes.soldOut(details) && (stock == null || stock.getAsInt() > 0));
            // each option value's stock: sold out when its own count, or else the product's, is down to 0
            if (details.has("options")) for (JsonElement option : details.getAsJsonArray("options")) {
                if (!option.getAsJsonObject().has("values")) continue;
                for (JsonElement value : option.getAsJsonObject().getAsJsonArray("values")) {
                    JsonElement count = value.getAsJsonObject().has("quantity") ? value.getAsJsonObject().get("quantity") : stock;
                    value.getAsJsonObject().addProperty("isOutOfStock", count != null && count.getAsInt() <= 0);
                }
            }
            // its link on the store's site, in the form that the store's links take
            String domain = s.state.getAsJsonObject("store").get("domain").getAsString();
            details.addProperty("url", "https://" + domain + "/products/" + NotificationsRoutes.linkName(details));
            return s.ok(details, null);
        });
        s.route("GET", StoreServer.API + "products/(\\d+)/comments", call -> {
            JsonObject product = product(s, call.path.group(1));
            if (product == null) return s.error(404, "No such product");
            JsonArray comments = product.has("comments") ? product.getAsJsonArray("comments") : new JsonArray();
            return s.okPage(comments, Integer.parseInt(StoreServer.query(call, "page", "1")),
                Integer.parseInt(StoreServer.query(call, "per_page", "10")));
        });
        s.route("GET", StoreServer.API + "products/(\\d+)/offers", call -> {
            JsonArray offers = new JsonArray();
            for (JsonElement offer : s.state.getAsJsonArray("offers")) {
                for (JsonElement id : offer.getAsJsonObject().getAsJsonArray("productIds")) {
                    if (id.getAsString().equals(call.path.group(1))) {
                        JsonObject copy = offer.getAsJsonObject().deepCopy();
                        JsonArray ids = copy.getAsJsonArray("productIds");
                        copy.add("products", s.productsWhere(p -> ids.contains(p.get("id"))));
                        offers.add(copy);
                    }
                }
            }
            return s.ok(offers, null);
        });
        // the products that carry a tag
        s.route("GET", StoreServer.API + "tags/([^/]+)/products", call -> {
            String tag = call.path.group(1);
            return s.ok(s.productsWhere(p -> p.has("tags") && StreamSupport.stream(p.getAsJsonArray("tags").spliterator(), false)
                .anyMatch(t -> t.getAsJsonObject().get("id").getAsString().equals(tag))), null);
        });
        // the other products, those of the product's category first
        s.route("GET", StoreServer.API + "products/(\\d+)/maybe-you-like", call -> {
            JsonObject product = product(s, call.path.group(1));
            if (product == null) return s.error(404, "No such product");
            String id = product.get("id").getAsString();
            String category = product.get("categoryId").getAsString();
            JsonArray products = s.productsWhere(p -> !p.get("id").getAsString().equals(id) && p.get("categoryId").getAsString().equals(category));
            products.addAll(s.productsWhere(p -> !p.get("id").getAsString().equals(id) && !p.get("categoryId").getAsString().equals(category)));
            return s.ok(products, null);
        });
    }

    private static JsonObject product(StoreServer s, String id) {
        for (JsonElement product : s.state.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("id").getAsString().equals(id)) return product.getAsJsonObject();
        }
        return null;
    }
}
