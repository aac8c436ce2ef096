package stubs;

/*
 * The store stand-in's carts, coupons and checkout. Each cart (state "carts", by id) keeps its items
 * (product, quantity, notes, options, files, a gift) and its coupon code; each line carries its product's stock (none when
 * sold out, its count, or no limit), and a sold-out line counts in no total; an item leaving a required option of its
 * product empty is refused. Every answer carries the totals computed from the seed's prices (a product's
 * and its chosen option values'), the seed's coupons ("coupons"), free shipping ("freeShipping")
 * and the loyalty points that the total earns ("loyaltyProgram"). Checkout turns the cart into an
 * order awaiting payment (state "orders") and gives the device a new, empty cart; the old cart's id
 * then answers 303 with the new one. The payment gateway is not rebuilt: the checkout's URL opens a
 * plain page here that takes no payment and says so.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class CartRoutes {
    private final StoreServer s;

    private CartRoutes(StoreServer s) {
        this.s = s;
    }

    static void register(StoreServer s) {
        CartRoutes r = new CartRoutes(s);
        s.route("POST", StoreServer.API + "carts/(\\d+)/items", r::addItem);
        s.route("PUT", StoreServer.API + "carts/(\\d+)/items/(\\d+)", r::updateItem);
        s.route("DELETE", StoreServer.API + "carts/(\\d+)/items/(\\d+)", r::removeItem);
        s.route("DELETE", StoreServer.API + "carts/(\\d+)/items", r::clear);
        s.route("POST", StoreServer.API + "carts/(\\d+)/coupon", r::applyCoupon);
        s.route("DELETE", StoreServer.API + "carts/(\\d+)/coupon", r::removeCoupon);
        s.route("POST", StoreServer.API + "carts/(\\d+)/checkout", r::checkout);
        s.route("GET", "/pay/(\\d+)", r::paymentPage);
        s.route("POST", StoreServer.API + "carts/(\\d+)/items/(\\d+)/files", r::uploadFile);
        s.route("GET", "/uploads/([^/]+)", r::uploadedFile);
    }

    private JsonObject carts() {
        if (!s.state.has("carts")) s.state.add("carts", new JsonObject());
        return s.state.getAsJsonObject("carts");
    }

    /** A new empty cart; answers its id. */
    private String newCart() {
        long id = 0;
        for (String key : carts().keySet()) id = Math.max(id, Long.parseLong(key));
        JsonObject cart = new JsonObject();
        cart.add("items", new JsonArray());
        carts().add(String.valueOf(id + 1), cart);
        return String.valueOf(id + 1);
    }

    /**
     * The cart of [id] for a request, or an error answer: 404 for an unknown cart, 303 with the new
     * cart's id for a cart that was checked out, 403 "FORBIDDEN" for another user's cart.
     */
    private Object cartFor(StoreServer.Call call, String id) {
        JsonObject cart = carts().getAsJsonObject(id);
        if (cart == null) return s.error(404, "No cart " + id);
        if (cart.has("newCartId")) {
            JsonObject data = new JsonObject();
            data.addProperty("newCartId", cart.get("newCartId").getAsString());
            JsonObject body = new JsonObject();
            body.addProperty("message", "The cart was checked out");
            body.add("data", data);
            return new StoreServer.Answer(303, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
        JsonObject user = s.user(call);
        if (cart.has("userId") && (user == null || user.get("id").getAsLong() != cart.get("userId").getAsLong())) {
            return s.error(403, "FORBIDDEN");
        }
        return cart;
    }

    /** GET carts/{id}: the cart with its totals. */
    StoreServer.Answer view(StoreServer.Call call) {
        Object cart = cartFor(call, call.path.group(1));
        return cart instanceof JsonObject ? answer(call.path.group(1), (JsonObject) cart, null) : (StoreServer.Answer) cart;
    }

    static StoreServer.Answer view(StoreServer s, StoreServer.Call call) {
        return new CartRoutes(s).view(call);
    }

    private StoreServer.Answer addItem(StoreServer.Call call) throws java.io.IOException {
        String id = call.path.group(1);
        if (id.equals("0") || !carts().has(id)) id = newCart();
        Object found = cartFor(call, id);
        if (!(found instanceof JsonObject)) return (StoreServer.Answer) found;
        JsonObject cart = (JsonObject) found;
        JsonObject body = StoreServer.body(call);
        long productId = body.get("productId").getAsLong();
        JsonObject product = product(productId);
        if (product == null) return s.error(404, "No product " + productId);
        if (soldOut(product)) return s.error(422, "The product is sold out");
        int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 1;
        JsonArray options = body.has("options") && body.get("options").isJsonArray() ? body.getAsJsonArray("options") : new JsonArray();
        String missing = missingRequiredOption(product, options);
        if (missing != null) return s.error(422, "Choose the " + missing);
        JsonArray items = cart.getAsJsonArray("items");
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("productId").getAsLong() == productId && options(item).equals(options) && java.util.Objects.equals(item.get("gift"), body.get("gift"))) {
                item.addProperty("quantity", item.get("quantity").getAsInt() + quantity);
                return answer(id, cart, "Added to the cart");
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", nextItemId(carts()));
        item.addProperty("productId", productId);
        item.addProperty("quantity", quantity);
        if (body.has("notes") && !body.get("notes").isJsonNull()) item.add("notes", body.get("notes"));
        // a gift: its message and image ("text", "image")
        if (body.has("gift")) item.add("gift", body.get("gift"));
        item.add("options", options);
        items.add(item);
        return answer(id, cart, "Added to the cart");
    }

    /** PUT carts/{id}/items/{itemId}: the item's quantity, notes, options or files, as sent. */
    private StoreServer.Answer updateItem(StoreServer.Call call) throws java.io.IOException {
        Object found = cartFor(call, call.path.group(1));
        if (!(found instanceof JsonObject)) return (StoreServer.Answer) found;
        JsonObject cart = (JsonObject) found;
        JsonObject item = item(cart, call.path.group(2));
        if (item == null) return s.error(404, "No item " + call.path.group(2));
        JsonObject body = StoreServer.body(call);
        for (String key : new String[]{"quantity", "notes", "options", "files"}) {
            if (body.has(key)) item.add(key, body.get(key));
        }
        if (item.get("quantity").getAsInt() <= 0) cart.getAsJsonArray("items").remove(item);
        return answer(call.path.group(1), cart, null);
    }

    private StoreServer.Answer removeItem(StoreServer.Call call) {
        Object found = cartFor(call, call.path.group(1));
        if (!(found instanceof JsonObject)) return (StoreServer.Answer) found;
        JsonObject cart = (JsonObject) found;
        JsonObject item = item(cart, call.path.group(2));
        if (item == null) return s.error(404, "No item " + call.path.group(2));
        cart.getAsJsonArray("items").remove(item);
        return answer(call.path.group(1), cart, "Removed from the cart");
    }

    private StoreServer.Answer clear(StoreServer.Call call) {
        Object found = cartFor(call, call.path.group(1));
        if (!(found instanceof JsonObject)) return (StoreServer.Answer) found;
        JsonObject cart = (JsonObject) found;
        cart.add("items", new JsonArray());
        cart.remove("coupon");
        return answer(call.path.group(1), cart, null);
    }

    private StoreServer.Answer applyCoupon(StoreServer.Call call) throws java.io.IOException {
        Object found = cartFor(call, call.path.group(1));
        if (!(found instanceof JsonObject)) return (StoreServer.Answer) found;
        JsonObject cart = (JsonObject) found;
        String code = StoreServer.body(call).get("code").getAsString();
        if (coupon(code) == null) return s.error(422, "The coupon " + code + " is not valid");
        cart.addProperty("coupon", code);
        return answer(call.path.group(1), cart, "The coupon is applied");
    }

    private StoreServer.Answer removeCoupon(StoreServer.Call call) {
        Object found = cartFor(call, call.path.group(1));
        if (!(found instanceof JsonObject)) return (StoreServer.Answer) found;
        JsonObject cart = (JsonObject) found;
        cart.remove("coupon");
        return answer(call.path.group(1), cart, null);
    }

    /**
     * POST carts/{id}/checkout: the cart becomes an order awaiting payment, the device gets a new
     * empty cart; answers the payment page's URL and the new cart's id. A cart holding a sold-out line is refused.
     */
    private StoreServer.Answer checkout(StoreServer.Call call) {
        String id = call.path.group(1);
        Object found = cartFor(call, id);
        if (!(found instanceof JsonObject)) return (StoreServer.Answer) found;
        JsonObject cart = (JsonObject) found;
        if (cart.getAsJsonArray("items").size() == 0) return s.error(422, "The cart is empty");
        if (totals(cart).get("hasOutOfStockItem").getAsBoolean()) return s.error(422, "Remove the sold-out products first");
        JsonArray items = new JsonArray();
        for (JsonElement element : cart.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("productId", line.get("productId"));
            item.add("quantity", line.get("quantity"));
            item.addProperty("price", unit(line));
            item.add("options", options(line));
            if (line.has("gift")) item.add("gift", line.get("gift"));
            items.add(item);
        }
        // kept as OrdersRoutes keeps every order, the payment method still unknown
        JsonObject order = OrdersRoutes.newOrder(s, s.user(call), items, OrdersRoutes.AWAITING_PAYMENT, null);
        long orderId = order.get("id").getAsLong();
        if (cart.has("coupon")) order.add("coupon", cart.get("coupon"));
        order.addProperty("checkoutUrl", "{base}pay/" + orderId);
        // an hour to pay, in seconds
        order.addProperty("paymentDeadline", 3600);
        s.state.getAsJsonArray("orders").add(order);
        String newCartId = newCart();
        cart.addProperty("newCartId", newCartId);
        JsonObject data = new JsonObject();
        data.addProperty("url", "{base}pay/" + orderId);
        data.addProperty("cartId", Long.parseLong(newCartId));
        data.addProperty("orderId", orderId);
        return s.ok(data, null);
    }

    /**
     * The stand-in's payment page: the gateway is not rebuilt, so it takes no payment. Its button asks the
     * app for the delivery place (Android.requestLocation), which the app hands back as the event
     * "mobile::checkout.location-resolved" through Elmerio.event.createAndDispatch; the page shows it.
     */
    private StoreServer.Answer paymentPage(StoreServer.Call call) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                + "<h3>Order " + call.path.group(1) + "</h3>"
                + "<p>This is the store stand-in's payment page. The payment gateway is not rebuilt here: "
                + "this page takes no payment, and the order stays awaiting payment.</p>"
                + "<p id=\"place\">No delivery place yet.</p>"
                + "<button onclick=\"Android.requestLocation()\">Pick the delivery place</button><script>"
                + "var Elmerio = {event: {createAndDispatch: function (name, detail) {"
                + "document.dispatchEvent(new CustomEvent(name, {detail: detail})); }}};"
                + "document.addEventListener('mobile::checkout.location-resolved', function (e) {"
                + "document.getElementById('place').textContent = 'Delivery place: ' + e.detail.lat + ', ' + e.detail.lng; });"
                + "</script></body></html>";
        return new StoreServer.Answer(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    // Totals

    private StoreServer.Answer answer(String id, JsonObject cart, String message) {
        JsonObject totals = totals(cart);
        JsonObject data = new JsonObject();
        data.addProperty("id", Long.parseLong(id));
        data.add("count", totals.get("count"));
        data.add("items", totals.get("items"));
        data.add("cartTotal", price(totals.get("total").getAsDouble()));
        data.add("subTotal", price(totals.get("subTotal").getAsDouble()));
        data.addProperty("hasOutOfStockItem", totals.get("hasOutOfStockItem").getAsBoolean());
        if (cart.has("coupon")) {
            JsonObject seedCoupon = coupon(cart.get("coupon").getAsString());
            JsonObject coupon = new JsonObject();
            coupon.add("name", seedCoupon.get("code"));
            coupon.add("type", seedCoupon.get("type"));
            coupon.add("amount", seedCoupon.get("amount"));
            coupon.add("value", price(totals.get("discount").getAsDouble()).get("amount"));
            data.add("coupon", coupon);
        }
        JsonObject rule = s.state.getAsJsonObject("freeShipping");
        if (rule != null) {
            double remaining = rule.get("minimum").getAsDouble() - totals.get("total").getAsDouble();
            JsonObject freeShipping = new JsonObject();
            freeShipping.addProperty("hasFreeShipping", remaining <= 0);
            freeShipping.add("remainingToFreeShipping", price(Math.max(0, remaining)));
            data.add("freeShipping", freeShipping);
        }
        JsonObject loyalty = s.state.getAsJsonObject("loyaltyProgram");
        if (loyalty != null) {
            JsonObject program = new JsonObject();
            program.addProperty("points", (long) Math.floor(totals.get("total").getAsDouble() * loyalty.get("pointsPerUnit").getAsDouble()));
            if (cart.has("prize")) program.add("prize", cart.get("prize"));
            data.add("loyaltyProgram", program);
        }
        return s.ok(data, message);
    }

    /** The cart's lines (each its product with the item's id, quantity, notes and options) and its sums. */
    private JsonObject totals(JsonObject cart) {
        JsonArray lines = new JsonArray();
        double subTotal = 0;
        int count = 0;
        boolean outOfStock = false;
        for (JsonElement element : cart.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject product = product(item.get("productId").getAsLong());
            JsonObject line = product == null ? new JsonObject() : AccountRoutes.priced(s, product.deepCopy(), s.currency.get());
            line.add("id", item.get("id"));
            line.add("productId", item.get("productId"));
            // the line's picture: its product's
            if (line.has("thumbnail")) line.add("image", line.get("thumbnail"));
            line.add("quantity", item.get("quantity"));
            // the product's stock: none when it is sold out, else its count, or no limit when it keeps none
            JsonElement stock = product == null ? null : product.get("quantity");
            boolean soldOut = soldOut(line);
            line.addProperty("unlimitedQunatity", !soldOut && stock == null);
            if (soldOut) line.addProperty("availableQuantity", 0);
            else if (stock != null) line.add("availableQuantity", stock);
            // the quantity can be changed in the cart unless the product hides it
            if (!line.has("hideQuantity")) line.addProperty("hideQuantity", false);
            if (item.has("notes")) line.add("notes", item.get("notes"));
            if (item.has("gift")) line.add("gift", item.get("gift"));
            line.add("selectedOptions", options(item));
            line.add("uploadedFiles", item.has("files") ? item.get("files") : new JsonArray());
            // a special offer names its product (ProductDetailsRoutes answers its offers)
            boolean hasOffer = false;
            for (JsonElement offer : s.state.getAsJsonArray("offers")) hasOffer |= offer.getAsJsonObject().getAsJsonArray("productIds").contains(item.get("productId"));
            line.addProperty("hasOffer", hasOffer);
            double unit = unit(item);
            line.add("price", price(unit));
            lines.add(line);
            int quantity = item.get("quantity").getAsInt();
            count += quantity;
            if (!soldOut) subTotal += unit * quantity;
            else outOfStock = true;
        }
        double discount = cart.has("coupon") ? couponDiscount(s, cart.get("coupon").getAsString(), subTotal) : 0;
        // a discount exchanged for points (LoyaltyRoutes)
        if (cart.has("prize") && cart.getAsJsonObject("prize").has("amount")) {
            discount += Math.min(cart.getAsJsonObject("prize").get("amount").getAsDouble(), subTotal - discount);
        }
        JsonObject totals = new JsonObject();
        totals.add("items", lines);
        totals.addProperty("count", count);
        totals.addProperty("subTotal", round(subTotal));
        totals.addProperty("discount", round(discount));
        totals.addProperty("total", round(subTotal - discount));
        totals.addProperty("hasOutOfStockItem", outOfStock);
        return totals;
    }

    /** What the coupon [code] takes off [subTotal]: a percentage of it, or a sum up to it. */
    static double couponDiscount(StoreServer s, String code, double subTotal) {
        JsonObject coupon = new CartRoutes(s).coupon(code);
        double amount = coupon.get("amount").getAsDouble();
        return "percentage".equals(coupon.get("type").getAsString()) ? subTotal * amount / 100 : Math.min(amount, subTotal);
    }

    /** The price of one of the cart line [item]: its product's and its chosen option values'; a prize costs nothing. */
    private double unit(JsonObject item) {
        JsonObject product = product(item.get("productId").getAsLong());
        return item.has("prize") || product == null ? 0 : unitPrice(product) + optionsPrice(product, options(item));
    }

    /** The product's price: its sale price while it has one. */
    private static double unitPrice(JsonObject product) {
        if (product.has("hasSpecialPrice") && product.get("hasSpecialPrice").getAsBoolean() && product.has("salePrice")) {
            return product.getAsJsonObject("salePrice").get("amount").getAsDouble();
        }
        return product.has("regularPrice") ? product.getAsJsonObject("regularPrice").get("amount").getAsDouble() : 0;
    }

    /** The name of the first required option of [product] that [options] leave empty, or null. */
    private static String missingRequiredOption(JsonObject product, JsonArray options) {
        if (!product.has("options")) return null;
        for (JsonElement element : product.getAsJsonArray("options")) {
            JsonObject option = element.getAsJsonObject();
            if (!option.has("required") || !option.get("required").getAsBoolean()) continue;
            if (option.has("hasCondition") && !"Always".equals(option.get("hasCondition").getAsString())) continue;
            boolean chosen = false;
            for (JsonElement selected : options) {
                JsonObject entry = selected.getAsJsonObject();
                if (!entry.has("id") || entry.get("id").getAsLong() != option.get("id").getAsLong()) continue;
                JsonElement value = entry.get("value");
                chosen |= value != null && !value.isJsonNull() && !(value.isJsonArray() ? value.getAsJsonArray().isEmpty() : value.getAsString().isEmpty());
            }
            if (!chosen) return option.get("name").getAsString();
        }
        return null;
    }

    /** What the values chosen in [options] add to the price of one [product]. */
    private static double optionsPrice(JsonObject product, JsonArray options) {
        if (product == null || !product.has("options")) return 0;
        double sum = 0;
        for (JsonElement selected : options) {
            JsonObject entry = selected.getAsJsonObject();
            JsonElement value = entry.get("value");
            if (!entry.has("id") || value == null || value.isJsonNull()) continue;
            JsonArray ids = value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
            if (!value.isJsonArray()) ids.add(value);
            for (JsonElement element : product.getAsJsonArray("options")) {
                JsonObject option = element.getAsJsonObject();
                if (option.get("id").getAsLong() != entry.get("id").getAsLong() || !option.has("values")) continue;
                for (JsonElement id : ids) {
                    for (JsonElement v : option.getAsJsonArray("values")) {
                        JsonObject optionValue = v.getAsJsonObject();
                        if (optionValue.get("id").getAsString().equals(id.getAsString()) && optionValue.has("price")) {
                            sum += optionValue.getAsJsonObject("price").get("amount").getAsDouble();
                        }
                    }
                }
            }
        }
        return sum;
    }

    /** [amount] in the currency that the request names, as AccountRoutes prices the products. */
    private JsonObject price(double amount) {
        JsonObject price = new JsonObject();
        price.addProperty("amount", round(amount));
        price.addProperty("currency", s.state.has("currency") ? s.state.get("currency").getAsString() : "SAR");
        JsonObject priced = new JsonObject();
        priced.add("price", price);
        AccountRoutes.priced(s, priced, s.currency.get());
        return price;
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static JsonArray options(JsonObject item) {
        return item.has("options") && item.get("options").isJsonArray() ? item.getAsJsonArray("options") : new JsonArray();
    }

    private JsonObject product(long id) {
        for (JsonElement product : s.state.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("id").getAsLong() == id) return product.getAsJsonObject();
        }
        return null;
    }

    private JsonObject coupon(String code) {
        if (!s.state.has("coupons")) return null;
        for (JsonElement coupon : s.state.getAsJsonArray("coupons")) {
            if (coupon.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return coupon.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject item(JsonObject cart, String itemId) {
        for (JsonElement item : cart.getAsJsonArray("items")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(itemId)) return item.getAsJsonObject();
        }
        return null;
    }

    /** Whether the seed marks the product sold out. */
    static boolean soldOut(JsonObject product) {
        return product.has("isAvailable") && !product.get("isAvailable").getAsBoolean();
    }

    /** A new line's id: one past the highest of all the carts' lines. */
    static long nextItemId(JsonObject carts) {
        long id = 0;
        for (String key : carts.keySet()) {
            for (JsonElement item : carts.getAsJsonObject(key).getAsJsonArray("items")) id = Math.max(id, item.getAsJsonObject().get("id").getAsLong());
        }
        return id + 1;
    }

    /**
     * POST carts/{id}/items/{itemId}/files?name=: keeps the body's bytes (state "uploads", base64, by
     * a new name) and adds the file's address to the item's files.
     */
    private StoreServer.Answer uploadFile(StoreServer.Call call) throws java.io.IOException {
        Object found = cartFor(call, call.path.group(1));
        if (!(found instanceof JsonObject)) return (StoreServer.Answer) found;
        JsonObject item = item((JsonObject) found, call.path.group(2));
        if (item == null) return s.error(404, "No item " + call.path.group(2));
        byte[] bytes = call.exchange.getRequestBody().readAllBytes();
        if (bytes.length == 0) return s.error(422, "The file is empty");
        if (!s.state.has("uploads")) s.state.add("uploads", new JsonObject());
        JsonObject uploads = s.state.getAsJsonObject("uploads");
        String name = (uploads.size() + 1) + "-" + StoreServer.query(call, "name", "file").replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.addProperty(name, java.util.Base64.getEncoder().encodeToString(bytes));
        if (!item.has("files") || !item.get("files").isJsonArray()) item.add("files", new JsonArray());
        item.getAsJsonArray("files").add("{base}uploads/" + name);
        return answer(call.path.group(1), (JsonObject) found, null);
    }

    /** GET /uploads/{name}: a kept file's bytes. */
    private StoreServer.Answer uploadedFile(StoreServer.Call call) {
        JsonObject uploads = s.state.getAsJsonObject("uploads");
        String name = call.path.group(1);
        if (uploads == null || !uploads.has(name)) return s.error(404, "No file " + name);
        return new StoreServer.Answer(200, java.util.Base64.getDecoder().decode(uploads.get(name).getAsString()), "application/octet-stream");
    }
}
