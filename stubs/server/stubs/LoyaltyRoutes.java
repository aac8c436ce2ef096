package stubs;

/*
 * The store stand-in's loyalty program. A signed-in user earns points by their orders (those not
 * awaiting payment: the items' prices times the seed's "pointsPerUnit", rounded down) and spends
 * them on the seed's prizes ("loyaltyProgram.prizes"): redeeming one puts it into a cart (state
 * "carts", as "prize" with the user's id and its points; a free product also as a cart line marked
 * "prize", which CartRoutes charges nothing for), cancelling takes it out, which gives the points
 * back. A prize that costs more than the user's points is refused.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LoyaltyRoutes {
    private final StoreServer s;

    private LoyaltyRoutes(StoreServer s) {
        this.s = s;
    }

    static void register(StoreServer s) {
        LoyaltyRoutes r = new LoyaltyRoutes(s);
        s.route("GET", StoreServer.API + "loyalty-program", r::program);
        s.route("POST", StoreServer.API + "carts/(\\d+)/prize", r::redeem);
        s.route("DELETE", StoreServer.API + "carts/(\\d+)/prize", r::cancel);
    }

    /** GET loyalty-program: the user's points and the prizes. */
    private StoreServer.Answer program(StoreServer.Call call) {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in to see your points");
        return s.ok(program(user), null);
    }

    /** POST carts/{id}/prize {prizeId}: exchanges the user's points for the prize in the cart. */
    private StoreServer.Answer redeem(StoreServer.Call call) throws java.io.IOException {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in to exchange your points");
        JsonObject cart = cart(call.path.group(1));
        if (cart == null) return s.error(404, "No cart " + call.path.group(1));
        JsonElement prizeId = StoreServer.body(call).get("prizeId");
        JsonObject prize = null;
        for (JsonElement element : prizes()) {
            if (prizeId != null && element.getAsJsonObject().get("id").getAsLong() == prizeId.getAsLong()) prize = element.getAsJsonObject();
        }
        if (prize == null) return s.error(404, "No such prize");
        long cost = prize.get("costPoints").getAsLong();
        if (cost > points(user)) return s.error(422, "You need " + cost + " points for this prize");
        if (cart.has("prize")) return s.error(422, "The cart already holds a prize");
        JsonObject held = new JsonObject();
        held.add("id", prize.get("id"));
        held.add("userId", user.get("id"));
        held.addProperty("points", cost);
        boolean product = prize.has("productId");
        held.addProperty("type", product ? "product" : "discount");
        if (!product) held.add("amount", prize.get("amount"));
        cart.add("prize", held);
        if (product) {
            long itemId = 0;
            for (String key : carts().keySet()) {
                for (JsonElement item : carts().getAsJsonObject(key).getAsJsonArray("items")) itemId = Math.max(itemId, item.getAsJsonObject().get("id").getAsLong());
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", itemId + 1);
            item.add("productId", prize.get("productId"));
            item.addProperty("quantity", 1);
            item.addProperty("prize", true);
            cart.getAsJsonArray("items").add(item);
        }
        return s.ok(program(user), "You exchanged " + cost + " points for " + prize.get("name").getAsString());
    }

    /** DELETE carts/{id}/prize: takes the prize out of the cart; answers the cart. */
    private StoreServer.Answer cancel(StoreServer.Call call) {
        JsonObject cart = cart(call.path.group(1));
        if (cart == null) return s.error(404, "No cart " + call.path.group(1));
        cart.remove("prize");
        JsonArray items = cart.getAsJsonArray("items");
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getAsJsonObject().has("prize")) items.remove(i);
        }
        return CartRoutes.view(s, call);
    }

    private JsonObject program(JsonObject user) {
        JsonObject program = new JsonObject();
        program.addProperty("points", points(user));
        JsonArray prizes = new JsonArray();
        for (JsonElement element : prizes()) {
            JsonObject prize = element.getAsJsonObject().deepCopy();
            if (prize.has("productId")) prize.addProperty("isProductAvailable", true);
            prizes.add(prize);
        }
        program.add("prizes", prizes);
        return program;
    }

    /** The points of [user], as the program counts them. */
    static long points(StoreServer s, JsonObject user) {
        return new LoyaltyRoutes(s).points(user);
    }

    /** The points the user's orders earned, less those held by prizes in carts. */
    private long points(JsonObject user) {
        long userId = user.get("id").getAsLong();
        double spent = 0;
        if (s.state.has("orders")) {
            for (JsonElement element : s.state.getAsJsonArray("orders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("userId").getAsLong() != userId || OrdersRoutes.AWAITING_PAYMENT.equals(order.get("status").getAsString())) continue;
                spent += OrdersRoutes.amount(s, order, "subTotal");
            }
        }
        long points = (long) Math.floor(spent * s.state.getAsJsonObject("loyaltyProgram").get("pointsPerUnit").getAsDouble());
        for (String key : carts().keySet()) {
            JsonObject prize = carts().getAsJsonObject(key).getAsJsonObject("prize");
            if (prize != null && prize.get("userId").getAsLong() == userId) points -= prize.get("points").getAsLong();
        }
        return points;
    }

    private JsonArray prizes() {
        return s.state.getAsJsonObject("loyaltyProgram").getAsJsonArray("prizes");
    }

    private JsonObject carts() {
        if (!s.state.has("carts")) s.state.add("carts", new JsonObject());
        return s.state.getAsJsonObject("carts");
    }

    private JsonObject cart(String id) {
        return carts().getAsJsonObject(id);
    }
}
