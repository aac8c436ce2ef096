package stubs;

/*
 * The store stand-in's product options: an image chosen for an image option is kept (state
 * "optionImages": the option, the file's name and size; its bytes in "uploads", as the carts keep their
 * files) and served at /uploads/{name}, the address the answer gives as "filePath".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ProductOptionsRoutes {

    private ProductOptionsRoutes() {
    }

    static void register(StoreServer s) {
        s.route("POST", StoreServer.API + "products/options/(\\d+)/image", call -> {
            StoreServer.Part part = StoreServer.part(call, "file");
            byte[] upload = part == null ? new byte[0] : part.bytes();
            if (upload.length == 0) return s.error(422, "No image");
            if (!s.state.has("optionImages")) s.state.add("optionImages", new JsonArray());
            JsonArray images = s.state.getAsJsonArray("optionImages");
            String name = "option" + call.path.group(1) + "-" + (images.size() + 1);
            JsonObject image = new JsonObject();
            image.addProperty("optionId", Long.parseLong(call.path.group(1)));
            image.addProperty("name", name);
            image.addProperty("size", upload.length);
            images.add(image);
            // its bytes, kept and served as the carts' uploaded files are
            if (!s.state.has("uploads")) s.state.add("uploads", new JsonObject());
            s.state.getAsJsonObject("uploads").addProperty(name, java.util.Base64.getEncoder().encodeToString(upload));
            JsonObject data = new JsonObject();
            data.addProperty("filePath", "http://" + call.header("Host") + "/uploads/" + name);
            return s.ok(data, null);
        });
    }
}
