package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/*
 * The signed-in user's orders, kept in the state under "orders", one object each:
 *   {"id", "referenceId", "userId" (0 for a guest), "status", "date", "paymentMethod",
 *    "items": [{"productId", "quantity", "price"}], "shippingCost" and "coupon" (optional),
 *    "checkoutUrl" and "paymentDeadline" (seconds left to pay) for an order awaiting payment,
 *    "shipping": {"company", "pickupAddress": {...}, "trackingLink"} (optional),
 *    "amounts" (optional: the details give it in place of the computed amounts, null for none)}.
 * "status" is one of the keys of STATUSES. The amounts are computed from the items, the coupon (the
 * seed's "coupons", as a cart takes them) and the payment method (the seed's "cashOnDeliveryFee" for "cod").
 */
final class OrdersRoutes {
    static final int PAGE_SIZE = 10;
    static final double TAX_PERCENT = 15.0;
    static final String CURRENCY = "SAR";
    static final String AWAITING_PAYMENT = "awaiting_payment";

    /** What each status shows: its name in English and in Arabic, and its colour. */
    static final String[][] STATUSES = {
            {AWAITING_PAYMENT, "Awaiting payment", "بانتظار الدفع", "#F57C00"},
            {"processing", "Processing", "قيد التنفيذ", "#1976D2"},
            {"delivered", "Delivered", "تم التوصيل", "#2E7D32"},
            {"canceled", "Canceled", "ملغي", "#C62828"},
    };

    private OrdersRoutes() {
    }

    static void register(StoreServer s) {
        s.route("GET", StoreServer.API + "orders", call -> list(s, call));
        s.route("GET", StoreServer.API + "orders/(\\d+)", call -> details(s, call));
        s.route("POST", StoreServer.API + "orders/(\\d+)/reorder", call -> reorder(s, call));
    }

