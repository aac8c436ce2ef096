package stubs;

/*
 * The store stand-in's product options: an image chosen for an image option is kept (state
 * "optionImages": the option, the file's name and size) and served as one of the store's images, whose
 * address the answer gives as "filePath".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ProductOptionsRoutes {

    private ProductOptionsRoutes() {
    }

    /** The file that a multipart form's first part carries (the whole body when it is no form). */
    private static byte[] file(StoreServer.Call call) throws java.io.IOException {
        byte[] body = call.exchange.getRequestBody().readAllBytes();
        String type = call.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return body;
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        int end = text.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), start);
        return start < 0 || end < 0 ? new byte[0] : java.util.Arrays.copyOfRange(body, start + 4, end);
    }

    static void register(StoreServer s) {
        s.route("POST", StoreServer.API + "products/options/(\\d+)/image", call -> {
            byte[] upload = file(call);
            if (upload.length == 0) return s.error(422, "No image");
            if (!s.state.has("optionImages")) s.state.add("optionImages", new JsonArray());
            JsonArray images = s.state.getAsJsonArray("optionImages");
            String name = "option" + call.path.group(1) + "-" + (images.size() + 1);
            JsonObject image = new JsonObject();
            image.addProperty("optionId", Long.parseLong(call.path.group(1)));
            image.addProperty("name", name);
            image.addProperty("size", upload.length);
            images.add(image);
            s.state.getAsJsonObject("images").addProperty(name, "#9E9E9E");
            JsonObject data = new JsonObject();
            data.addProperty("filePath", "http://" + call.header("Host") + "/images/" + name + ".png");
            return s.ok(data, null);
        });
    }
}
