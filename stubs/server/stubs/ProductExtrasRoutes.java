package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

/*
 * A product's extras: the quick order (a guest's one-product checkout, or a signed-in shopper's order
 * by their contact), buying as a gift (the store's gift messages and images under "gifts", and the
 * shopper's own gift images, kept under "giftUploads" as {"name", "type", "size", "data" (base64)}),
 * the size guides of the product's category ("sizeGuides": {"id", "categoryId", "title", "description"}),
 * and the requests to be told when a product is back ("notifyRequests": {"productId", "variantId",
 * "userId", "email", "phone"}). A quick order is kept in "orders" as OrdersRoutes reads them, with the
 * contact it was placed with.
 */
final class ProductExtrasRoutes {

    private ProductExtrasRoutes() {
    }

    static void register(StoreServer s) {
        s.route("POST", StoreServer.API + "checkout/quick", call -> quickCheckout(s, call));
        s.route("POST", StoreServer.API + "products/(\\d+)/quick-order", call -> quickOrder(s, call));
        s.route("GET", StoreServer.API + "products/(\\d+)/gift-options", call -> {
            if (product(s, call.path.group(1)) == null) return s.error(404, "No such product");
            JsonObject gifts = s.state.getAsJsonObject("gifts");
            JsonObject data = new JsonObject();
            data.add("giftTexts", gifts.get("texts").deepCopy());
            data.add("giftImages", gifts.get("images").deepCopy());
            return s.ok(data, null);
        });
        s.route("POST", StoreServer.API + "gift-images", call -> uploadGiftImage(s, call));
        s.route("GET", "/gift-images/([^/]+)", call -> {
            for (JsonElement element : uploads(s)) {
                JsonObject upload = element.getAsJsonObject();
                if (upload.get("name").getAsString().equals(call.path.group(1))) {
                    return new StoreServer.Answer(200, Base64.getDecoder().decode(upload.get("data").getAsString()), upload.get("type").getAsString());
                }
            }
            return s.error(404, "No such image");
        });
        s.route("GET", StoreServer.API + "products/(\\d+)/size-guides", call -> {
            JsonObject product = product(s, call.path.group(1));
            if (product == null) return s.error(404, "No such product");
            JsonArray guides = new JsonArray();
            for (JsonElement guide : s.state.getAsJsonArray("sizeGuides")) {
                if (guide.getAsJsonObject().get("categoryId").equals(product.get("categoryId"))) guides.add(guide.deepCopy());
            }
            return s.ok(guides, null);
        });
        s.route("POST", StoreServer.API + "products/(\\d+)/notify-me", call -> notifyMe(s, call));
    }

    /** POST checkout/quick: a guest's order of the payload's items, placed with the email given as "login". */
    private static StoreServer.Answer quickCheckout(StoreServer s, StoreServer.Call call) throws java.io.IOException {
        JsonObject payload = StoreServer.body(call);
        String email = payload.has("login") && !payload.get("login").isJsonNull() ? payload.get("login").getAsString().trim() : "";
        if (email.isEmpty()) return s.error(422, "Enter your email");
        JsonArray items = new JsonArray();
        for (JsonElement element : payload.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject product = item.has("id") && !item.get("id").isJsonNull() ? product(s, item.get("id").getAsString()) : null;
            if (product == null) return s.error(404, "No such product");
            items.add(line(product, item.get("quantity").getAsInt()));
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("email", email);
        JsonObject order = order(s, s.user(call), items, contact);
        order.addProperty("paymentMethod", payload.get("payment_method").getAsString());
        return placed(s, order);
    }

    /** POST products/{id}/quick-order: the signed-in shopper's order of one of the product, with their contact. */
    private static StoreServer.Answer quickOrder(StoreServer s, StoreServer.Call call) throws java.io.IOException {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in first");
        JsonObject product = product(s, call.path.group(1));
        if (product == null) return s.error(404, "No such product");
        JsonArray items = new JsonArray();
        items.add(line(product, 1));
        return placed(s, order(s, user, items, StoreServer.body(call)));
    }

    /** POST gift-images: keeps the multipart body's "image" part; answers its address. */
    private static StoreServer.Answer uploadGiftImage(StoreServer s, StoreServer.Call call) throws java.io.IOException {
        if (!String.valueOf(call.header("Content-Type")).contains("boundary=")) return s.error(422, "Send the image as multipart form data");
        StoreServer.Part part = StoreServer.part(call, "image");
        if (part == null) return s.error(422, "No image sent");
        java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.headers());
        java.util.regex.Matcher partType = java.util.regex.Pattern.compile("(?i)Content-Type: *([^\r\n]+)").matcher(part.headers());
        JsonObject upload = new JsonObject();
        upload.addProperty("name", (uploads(s).size() + 1) + "-" + (file.find() ? file.group(1) : "image"));
        upload.addProperty("type", partType.find() ? partType.group(1).trim() : "application/octet-stream");
        upload.addProperty("size", part.bytes().length);
        upload.addProperty("data", Base64.getEncoder().encodeToString(part.bytes()));
        uploads(s).add(upload);
        return s.ok(new com.google.gson.JsonPrimitive("{base}gift-images/" + upload.get("name").getAsString()), null);
    }