    /** A page of the user's orders, the newest first; pending=true: only those awaiting payment. */
    private static StoreServer.Answer list(StoreServer s, StoreServer.Call call) {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in first");
        boolean pending = Boolean.parseBoolean(StoreServer.query(call, "pending", "false"));
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonElement element : orders(s)) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("userId").getAsLong() != user.get("id").getAsLong()) continue;
            if (pending && !AWAITING_PAYMENT.equals(order.get("status").getAsString())) continue;
            mine.add(order);
        }
        mine.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray rows = new JsonArray();
        for (JsonObject order : mine) {
            JsonObject row = summary(s, order);
            row.add("total", price(amount(s, order, "total")));
            JsonArray items = new JsonArray();
            for (JsonElement item : order.getAsJsonArray("items")) {
                JsonObject line = new JsonObject();
                line.addProperty("name", product(s, item.getAsJsonObject().get("productId")).get("name").getAsString());
                line.add("quantity", item.getAsJsonObject().get("quantity"));
                items.add(line);
            }
            row.add("orderItems", items);
            rows.add(row);
        }
        return s.okPage(rows, Integer.parseInt(StoreServer.query(call, "page", "1")), PAGE_SIZE);
    }

    /** One of the user's orders with its products, amounts, payment and shipping. */
    private static StoreServer.Answer details(StoreServer s, StoreServer.Call call) {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in first");
        JsonObject order = find(s, user, call.path.group(1));
        if (order == null) return s.error(404, "No order " + call.path.group(1));
        JsonObject data = summary(s, order);
        data.addProperty("source", "app");
        data.add("paymentMethod", order.get("paymentMethod"));
        data.add("checkoutUrl", order.has("checkoutUrl") ? order.get("checkoutUrl") : JsonNull.INSTANCE);
        String status = order.get("status").getAsString();
        data.addProperty("canCancel", AWAITING_PAYMENT.equals(status) || "processing".equals(status));
        JsonArray items = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            double lineTotal = item.get("price").getAsDouble() * item.get("quantity").getAsInt();
            JsonObject line = new JsonObject();
            line.add("id", item.get("productId"));
            line.add("product", product(s, item.get("productId")));
            line.add("quantity", item.get("quantity"));
            JsonObject amounts = new JsonObject();
            amounts.add("priceWithoutTax", price(item.get("price").getAsDouble()));
            amounts.add("total", price(lineTotal));
            line.add("amounts", amounts);
            items.add(line);
        }
        data.add("items", items);
        JsonObject amounts = new JsonObject();
        amounts.add("subTotal", price(amount(s, order, "subTotal")));
        amounts.add("shippingCost", price(amount(s, order, "shippingCost")));
        amounts.add("cashOnDelivery", price(amount(s, order, "cashOnDelivery")));
        JsonArray discounts = new JsonArray();
        if (order.has("coupon")) {
            JsonObject discount = new JsonObject();
            discount.add("name", order.get("coupon"));
            discount.addProperty("discount", amount(s, order, "discount"));
            discounts.add(discount);
        }
        amounts.add("discounts", discounts);
        JsonObject tax = new JsonObject();
        tax.addProperty("percent", TAX_PERCENT);
        tax.add("amount", price(amount(s, order, "tax")));
        amounts.add("tax", tax);
        amounts.add("total", price(amount(s, order, "total")));
        data.add("amounts", order.has("amounts") ? order.get("amounts") : amounts);
        if (order.has("shipping")) {
            JsonObject stored = order.getAsJsonObject("shipping");
            JsonObject shipping = new JsonObject();
            shipping.add("company", stored.get("company"));
            shipping.add("pickupAddress", stored.get("pickupAddress"));
            JsonObject shipment = new JsonObject();
            shipment.add("trackingLink", stored.has("trackingLink") ? stored.get("trackingLink") : JsonNull.INSTANCE);
            shipping.add("shipment", shipment);
            data.add("shipping", shipping);
        }
        return s.ok(data, null);
    }

    /** A new cart holding the order's items; answers its id. */
    private static StoreServer.Answer reorder(StoreServer s, StoreServer.Call call) {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in first");
        JsonObject order = find(s, user, call.path.group(1));
        if (order == null) return s.error(404, "No order " + call.path.group(1));
        JsonObject carts = s.state.getAsJsonObject("carts");
        long cartId = 1;
        for (String id : carts.keySet()) cartId = Math.max(cartId, Long.parseLong(id) + 1);
        JsonArray items = new JsonArray();
        long itemId = CartRoutes.nextItemId(carts);
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", itemId++);
            item.add("productId", element.getAsJsonObject().get("productId"));
            item.add("quantity", element.getAsJsonObject().get("quantity"));
            items.add(item);
        }
        JsonObject cart = new JsonObject();
        cart.add("items", items);
        carts.add(String.valueOf(cartId), cart);
        JsonObject data = new JsonObject();
        data.addProperty("cartId", cartId);
        return s.ok(data, "The order's products are in your cart");
    }

    /** What the list and the details both show: number, status, payment state and date. */
    private static JsonObject summary(StoreServer s, JsonObject order) {
        JsonObject data = new JsonObject();
        data.add("id", order.get("id"));
        data.add("referenceId", order.get("referenceId"));
        String key = order.get("status").getAsString();
        JsonObject status = new JsonObject();
        for (String[] known : STATUSES) {
            if (known[0].equals(key)) {
                // in the request's language (StoreServer.ok)
                JsonObject name = new JsonObject();
                name.addProperty("en", known[1]);
                name.addProperty("ar", known[2]);
                status.add("name", name);
                status.addProperty("color", known[3]);
            }
        }
        data.add("status", status);
        boolean awaiting = AWAITING_PAYMENT.equals(key);
        data.addProperty("isPendingPayment", awaiting);
        data.addProperty("paymentDeadline", awaiting && order.has("paymentDeadline") ? order.get("paymentDeadline").getAsLong() : 0);
        JsonObject date = new JsonObject();
        date.add("date", order.get("date"));
        data.add("date", date);
        return data;
    }

    /**
     * The order's amounts from its items: subTotal, shippingCost, discount (its coupon's),
     * cashOnDelivery (the fee of paying on delivery), tax on the items, total.
     */
    static double amount(StoreServer s, JsonObject order, String name) {
        double subTotal = 0;
        for (JsonElement item : order.getAsJsonArray("items")) {
            subTotal += item.getAsJsonObject().get("price").getAsDouble() * item.getAsJsonObject().get("quantity").getAsInt();
        }
        double shipping = order.has("shippingCost") ? order.get("shippingCost").getAsDouble() : 0;
        double discount = order.has("coupon") ? CartRoutes.couponDiscount(s, order.get("coupon").getAsString(), subTotal) : 0;
        boolean cod = new com.google.gson.JsonPrimitive("cod").equals(order.get("paymentMethod"));
        double cashOnDelivery = cod && s.state.has("cashOnDeliveryFee") ? s.state.get("cashOnDeliveryFee").getAsDouble() : 0;
        double tax = Math.round(subTotal * TAX_PERCENT) / 100.0;
        switch (name) {
            case "subTotal": return subTotal;
            case "shippingCost": return shipping;
            case "discount": return discount;
            case "cashOnDelivery": return cashOnDelivery;
            case "tax": return tax;
            default: return subTotal - discount + shipping + cashOnDelivery + tax;
        }
    }

    /** A new order of [items] by [user] (0 for a guest), in [status], paid by [paymentMethod] (null while unknown). */
    static JsonObject newOrder(StoreServer s, JsonObject user, JsonArray items, String status, String paymentMethod) {
        long id = 1000;
        for (JsonElement order : orders(s)) id = Math.max(id, order.getAsJsonObject().get("id").getAsLong());
        id++;
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("referenceId", id * 7 + 100000);
        order.addProperty("userId", user == null ? 0 : user.get("id").getAsLong());
        order.addProperty("status", status);
        order.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date()));
        order.addProperty("paymentMethod", paymentMethod);
        order.add("items", items);
        return order;
    }

    private static JsonObject price(double amount) {
        JsonObject price = new JsonObject();
        price.addProperty("amount", amount);
        price.addProperty("currency", CURRENCY);
        return price;
    }

    private static JsonArray orders(StoreServer s) {
        if (!s.state.has("orders")) s.state.add("orders", new JsonArray());
        return s.state.getAsJsonArray("orders");
    }

    private static JsonObject find(StoreServer s, JsonObject user, String id) {
        for (JsonElement element : orders(s)) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("id").getAsString().equals(id) && order.get("userId").getAsLong() == user.get("id").getAsLong()) return order;
        }
        return null;
    }

    private static JsonObject product(StoreServer s, JsonElement id) {
        JsonArray found = s.productsWhere(p -> p.get("id").getAsString().equals(id.getAsString()));
        return found.size() > 0 ? found.get(0).getAsJsonObject() : new JsonObject();
    }
}
