package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in's account-tab routes: the store's "about" blocks (its contact links and pages), and
 * the prices of the products in the currency that a request names (its "Currency" header; the
 * store's currencies and their rates are in the seed's "languages.currencies").
 */
final class AccountRoutes {
    private AccountRoutes() {}

    static void register(StoreServer s) {
        s.route("GET", StoreServer.API + "store-about", call -> s.ok(s.state.get("storeAbout"), null));
    }

    /** The product with its prices in [currency] (the store's first currency when none or an unknown one is named). */
    static JsonObject priced(StoreServer s, JsonObject product, String currency) {
        JsonArray currencies = s.state.getAsJsonObject("languages").getAsJsonArray("currencies");
        if (currencies == null || currency == null) return product;
        for (JsonElement element : currencies) {
            JsonObject known = element.getAsJsonObject();
            if (!known.get("code").getAsString().equals(currency)) continue;
            double rate = known.get("rate").getAsDouble();
            for (String name : new String[]{"regularPrice", "salePrice", "price"}) {
                if (!product.has(name) || !product.get(name).isJsonObject()) continue;
                JsonObject price = product.getAsJsonObject(name);
                if (price.has("amount")) price.addProperty("amount", Math.round(price.get("amount").getAsDouble() * rate * 100) / 100.0);
                price.addProperty("currency", currency);
            }
        }
        return product;
    }
}