    /** POST products/{id}/notify-me: keeps the request, by the signed-in account or the email or mobile given. */
    private static StoreServer.Answer notifyMe(StoreServer s, StoreServer.Call call) throws java.io.IOException {
        JsonObject product = product(s, call.path.group(1));
        if (product == null) return s.error(404, "No such product");
        JsonObject body = StoreServer.body(call);
        JsonObject user = s.user(call);
        String email = text(body, "email");
        String phone = text(body, "phone");
        if (user == null && email.isEmpty() && phone.isEmpty()) return s.error(422, "Enter your email or mobile number");
        JsonObject request = new JsonObject();
        request.add("productId", product.get("id"));
        request.addProperty("variantId", Long.parseLong(text(body, "variant_id").isEmpty() ? "0" : text(body, "variant_id")));
        request.addProperty("userId", user == null ? 0 : user.get("id").getAsLong());
        request.addProperty("email", email.isEmpty() && user != null && user.has("email") ? user.get("email").getAsString() : email);
        request.addProperty("phone", phone);
        if (!s.state.has("notifyRequests")) s.state.add("notifyRequests", new JsonArray());
        s.state.getAsJsonArray("notifyRequests").add(request);
        return s.ok(null, "We will let you know when " + product.get("name").getAsString() + " is back");
    }

    /** An order line: the product at its price now. */
    private static JsonObject line(JsonObject product, int quantity) {
        JsonObject line = new JsonObject();
        line.add("productId", product.get("id"));
        line.addProperty("quantity", quantity);
        boolean special = product.has("hasSpecialPrice") && product.get("hasSpecialPrice").getAsBoolean();
        line.add("price", product.getAsJsonObject(special ? "salePrice" : "regularPrice").get("amount"));
        return line;
    }

    /** A new order in processing of [items], by [user] (0 for a guest), with the [contact] it was placed with. */
    private static JsonObject order(StoreServer s, JsonObject user, JsonArray items, JsonObject contact) {
        JsonObject order = OrdersRoutes.newOrder(s, user, items, "processing", "cod");
        order.add("contact", contact);
        order.addProperty("quick", true);
        return order;
    }

    private static StoreServer.Answer placed(StoreServer s, JsonObject order) {
        s.state.getAsJsonArray("orders").add(order);
        JsonObject data = new JsonObject();
        data.add("orderId", order.get("id"));
        return s.ok(data, "Your order " + order.get("referenceId").getAsString() + " was received");
    }

    private static JsonArray uploads(StoreServer s) {
        if (!s.state.has("giftUploads")) s.state.add("giftUploads", new JsonArray());
        return s.state.getAsJsonArray("giftUploads");
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString().trim() : "";
    }

    private static JsonObject product(StoreServer s, String id) {
        for (JsonElement product : s.state.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("id").getAsString().equals(id)) return product.getAsJsonObject();
        }
        return null;
    }
}
