package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.UUID;

/**
 * The stand-in's sign-in and account routes: sign-in codes sent to an email or a mobile number
 * (kept in the state's "codes" and printed to the log, as no mail or SMS goes out), their check,
 * a new customer's registration, a social provider's sign-in page (a plain stand-in page: no
 * provider is reached), a new mobile number and the account's deletion; the profile's update
 * (names, birthday, gender), its avatar (an uploaded image, kept in memory and served back) and a
 * new email checked by a code.
 */
final class AuthRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthRoutes() {}

    static void register(StoreServer s) {
        s.route("POST", StoreServer.API + "auth/send-code", call -> sendCode(s, StoreServer.body(call)));
        s.route("POST", StoreServer.API + "auth/verify", call -> verify(s, StoreServer.body(call)));
        s.route("POST", StoreServer.API + "auth/register", call -> registerCustomer(s, StoreServer.body(call)));
        s.route("GET", StoreServer.API + "auth/social-login/([a-z]+)", call -> socialPage(call.path.group(1)));
        s.route("POST", StoreServer.API + "auth/social-login/([a-z]+)", call -> socialLogin(s, StoreServer.body(call)));
        s.route("POST", StoreServer.API + "profile/mobile", call -> updateMobile(s, call));
        s.route("DELETE", StoreServer.API + "profile", call -> deleteAccount(s, call));
        s.route("PUT", StoreServer.API + "profile", call -> updateProfile(s, call));
        s.route("POST", StoreServer.API + "profile/avatar", call -> uploadAvatar(s, call));
        s.route("GET", "/avatars/(\\d+)", call -> avatar(s, Long.parseLong(call.path.group(1))));
        s.route("POST", StoreServer.API + "profile/email", call -> updateEmail(s, call));
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    /** Where a code goes: the mobile number for a mobile sign-in, else the email. */
    private static String address(JsonObject body) {
        return "Mobile".equals(text(body, "authType")) ? text(body, "mobile") : text(body, "email");
    }

    private static JsonObject codes(StoreServer s) {
        if (!s.state.has("codes")) s.state.add("codes", new JsonObject());
        return s.state.getAsJsonObject("codes");
    }

    private static StoreServer.Answer sendCode(StoreServer s, JsonObject body) {
        String address = address(body);
        if (address.isEmpty()) return s.error(422, "Mobile".equals(text(body, "authType")) ? "Enter your mobile number" : "Enter your email");
        String code = String.format(java.util.Locale.ROOT, "%04d", RANDOM.nextInt(10_000));
        codes(s).addProperty(address, code);
        System.out.println("Sign-in code for " + address + ": " + code);
        return s.ok(null, "The code was sent to " + address);
    }

    /** Whether the body's code is the one last sent to its address; a right code is used up. */
    private static boolean takeCode(StoreServer s, JsonObject body) {
        String address = address(body);
        JsonElement sent = codes(s).get(address);
        if (sent == null || !sent.getAsString().equals(text(body, "code"))) return false;
        codes(s).remove(address);
        return true;
    }

    private static JsonObject userWhere(StoreServer s, String field, String value) {
        for (JsonElement element : s.state.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            JsonElement own = "mobile".equals(field)
                    ? (user.has("phone") ? user.getAsJsonObject("phone").get("number") : null)
                    : user.get(field);
            if (own != null && !own.isJsonNull() && own.getAsString().equalsIgnoreCase(value)) return user;
        }
        return null;
    }

    private static JsonObject login(String kase, JsonObject user) {
        JsonObject login = new JsonObject();
        login.addProperty("case", kase);
        login.add("user", user);
        return login;
    }

    /** A right code signs a known customer in; a new one is told to register (the address counts as verified). */
    private static StoreServer.Answer verify(StoreServer s, JsonObject body) {
        if (!takeCode(s, body)) return s.error(422, "The code is wrong");
        String field = "Mobile".equals(text(body, "authType")) ? "mobile" : "email";
        JsonObject user = userWhere(s, field, address(body));
        if (user != null) return s.ok(login("Customer", user), null);
        if (!s.state.has("verified")) s.state.add("verified", new com.google.gson.JsonArray());
        s.state.getAsJsonArray("verified").add(address(body));
        return s.ok(login("NewCustomer", null), null);
    }

    /** A new customer, with the first and last names of the body kept as the profile route keeps them. */
    private static JsonObject newUser(StoreServer s, JsonObject body, String name, String email, String code, String mobile) {
        long id = 0;
        for (JsonElement user : s.state.getAsJsonArray("users")) id = Math.max(id, user.getAsJsonObject().get("id").getAsLong());
        JsonObject user = new JsonObject();
        user.addProperty("id", id + 1);
        user.addProperty("name", name);
        for (String field : new String[] {"firstName", "lastName"}) user.addProperty(field, text(body, field).isEmpty() ? null : text(body, field));
        user.addProperty("email", email.isEmpty() ? null : email);
        JsonObject phone = new JsonObject();
        phone.addProperty("code", code);
        phone.addProperty("number", mobile);
        user.add("phone", phone);
        user.addProperty("token", "token-" + UUID.randomUUID());
        s.state.getAsJsonArray("users").add(user);
        return user;
    }

    /** Registers a customer whose email or mobile number was verified, and signs them in. */
    private static StoreServer.Answer registerCustomer(StoreServer s, JsonObject body) {
        String address = address(body);
        com.google.gson.JsonArray verified = s.state.has("verified") ? s.state.getAsJsonArray("verified") : new com.google.gson.JsonArray();
        if (!verified.contains(new com.google.gson.JsonPrimitive(address))) return s.error(422, "Verify your email or mobile number first");
        String name = (text(body, "firstName") + " " + text(body, "lastName")).trim();
        if (text(body, "firstName").isEmpty()) return s.error(422, "Enter your name");
        verified.remove(new com.google.gson.JsonPrimitive(address));
        JsonObject user = newUser(s, body, name, text(body, "email"), text(body, "countryCode"), text(body, "mobile"));
        return s.ok(login("Customer", user), "Welcome " + name);
    }

    /** The provider's sign-in page, as a plain stand-in: it asks for the email and posts the sign-in to the app. */
    private static StoreServer.Answer socialPage(String provider) {
        String html = "<!DOCTYPE html><html><body><h1>Sign in with " + provider + " (stand-in)</h1>"
                + "<form id=\"f\"><input name=\"email\" type=\"email\"><input name=\"name\"><button>Continue</button></form>"
                + "<script>document.getElementById('f').onsubmit=function(e){e.preventDefault();"
                + "fetch(location.href,{method:'POST',body:new URLSearchParams(new FormData(this))})"
                + ".then(function(r){return r.json()}).then(function(r){Android.postMessage(JSON.stringify(r.data))})};</script>"
                + "</body></html>";
        return new StoreServer.Answer(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** The provider vouches for the email: its customer is signed in, or a new one made. */
    private static StoreServer.Answer socialLogin(StoreServer s, JsonObject body) {
        String email = text(body, "email");
        if (email.isEmpty()) return s.error(422, "Enter your email");
        JsonObject user = userWhere(s, "email", email);
        if (user == null) {
            // the provider gives one name: its first word is the first name, the rest the last name
            String[] names = text(body, "name").split("\\s+", 2);
            body.addProperty("firstName", names[0]);
            body.addProperty("lastName", names.length > 1 ? names[1] : "");
            user = newUser(s, body, text(body, "name"), email, null, null);
        }
        return s.ok(login("Customer", user), null);
    }

    /** Saves the signed-in user's mobile number, once the code sent to it is given. */
    private static StoreServer.Answer updateMobile(StoreServer s, StoreServer.Call call) throws java.io.IOException {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in first");
        JsonObject body = StoreServer.body(call);
        body.addProperty("authType", "Mobile");
        if (!takeCode(s, body)) return s.error(422, "The code is wrong");
        JsonObject phone = new JsonObject();
        phone.addProperty("code", text(body, "countryCode"));
        phone.addProperty("number", text(body, "mobile"));
        user.add("phone", phone);
        return s.ok(user, "The mobile number was saved");
    }

    private static StoreServer.Answer deleteAccount(StoreServer s, StoreServer.Call call) {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in first");
        s.state.getAsJsonArray("users").remove(user);
        return s.ok(null, "Your account was deleted");
    }

    /** Saves the signed-in user's names, birthday and gender; a first name is required. */
    private static StoreServer.Answer updateProfile(StoreServer s, StoreServer.Call call) throws java.io.IOException {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in first");
        JsonObject body = StoreServer.body(call);
        if (text(body, "firstName").isEmpty()) return s.error(422, "Enter your first name");
        for (String field : new String[] {"firstName", "lastName", "birthday", "gender"}) {
            user.addProperty(field, text(body, field).isEmpty() ? null : text(body, field));
        }
        user.addProperty("name", (text(body, "firstName") + " " + text(body, "lastName")).trim());
        return s.ok(user, "Your profile was saved");
    }

    /** The avatars uploaded, by user id. */
    private static final java.util.Map<Long, byte[]> AVATARS = new java.util.concurrent.ConcurrentHashMap<>();

    /** Keeps the "avatar" part of a multipart upload as the signed-in user's avatar. */
    private static StoreServer.Answer uploadAvatar(StoreServer s, StoreServer.Call call) throws java.io.IOException {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in first");
        if (!String.valueOf(call.header("Content-Type")).contains("boundary=")) return s.error(422, "Send the image as a multipart form");
        StoreServer.Part part = StoreServer.part(call, "avatar");
        if (part == null || part.bytes().length == 0) return s.error(422, "Choose an image");
        long id = user.get("id").getAsLong();
        AVATARS.put(id, part.bytes());
        user.addProperty("avatar", "{base}avatars/" + id + "?v=" + System.nanoTime());
        return s.ok(user, "Your photo was saved");
    }

    private static StoreServer.Answer avatar(StoreServer s, long id) {
        byte[] image = AVATARS.get(id);
        return image == null ? s.error(404, "No avatar") : new StoreServer.Answer(200, image, "image/*");
    }

    /** Saves the signed-in user's email, once the code sent to it is given. */
    private static StoreServer.Answer updateEmail(StoreServer s, StoreServer.Call call) throws java.io.IOException {
        JsonObject user = s.user(call);
        if (user == null) return s.error(401, "Sign in first");
        JsonObject body = StoreServer.body(call);
        body.addProperty("authType", "Email");
        if (!takeCode(s, body)) return s.error(422, "The code is wrong");
        user.addProperty("email", text(body, "email"));
        return s.ok(user, "The email was saved");
    }
}
