// Stand-in for the program's own API server (the paths of app/api/ApiService.java that the jobs call),
// which can't be had here: a small HTTP server on 127.0.0.1 (the JDK's HttpServer) that answers from
// stubs/server/data.json, read at start and then kept and changed in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class ApiServer {
    private static final int PAGE = 10;
    private static final Map<String, String> ITEMS = Map.of("1", "courses", "7", "courses", "3", "testSeries",
            "4", "combos", "8", "notes", "9", "counselling", "10", "studyMaterials", "2", "studyMaterials", "5", "products");

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Set<String> verifiedPhones = new LinkedHashSet<>();
    private final SecureRandom random = new SecureRandom();

    private ApiServer(HttpServer http, JsonObject db) {
        this.http = http;
        this.db = db;
        account();
        catalogue();
        classes();
        tests();
        commerce();
        community();
        http.createContext("/", this::serve);
        http.createContext("/files/", this::file);
        http.start();
    }

    /** Starts the server on 127.0.0.1 at the port (0 = any free port). */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Path file = Paths.get("stubs/server/data.json");
        try (Reader in = Files.exists(file) ? Files.newBufferedReader(file)
                : new InputStreamReader(ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[8192];
            for (int n; (n = in.read(buffer)) > 0; ) text.append(buffer, 0, n);
            // The data links to the server's own files as "{server}/files/<name>".
            String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            return new ApiServer(http, JsonParser.parseString(text.toString().replace("{server}/", base)).getAsJsonObject());
        }
    }

    /** A file the data links to: stubs/server/files/&lt;name&gt;, 404 when there is none. */
    private void file(HttpExchange ex) throws IOException {
        Path path = Paths.get("stubs/server/files", Paths.get(ex.getRequestURI().getPath()).getFileName().toString());
        byte[] bytes = Files.isRegularFile(path) ? Files.readAllBytes(path) : null;
        ex.getResponseHeaders().set("Content-Type", path.toString().endsWith(".pdf") ? "application/pdf" : "application/octet-stream");
        ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (bytes != null) os.write(bytes);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last OTP "sent" to a phone number or e-mail (the SMS it stands for is printed too). */
    public synchronized String sentOtp(String to) {
        return otps.get(otpKey(to));
    }

    /** For tests: switches (JSON, by section or at the top) laid over the configuration that get/configuration serves. */
    public synchronized void configure(String switches) {
        JsonObject config = db.getAsJsonObject("configuration");
        JsonParser.parseString(switches).getAsJsonObject().entrySet().forEach(e -> {
            if (e.getValue().isJsonObject() && config.has(e.getKey())) {
                e.getValue().getAsJsonObject().entrySet().forEach(s -> config.getAsJsonObject(e.getKey()).add(s.getKey(), s.getValue()));
            } else {
                config.add(e.getKey(), e.getValue());
            }
        });
    }

    /** For tests: sets one field of the record of that id (e.g. a course's price). */
    public synchronized void set(String coll, String id, String field, String value) {
        find(coll, "id", id).addProperty(field, value);
    }

    /** For tests: adds a record, given as JSON, under the collection's next id; returns that id. */
    public synchronized String add(String coll, String json) {
        return str(add(coll, JsonParser.parseString(json).getAsJsonObject()), "id");
    }

    /** For tests: a copy of what a collection holds now (e.g. "orders", "leads", "purchases"). */
    public synchronized JsonArray records(String coll) {
        return db.has(coll) ? db.getAsJsonArray(coll).deepCopy() : new JsonArray();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("API server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        Function<Req, JsonObject> route = routes.get(ex.getRequestURI().getPath().substring(1));
        JsonObject out;
        try {
            Req r = new Req();
            r.auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replace("Bearer ", "");
            decode(ex.getRequestURI().getRawQuery(), r.p);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (text.trim().startsWith("{")) {
                r.body = JsonParser.parseString(text).getAsJsonObject();
                r.body.entrySet().forEach(e -> {
                    if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
                });
            } else {
                decode(text, r.p);
            }
            out = route == null ? fail(404, "No such path") : route.apply(r);
        } catch (RuntimeException e) {
            out = fail(400, "Bad request: " + e.getMessage());
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(out.get("status").getAsInt(), bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void decode(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** One request: query, form and top-level JSON-body values by key, and the JSON body. */
    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        JsonObject body = new JsonObject();
        String auth;

        String s(String key) {
            return p.getOrDefault(key, "");
        }

        /** Sent and meaning something: "" and "-1" stand for "not given". */
        boolean has(String key) {
            return !s(key).isEmpty() && !s(key).equals("-1");
        }

        double d(String key) {
            try {
                return Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    // ---- replies and data helpers ----

    private static JsonObject fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok(String key, JsonElement data) {
        JsonObject o = fail(200, "Success");
        if (data != null) o.add(key, data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return ok("data", data);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key).replace("EMI - ", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String text(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private List<JsonObject> all(String coll) {
        if (!db.has(coll)) db.add(coll, new JsonArray());
        return list(db, coll);
    }

    private JsonObject find(String coll, String field, String value) {
        for (JsonObject o : all(coll)) if (!value.isEmpty() && str(o, field).equalsIgnoreCase(value)) return o;
        return null;
    }

    private JsonObject add(String coll, JsonObject o) {
        int id = 0;
        for (JsonObject x : all(coll)) id = Math.max(id, (int) num(x, "id"));
        o.addProperty("id", String.valueOf(id + 1));
        db.getAsJsonArray(coll).add(o);
        return o;
    }

    /**
     * Items of a collection kept by the filters: "param=field" keeps those whose field (a single value
     * or a comma-separated list) holds the sent value, "param~field" those whose field contains the text;
     * a filter whose param is not sent keeps all.
     */
    private List<JsonObject> where(String coll, Req r, String... filters) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(coll)) {
            boolean keep = true;
            for (String f : filters) {
                String[] kv = f.split("[=~]");
                if (!r.has(kv[0])) continue;
                String want = r.s(kv[0]).toLowerCase(Locale.ROOT), have = str(o, kv[1]).toLowerCase(Locale.ROOT);
                keep &= f.contains("~") ? have.contains(want) : Arrays.asList(have.split(",")).contains(want);
            }
            if (keep) out.add(o);
        }
        return out;
    }

    /** Ten items from the sent start offset; start -1 or none gives all. */
    private static JsonArray page(Req r, List<JsonObject> items) {
        int from = r.has("start") ? Math.max(0, (int) r.d("start")) : 0;
        int to = r.has("start") ? Math.min(items.size(), from + PAGE) : items.size();
        JsonArray a = new JsonArray();
        for (int i = from; i < to; i++) a.add(items.get(i));
        return a;
    }

    private void list(String path, String coll, String... filters) {
        routes.put(path, r -> ok(page(r, owned(r, coll, where(coll, r, filters)))));
    }

    private void list(String path, String coll, Predicate<JsonObject> test, String... filters) {
        routes.put(path, r -> {
            List<JsonObject> items = where(coll, r, filters);
            items.removeIf(test.negate());
            return ok(page(r, owned(r, coll, items)));
        });
    }

    /** The objects of an array member, none when it is missing. */
    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The distinct values of a field, each as {key: value}. */
    private JsonArray distinct(List<JsonObject> items, String field, String key) {
        Set<String> seen = new LinkedHashSet<>();
        items.forEach(o -> seen.add(str(o, field)));
        JsonArray a = new JsonArray();
        for (String v : seen) {
            JsonObject o = new JsonObject();
            o.addProperty(key, v);
            a.add(o);
        }
        return a;
    }

    /**
     * Stores what a POST sends. Each spec is "param" or "param>field" (the stored key), "*" in front
     * when the param must be sent, or "@field" for the time of storing.
     */
    private void store(String path, String coll, String... specs) {
        routes.put(path, r -> {
            JsonObject o = new JsonObject();
            for (String spec : specs) {
                String[] kv = spec.replace("*", "").split(">");
                if (spec.startsWith("@")) o.addProperty(spec.substring(1), now());
                else if (spec.startsWith("*") && !r.has(kv[0])) return fail(400, kv[0] + " is required");
                else if (r.body.has(kv[0]) && !r.body.get(kv[0]).isJsonPrimitive()) o.add(kv[kv.length - 1], r.body.get(kv[0]));
                else o.addProperty(kv[kv.length - 1], r.s(kv[0]));
            }
            add(coll, o);
            return fail(200, "Saved");
        });
    }

    // ---- users ----

    /** A route for a signed-in user only: none or an unknown or disabled one gets 401. */
    private void mine(String path, BiFunction<Req, JsonObject, JsonObject> handler) {
        routes.put(path, r -> {
            JsonObject u = user(r);
            return u == null ? fail(401, "Session expired") : handler.apply(r, u);
        });
    }

    /** The signed-in user: the one whose sign-in token the Authorization header carries; none for any other. */
    private JsonObject user(Req r) {
        return live(find("users", "token", r.auth));
    }

    private static JsonObject live(JsonObject user) {
        return user == null || str(user, "disabled").equals("1") ? null : user;
    }

    private JsonObject byLogin(String emailOrPhone) {
        JsonObject u = find("users", "email", emailOrPhone);
        return live(u != null ? u : find("users", "phone", emailOrPhone));
    }

    /** What the app is shown of a user: no password, only whether one is set. */
    private static JsonObject view(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.addProperty("password", str(user, "password").isEmpty() ? "" : "********");
        o.remove("otp");
        return o;
    }

    private JsonObject signedIn(JsonObject user, Req r, String message) {
        user.addProperty("token", UUID.randomUUID().toString());
        user.addProperty("deviceToken", r.s("devicetoken"));
        JsonObject reply = ok(view(user));
        reply.addProperty("message", message);
        return reply;
    }

    private String otpKey(String to) {
        JsonObject u = byLogin(to);
        return u != null ? "user:" + str(u, "id") : to;
    }

    private JsonObject sendOtp(String to) {
        if (!to.matches("[6-9]\\d{9}") && byLogin(to) == null) return fail(400, "Enter a valid phone number");
        String otp = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        otps.put(otpKey(to), otp);
        System.out.println("SMS to " + to + ": your OTP is " + otp);
        return fail(200, "OTP sent");
    }

    private boolean otpMatches(String to, String otp) {
        return !otp.isEmpty() && otp.equals(otps.get(otpKey(to))) && otps.remove(otpKey(to)) != null;
    }

    private void account() {
        routes.put("post/userLogin", r -> {
            JsonObject u = byLogin(r.s("email"));
            if (u == null || str(u, "password").isEmpty() || !str(u, "password").equals(r.s("password")))
                return fail(401, "Invalid email or password");
            return signedIn(u, r, "Login successful");
        });
        routes.put("get/sendotp", r -> sendOtp(r.s("phone")));
        routes.put("get/sendotpv2", r -> sendOtp(r.s("phone")));
        routes.put("post/resend_otp_with_call", r -> sendOtp(r.s("mobile")));
        routes.put("get/otpverify", r -> {
            JsonObject u = byLogin(r.s("useremail"));
            if (u == null) return fail(404, "No account for " + r.s("useremail"));
            return otpMatches(r.s("useremail"), r.s("otp")) ? signedIn(u, r, "OTP verified") : fail(401, "Invalid OTP");
        });
        routes.put("get/otpverifywithoutuser", r -> {
            if (!otpMatches(r.s("phone"), r.s("otp"))) return fail(401, "Invalid OTP");
            verifiedPhones.add(r.s("phone"));
            JsonObject u = byLogin(r.s("phone"));
            return u != null ? signedIn(u, r, "OTP verified") : fail(200, "OTP verified, new user");
        });
        routes.put("post/userSignup", r -> {
            if (!r.has("name") || !r.has("password") || !(r.has("email") || r.has("phone")))
                return fail(400, "Name, password and e-mail or phone are required");
            if (byLogin(r.s("email")) != null || byLogin(r.s("phone")) != null)
                return fail(409, "An account with this e-mail or phone already exists");
            return signedIn(add("users", profile(new JsonObject(), r)), r, "Signed up");
        });
        routes.put("post/social_login", r -> {
            JsonObject u = byLogin(r.s("email"));
            if (u == null) {
                if (!r.has("email") || !r.has("uid")) return fail(400, "E-mail and account id are required");
                u = add("users", profile(new JsonObject(), r));
                u.addProperty("password", "");
                u.addProperty("uid", r.s("uid"));
            } else if (!str(u, "uid").equals(r.s("uid"))) {
                return fail(401, "This account is not linked to that sign-in");
            }
            return signedIn(u, r, "Login successful");
        });
        routes.put("post/update_profilev3", r -> {
            JsonObject u = user(r);
            if (u == null && verifiedPhones.remove(r.s("phone")) && byLogin(r.s("phone")) == null) {
                u = add("users", new JsonObject());
                u.addProperty("password", "");
            }
            if (u == null) return fail(401, "Sign in first");
            profile(u, r);
            return signedIn(u, r, "Profile updated");
        });
        mine("get/get_user_dt", (r, u) -> {
            JsonArray a = new JsonArray();
            a.add(view(u));
            return ok(a);
        });
        mine("post/changename", (r, u) -> {
            if (r.s("name").isBlank()) return fail(400, "Your Name cannot be blank");
            u.addProperty("name", r.s("name").trim());
            JsonArray a = new JsonArray();
            a.add(view(u));
            return ok(a);
        });
        mine("post/changesecurity", (r, u) -> {
            if (!str(u, "password").equals(r.s("currentpassword"))) return fail(403, "Current password is wrong");
            if (r.s("newpassword").length() < 6 || !r.s("newpassword").equals(r.s("confirmpassword")))
                return fail(400, "New passwords do not match or are shorter than 6 characters");
            u.addProperty("password", r.s("newpassword"));
            JsonArray a = new JsonArray();
            a.add(view(u));
            JsonObject reply = ok(a);
            reply.addProperty("message", "Password changed");
            return reply;
        });
        routes.put("get/checkemailforresetpassword", r ->
                byLogin(r.s("useremail")) == null ? fail(404, "No account for " + r.s("useremail")) : sendOtp(r.s("useremail")));
        routes.put("post/changepasswordwithotpv3", r -> {
            JsonObject u = byLogin(r.s("useremail"));
            if (u == null || !otpMatches(r.s("useremail"), r.s("otp"))) return fail(401, "Invalid OTP");
            if (r.s("newpassword").length() < 6) return fail(400, "Password must have at least 6 characters");
            u.addProperty("password", r.s("newpassword"));
            return fail(200, "Password changed");
        });
        mine("post/disableUserAccount", (r, u) -> {
            u.addProperty("disabled", "1");
            u.remove("token");
            return fail(200, "Account disabled");
        });
    }

    /** Copies the profile fields sent into the user. */
    private static JsonObject profile(JsonObject u, Req r) {
        for (String k : new String[] {"name", "email", "phone", "password", "district", "state", "username", "dob"})
            if (r.has(k)) u.addProperty(k, r.s(k));
        if (r.has("info_1")) u.addProperty("infoOne", r.s("info_1"));
        if (r.has("info_2")) u.addProperty("infoTwo", r.s("info_2"));
        if (!u.has("aadharStatus")) u.addProperty("aadharStatus", 0);
        return u;
    }

    // ---- purchases ----

    private boolean owns(JsonObject user, String type, String id) {
        for (JsonObject p : all("purchases"))
            if (str(p, "userId").equals(str(user, "id")) && str(p, "itemId").equals(id)
                    && ITEMS.get(str(p, "itemType")).equals(ITEMS.get(type))) return true;
        return false;
    }

    /** Copies of the items with their bought flag set for the requesting user, for the buyable collections. */
    private List<JsonObject> owned(Req r, String coll, List<JsonObject> items) {
        String type = ITEMS.entrySet().stream().filter(e -> e.getValue().equals(coll)).map(Map.Entry::getKey).findFirst().orElse(null);
        if (type == null) return items;
        JsonObject u = user(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            JsonObject c = o.deepCopy();
            String flag = u != null && owns(u, type, str(o, "id")) ? "1" : "0";
            c.addProperty(coll.equals("courses") ? "isPaid" : coll.equals("testSeries") ? "paid" : "purchasedStatus", flag);
            out.add(c);
        }
        return out;
    }

    private List<JsonObject> ownedItems(JsonObject user, String coll) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : all("purchases"))
            if (str(p, "userId").equals(str(user, "id")) && coll.equals(ITEMS.get(str(p, "itemType")))) {
                JsonObject item = find(coll, "id", str(p, "itemId"));
                if (item != null) out.add(item);
            }
        return out;
    }

    private static boolean free(JsonObject item) {
        return num(item, "price") <= 0 && num(item, "cPrice") <= 0;
    }

    // ---- courses, folders, content, catalogue lists ----

    private void catalogue() {
        routes.put("get/get_deleted_disabled_items", r -> {
            JsonObject o = fail(200, "Success");
            db.getAsJsonObject("disabledItems").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return o;
        });
        list("get/gdcoursecategories_by_id", "gdCategories");
        // The video host's player configuration of each video: its progressive files.
        db.getAsJsonObject("vimeoVideos").entrySet().forEach(e -> routes.put("video/" + e.getKey() + "/config", r -> ok("request", e.getValue())));
        store("post/item_access_requests", "accessRequests", "*userId", "*itemId", "*itemType", "@dateTime");
        // A payment link is only recorded (the SMS it stands for is not sent); it pays nothing.
        store("post/generatePaymentLink", "paymentLinks", "*user_id>userId", "*item_id>itemId", "item_type>itemType",
                "*submitted_phoneno>phone", "amount", "coupon_code>couponCode", "@dateTime");
        list("get/coursecategories", "categories");
        list("get/course_multiple_categories", "categories");
        list("get/app_categories", "appCategories");
        list("get/quick_links", "quickLinks");
        list("get/appsettingsurlv2", "tiles");
        list("get/slider", "sliders");
        list("get/studypass_slider", "studyPassSliders");
        routes.put("get/popupslider", r -> ok("popUpModelArrayList", array(all("popups"))));
        list("get/courselist", "courses", o -> !str(o, "type").equals("folder"), "exam_id=categories");
        list("get/courselistnewv2", "courses", o -> str(o, "parentId").equals("0"), "exam_id=categories");
        list("get/courselistsubscription", "courses", o -> !str(o, "type").equals("folder"), "folder_wise_course=folderWiseCourse");
        list("get/featuredcourselistnewv2", "courses", o -> str(o, "isFeatured").equals("1"));
        list("get/freecourselist", "courses", o -> !str(o, "type").equals("folder") && free(o));
        list("get/linked_course_list", "courses", o -> !str(o, "linkedTo").isEmpty());
        list("get/course_by_id", "courses", "id=id");
        list("get/coursenew_by_idv2", "courses", "id=id");
        list("get/course_by_teacher_id", "courses", "teacher_id=teacherId");
        list("get/folder_courses", "courses", "parent_id=parentId");
        list("get/get_sub_folder_courses", "courses", "parent_id=parentId", "folder_id=parentId", "exam_id=categories");
        routes.put("get/parent_folder_courses", r -> {
            JsonObject current = find("courses", "id", r.s("current_folder_id"));
            String parent = current == null ? "0" : str(current, "parentId");
            return ok(array(owned(r, "courses", all("courses").stream().filter(o -> str(o, "parentId").equals(parent)).toList())));
        });
        mine("get/mycoursev2", (r, u) -> {
            List<JsonObject> mine = ownedItems(u, "courses");
            mine.removeIf(o -> r.has("exam_id") && !Arrays.asList(str(o, "categories").split(",")).contains(r.s("exam_id")));
            return ok(page(r, owned(r, "courses", mine)));
        });
        list("get/instructors", "instructors", "courseid=courseId", "course_id=courseId");
        list("get/getteacherbycourse", "instructors", "courseid=courseId");
        list("get/faqs", "faqs", "courseid=courseId", "course_id=courseId");
        list("get/teacherlistv2", "teachers");
        // The study passes ask their second page from start = items shown - 1, later ones from the items
        // shown (ScrollLoadListener): each page begins at the next multiple of ten.
        Function<Req, JsonObject> teachers = routes.get("get/teacherlistv2");
        routes.put("get/teacherlistv2", r -> {
            if (r.has("start")) r.p.put("start", String.valueOf((int) Math.ceil(r.d("start") / PAGE) * PAGE));
            return teachers.apply(r);
        });
        // The study passes (teachers) the signed-in user bought.
        mine("get/bharatstudy_mycourse_teacher_list", (r, u) -> ok(array(all("teachers").stream().filter(t -> all("studyPassPurchases").stream()
                .anyMatch(p -> str(p, "userId").equals(str(u, "id")) && str(p, "teacherId").equals(str(t, "id")))).toList())));
        list("get/search_teacher", "teachers", "term~name");
        list("get/google_drive_course_list", "gdCourses");
        list("get/gdcourse_by_teacher_id", "gdCourses", "teacher_id=teacherId");
        routes.put("get/gdcoursesubcategories_by_exam", r -> ok(distinct(where("gdCourses", r, "exam=exam"), "subCategory", "subCategory")));
        list("get/getcombo", "combos");
        list("get/zoomcategory", "centers");
        list("get/zoomcategory_courselist", "centerCourses", "zoomcategory=offlineCenter");
        list("get/counsellinglist", "counselling");

        // course content: folders, videos, PDFs, tests; subjects, topics and concepts of live classes
        list("get/folder_contentsv2", "contents", "courseid=courseId", "course_id=courseId", "parent_id=parentId");
        list("get/parent_folder_contents", "contents", "courseid=courseId", "course_id=courseId", "parent_id=parentId");
        list("get/course_class_freecontentv2", "contents", o -> str(o, "freeFlag").equals("1"), "courseid=courseId", "course_id=courseId");
        list("get/recent_classesv2", "contents", o -> !str(o, "ytFlag").isEmpty(), "courseid=courseId", "course_id=courseId");
        list("get/allsubjectfrmlivecourseclass", "subjects", "courseid=courseId");
        list("get/alltopicfrmlivecourseclass", "topics", "courseid=courseId", "subjectid=subjectid");
        list("get/allconceptfrmlivecourseclass", "concepts", "topicid=topicid");
        list("get/livecourseclassbycoursesubtopconceptapiv3", "contents", "courseid=courseId", "subjectid=subjectId",
                "topicid=topicId", "conceptid=conceptId");
        list("get/freeclassmaterialexamslist", "exams");
        list("get/youtubeclassstudyapi", "freeSubjects", "exam=examId", "exam_id=examId");
        list("get/freeclassmaterialtopicapi", "topics", "exam=examId", "exam_id=examId");
        list("get/youtubeclasstopicapi", "topics", "exam=examId", "exam_id=examId");
        list("get/freeclassmaterialbyexamsubtopapiv2", "freeClasses", "exam=examId", "exam_id=examId", "topicid=topicid");
        list("get/youtubeclassbyexamsubtopconceptapiv2", "freeClasses", "exam=examId", "exam_id=examId", "topicid=topicid");

        // reading material
        list("get/studymaterialbytype", "studyMaterials", "type=type", "category=category");
        routes.put("get/studymaterial_unique_categories", r -> ok(distinct(all("studyMaterials"), "category", "category")));
        routes.put("get/notes2_unique_categories", r -> ok(distinct(all("notes"), "category", "category")));
        routes.put("get/notes_unique_categories", r -> ok(distinct(all("notes"), "category", "category")));
        list("get/notes2_list", "notes", "category=category");
        list("get/notes_list", "notes", "category=category");
        list("get/currentaffairs", "currentAffairs");
        list("get/exam_notes", "examNotes");
        list("get/current_affairs_byte", "bytes", "language=language");
        list("get/blogsv2", "blogs");
        list("get/job_notifications", "jobs", "category=category");
        list("get/examspecialv2", "examSpecials");
        list("get/audio_class", "audioClasses");
        list("get/getposts", "posts", "courseid=courseId", "course_id=courseId");
        list("get/shorts", "shorts");
        list("get/telegram", "telegram", "course_id=courseId");
        list("get/get_stock_companies", "stocks", "search~name");
        routes.put("get/cloningapps", r -> ok(db.get("blockedApps")));
        routes.put("get/sociallinkurl", r -> ok(db.get("socialLinks")));
        routes.put("get/configuration", r -> ok(db.get("configuration")));
        routes.put("get/verify_pincode", r -> {
            JsonObject pin = find("pincodes", "pincode", r.s("pincode"));
            return pin == null ? fail(404, "Pincode not serviceable") : fail(200, "Delivery to " + str(pin, "city") + ", " + str(pin, "state"));
        });

        // searches (the store and the course search share the path)
        routes.put("get/search", r -> {
            if (!r.has("source")) return ok(page(r, where("products", r, "search~title", "category=category", "subCategory=subCategory")));
            JsonObject found = new JsonObject();
            found.add("courses", array(owned(r, "courses", where("courses", r, "search~courseName", "examId=categories", "teacherId=teacherId"))));
            found.add("testSeries", array(owned(r, "testSeries", where("testSeries", r, "search~title"))));
            return ok(found);
        });
        routes.put("get/eligible_items", r -> {
            int age = r.s("dob").length() >= 4 ? Integer.parseInt(new SimpleDateFormat("yyyy", Locale.ROOT).format(new Date()))
                    - Integer.parseInt(r.s("dob").replaceAll(".*(\\d{4}).*", "$1")) : -1;
            if (age < 0) return fail(400, "Please select dob");
            JsonObject fit = new JsonObject();
            for (String coll : new String[] {"courses", "testSeries"}) {
                List<JsonObject> items = new ArrayList<>(all(coll));
                items.removeIf(c -> !c.has("maxAge") || age < num(c, "minAge") || age > num(c, "maxAge"));
                fit.add(coll, array(owned(r, coll, items)));
            }
            return ok(fit);
        });
    }

    // ---- live and recorded classes ----

    private JsonObject liveAndUpcoming(List<JsonObject> classes) {
        JsonObject o = new JsonObject();
        o.add("live", array(classes.stream().filter(c -> str(c, "liveStatus").equals("1")).toList()));
        o.add("upcoming", array(classes.stream().filter(c -> str(c, "liveStatus").equals("0")).toList()));
        return ok(o);
    }

    /** Live classes of the courses the user has bought. */
    private List<JsonObject> myClasses(JsonObject u, Req r) {
        List<String> mine = ownedItems(u, "courses").stream().map(c -> str(c, "id")).toList();
        List<JsonObject> out = new ArrayList<>(where("liveClasses", r, "courseid=courseId"));
        out.removeIf(c -> !mine.contains(str(c, "courseId")));
        return out;
    }

    private void classes() {
        list("get/live_classv2", "liveClasses");
        list("get/live_class", "liveClasses", "exam=exam");
        list("get/zoomclasses", "zoomRecords");
        routes.put("get/live_upcoming_course_classv2", r -> liveAndUpcoming(where("liveClasses", r, "courseid=courseId", "course_id=courseId")));
        routes.put("get/upcomingcourse_class_by_courseidv2", r -> liveAndUpcoming(where("liveClasses", r, "courseid=courseId", "course_id=courseId")));
        mine("get/purchasedlivecourseclassbytypev2", (r, u) -> ok(page(r, myClasses(u, r))));
        mine("post/classtimetable", (r, u) -> {
            List<JsonObject> mine = myClasses(u, r);
            mine.sort(Comparator.comparing(c -> str(c, "dateAndTime")));
            return ok(array(mine));
        });
        routes.put("get/getHlsQualtiesFromMediaId", r -> {
            JsonObject media = find("media", "mediaId", r.s("media_id"));
            return media == null ? fail(404, "No such media") : ok(media.get("qualities"));
        });
        routes.put("post/watch_videov2", r -> {
            JsonObject video = find("contents", "id", r.s("live_course_id"));
            if (video == null || user(r) == null) return fail(404, "No such video or user");
            video.addProperty("views", String.valueOf((int) num(video, "views") + 1));
            return fail(200, "Watched " + str(video, "views") + " times");
        });
        store("post/update_video_rating", "ratings", "*course_id>courseId", "*video_id>recordId", "ytflag>ytFlag", "*rating", "user_id>userId", "@dateTime");
        store("post/teacher_rating", "ratings", "*teacher_id>teacherId", "*rating", "doubt_id>doubtId", "user_id>userId", "@dateTime");

        // live doubts
        routes.put("get/livedoubt_examsubtopic", r -> ok(db.get("liveDoubtExams")));
        list("get/livedoubt_sub_by_exam", "liveDoubtSubjects", "exam_id=examId");
        list("get/livedoubt_topic_by_exam_sub", "liveDoubtTopics", "subject_id=subjectId");
        list("get/user_live_doubts", "liveDoubts", "user_id=userId");
        store("post/livedoubt_post", "liveDoubts", "*userId", "userName", "*courseId", "sectionId", "*question", "image>photo", "@dateTime");
    }

    // ---- test series, tests and quizzes ----

    /** The tests with the user's attempt state. */
    private List<JsonObject> withAttempts(Req r, List<JsonObject> tests, String kind, String flag) {
        JsonObject u = user(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : tests) {
            JsonObject c = t.deepCopy();
            boolean done = u != null && latest(kind, str(t, "id"), str(u, "id")) != null;
            if (flag == null) {
                c.addProperty("attempted", done);
                c.addProperty("completed", done);
            } else {
                c.addProperty(flag, done ? "1" : "0");
            }
            out.add(c);
        }
        return out;
    }

    private JsonObject latest(String kind, String itemId, String userId) {
        JsonObject last = null;
        for (JsonObject a : all("attempts"))
            if (str(a, "kind").equals(kind) && str(a, "itemId").equals(itemId) && str(a, "userId").equals(userId)) last = a;
        return last;
    }

    /** The answers sent, question id to option, from a JSON array or a JSON text of {qid|questionId, option|answer}. */
    private static Map<String, String> answers(Req r, String key) {
        JsonElement e = r.body.has(key) ? r.body.get(key) : r.has(key) ? JsonParser.parseString(r.s(key)) : new JsonArray();
        Map<String, String> out = new HashMap<>();
        for (JsonElement x : e.getAsJsonArray()) {
            JsonObject a = x.getAsJsonObject();
            out.put(str(a, a.has("qid") ? "qid" : "questionId"), str(a, a.has("option") ? "option" : "answer"));
        }
        return out;
    }

    /** Scores the answers against the stored ones and keeps the attempt. */
    private JsonObject attempt(String kind, String itemId, JsonObject user, List<JsonObject> questions, Map<String, String> sent) {
        double marks = 0, max = 0;
        int correct = 0, wrong = 0;
        JsonArray solved = new JsonArray();
        for (JsonObject q : questions) {
            JsonObject s = q.deepCopy();
            String given = sent.getOrDefault(str(q, q.has("questionId") ? "questionId" : "id"), "");
            double plus = q.has("marks") ? num(q, "marks") : 1;
            max += plus;
            if (given.isEmpty() || given.equals("0")) {
                s.addProperty("result", "unattempted");
            } else if (given.equals(str(q, "answer"))) {
                correct++;
                marks += plus;
                s.addProperty("result", "correct");
            } else {
                wrong++;
                marks -= num(q, "negativeMarks");
                s.addProperty("result", "incorrect");
            }
            s.addProperty("userAnswer", given);
            solved.add(s);
        }
        JsonObject a = new JsonObject();
        a.addProperty("kind", kind);
        a.addProperty("itemId", itemId);
        a.addProperty("userId", str(user, "id"));
        a.addProperty("userName", str(user, "name"));
        a.addProperty("marks", text(marks));
        a.addProperty("maxMarks", text(max));
        a.addProperty("totalQuestions", questions.size());
        a.addProperty("correct", correct);
        a.addProperty("incorrect", wrong);
        a.addProperty("unattempted", questions.size() - correct - wrong);
        a.addProperty("dateTime", now());
        a.add("questions", solved);
        return add("attempts", a);
    }

    private JsonArray rankOf(String kind, String itemId) {
        Map<String, JsonObject> best = new HashMap<>();
        for (JsonObject a : all("attempts"))
            if (str(a, "kind").equals(kind) && str(a, "itemId").equals(itemId)
                    && (!best.containsKey(str(a, "userId")) || num(a, "marks") > num(best.get(str(a, "userId")), "marks")))
                best.put(str(a, "userId"), a);
        List<JsonObject> sorted = new ArrayList<>(best.values());
        sorted.sort(Comparator.comparingDouble(a -> -num(a, "marks")));
        JsonArray out = new JsonArray();
        for (int i = 0; i < sorted.size(); i++) {
            JsonObject a = sorted.get(i), row = new JsonObject();
            JsonObject u = find("users", "id", str(a, "userId"));
            row.addProperty("rank", String.valueOf(i + 1));
            row.addProperty("userId", str(a, "userId"));
            row.addProperty("name", str(u, "name"));
            row.addProperty("photo", str(u, "photo"));
            row.addProperty("marks", str(a, "marks"));
            out.add(row);
        }
        return out;
    }

    private JsonObject rank(Req r, String kind, String itemId) {
        JsonArray ranks = rankOf(kind, itemId);
        for (JsonElement e : ranks)
            if (str(e.getAsJsonObject(), "userId").equals(r.s("user_id"))) {
                JsonObject o = fail(200, "Success");
                o.addProperty("rank", str(e.getAsJsonObject(), "rank"));
                o.addProperty("totalStudents", String.valueOf(ranks.size()));
                return o;
            }
        return fail(404, "No attempt yet");
    }

    /** The questions of a test, a quiz, or an OMR sheet (numbered 1..n, answers from its key). */
    private List<JsonObject> questions(String kind, String testId) {
        if (kind.equals("test")) return where("questions", one("test", testId), "test=testId");
        if (kind.equals("quiz")) return where("quizQuestions", one("quiz", testId), "quiz=quizId");
        List<JsonObject> out = new ArrayList<>();
        String[] key = str(find("testPdfs", "id", testId), "answerKey").split(",");
        for (int i = 0; i < key.length && !key[i].isEmpty(); i++) {
            JsonObject q = new JsonObject();
            q.addProperty("questionId", String.valueOf(i + 1));
            q.addProperty("answer", key[i]);
            out.add(q);
        }
        return out;
    }

    /**
     * The user's last attempt of a test: the score, and when the test shows results, each answer and
     * solution. A video's quiz is the test of the same id: without a test attempt, its quiz attempt.
     */
    private JsonObject testResult(String kind, Req r, JsonObject u) {
        String testId = r.has("test_id") ? r.s("test_id") : r.s("testId");
        JsonObject test = find(kind.equals("test") ? "tests" : "testPdfs", "id", testId), a = latest(kind, testId, str(u, "id"));
        if (a == null && kind.equals("test") && (a = latest("quiz", testId, str(u, "id"))) != null) kind = "quiz";
        if (test == null || a == null) return fail(404, "No attempt of this test yet");
        JsonObject o = fail(200, "Success");
        o.addProperty("testId", testId);
        o.addProperty("showResult", str(test, "showResult"));
        for (String k : new String[] {"marks", "maxMarks", "correct", "incorrect", "unattempted"}) o.addProperty(k, str(a, k));
        if (!str(test, "showResult").equals("1")) return o;
        if (!a.has("questions")) return fail(404, "The answers of this attempt were not kept");
        JsonArray solutions = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject(), row = new JsonObject();
            row.addProperty("id", str(q, q.has("questionId") ? "questionId" : "id"));
            for (String k : new String[] {"result", "userAnswer", "answer", "solution"}) row.addProperty(k, str(q, k));
            row.addProperty("sectionName", str(find("sections", "id", str(q, "sectionId")), "sectionName"));
            solutions.add(row);
        }
        o.add("solutions", solutions);
        o.add("questions", shown(questions(kind, testId)));
        return o;
    }

    /** Test questions as the app shows them: options as a list, no answer or solution. */
    private static JsonArray shown(List<JsonObject> questions) {
        JsonArray out = new JsonArray();
        for (JsonObject q : questions) {
            JsonObject c = new JsonObject();
            for (String k : new String[] {"sectionId", "question"}) if (q.has(k)) c.addProperty(k, str(q, k));
            c.addProperty("questionId", str(q, q.has("questionId") ? "questionId" : "id"));
            c.addProperty("questionNumber", String.valueOf(out.size() + 1));
            JsonArray options = new JsonArray();
            for (int i = 1; q.has("option" + i); i++) {
                JsonObject option = new JsonObject();
                option.addProperty("optionNumber", String.valueOf(i));
                option.addProperty("option", str(q, "option" + i));
                options.add(option);
            }
            c.add("testOptionModelArrayList", options);
            out.add(c);
        }
        return out;
    }

    private JsonObject endTest(String kind, Req r, JsonObject u) {
        String testId = r.has("test_id") ? r.s("test_id") : r.s("testId");
        if (find(kind.equals("test") ? "tests" : "testPdfs", "id", testId) == null) return fail(404, "No such test");
        attempt(kind, testId, u, questions(kind, testId), answers(r, "answers"));
        return testResult(kind, r, u);
    }

    /** A request holding one value, for reusing the filters. */
    private static Req one(String key, String value) {
        Req q = new Req();
        q.p.put(key, value);
        return q;
    }

    /** Test titles of a series or course, with the user's attempt state and the series' PDF and subjective tests. */
    private JsonObject testTitles(Req r, String... filters) {
        JsonObject o = ok(page(r, withAttempts(r, where("tests", r, filters), "test", null)));
        JsonArray sheets = new JsonArray();
        for (JsonObject sheet : where("testPdfs", r, filters)) {
            sheets.add(sheet.deepCopy());
            sheets.get(sheets.size() - 1).getAsJsonObject().remove("answerKey");
        }
        o.add("testPdf", sheets);
        o.add("testSubjective", array(where("subjectiveTests", r, filters)));
        return o;
    }

    private void tests() {
        list("get/test_series", "testSeries");
        list("get/test_series_free", "testSeries", ApiServer::free);
        list("get/test_series_live", "testSeries", o -> str(o, "isLive").equals("1"));
        list("get/test_seriesbycourseid", "testSeries", "courseid=courseId");
        mine("get/purchasedtest_series", (r, u) -> ok(array(owned(r, "testSeries", ownedItems(u, "testSeries")))));
        list("get/testseries_subjects", "testSubjects", "testseries_id=testSeriesId");
        routes.put("get/test_titleV2", r -> testTitles(r, "testseriesid=testSeriesId", "subject_id=subjectId"));
        routes.put("get/test_titlebycourseidv2", r -> testTitles(r, "courseid=courseId"));
        routes.put("get/get_test_termsv2", r -> {
            JsonObject test = find("tests", "id", r.s("testtitleid"));
            return test == null ? fail(404, "No such test") : ok(test);
        });
        routes.put("Test_Series/test_section", r -> {
            JsonArray sections = new JsonArray();
            for (JsonObject s : where("sections", r, "test_title_id=testId")) {
                JsonObject c = s.deepCopy();
                c.add("questions", shown(where("questions", one("section", str(s, "id")), "section=sectionId")));
                sections.add(c);
            }
            return ok(sections);
        });
        for (String kind : new String[] {"test", "omr"}) {
            String dir = kind.equals("test") ? "Test_Series/" : "test_omr/";
            mine(dir + "check_test_attempts", (r, u) -> checkAttempts(kind, r, u));
            mine(dir + "end_test_attemptv4", (r, u) -> endTest(kind, r, u));
            mine(dir + "test_attempt_with_urls", (r, u) -> testResult(kind, r, u));
        }
        store("test_omr/start_test", "omrStarts", "*test_id>testId", "*user_id>userId", "@dateTime");
        routes.put("get/get_test_rankv2", r -> rank(r, "test", r.s("test_id")));
        routes.put("get/get_top_test_scorers", r -> ok(rankOf("test", r.s("test_id"))));
        // The app posts these as JSON bodies with its models' field names.
        store("Test_Series/report_question", "reports", "*questionId", "testId", "*userId", "*reason", "details", "@dateTime");
        store("Test_Series/report_question_quiz", "reports", "*questionId", "quizId", "*userId", "*reason", "details", "@dateTime");
        routes.put("get/getsubjectivetestattempt", r -> {
            List<JsonObject> sent = where("subjectiveAttempts", r, "userid=userId", "test_id=testId");
            return sent.isEmpty() ? fail(404, "No answer sheet yet") : ok(sent.get(sent.size() - 1));
        });
        store("post/postsubjectivetest", "subjectiveAttempts", "*userId", "*testId", "*answerSheet>responsePdfLink", "@dateTime");

        routes.put("get/quiztitles", r -> ok(page(r, withAttempts(r, where("quizzes", r, "uniqueexam=exam"), "quiz", "checkattempt"))));
        routes.put("get/quiztitlesbycourse", r -> ok(page(r, withAttempts(r, where("quizzes", r, "courseid=courseId"), "quiz", "checkattempt"))));
        routes.put("get/quiztitlebyid", r -> {
            List<JsonObject> quiz = withAttempts(r, where("quizzes", r, "quiz_title_id=id"), "quiz", "checkattempt");
            return quiz.isEmpty() ? fail(404, "No such quiz") : ok(quiz.get(0));
        });
        // The test of a video's quiz (same id), with the user's attempt state.
        routes.put("get/test_title_by_id", r -> {
            List<JsonObject> test = withAttempts(r, where("tests", r, "id=id"), "test", null);
            return test.isEmpty() ? fail(404, "No such test") : ok(test.get(0));
        });
        list("get/quiz_test_series", "quizSeries");
        routes.put("get/quizuniqueexams", r -> ok(distinct(all("quizzes"), "exam", "exam")));
        list("get/quizquestion", "quizQuestions", "quizid=quizId");
        mine("post/quizattempt", (r, u) -> {
            if (find("quizzes", "id", r.s("quizid")) == null) return fail(404, "No such quiz");
            return ok(array(List.of(attempt("quiz", r.s("quizid"), u, where("quizQuestions", r, "quizid=quizId"), answers(r, "answer")))));
        });
        routes.put("get/get_quiz_rank", r -> rank(r, "quiz", r.s("quiz_id")));
        routes.put("get/get_top_quiz_scorers", r -> ok(rankOf("quiz", r.s("quiz_id"))));
    }

    private JsonObject checkAttempts(String kind, Req r, JsonObject u) {
        String testId = r.has("test_id") ? r.s("test_id") : r.s("testId");
        int count = 0;
        for (JsonObject a : all("attempts"))
            if (str(a, "kind").equals(kind) && str(a, "itemId").equals(testId) && str(a, "userId").equals(str(u, "id"))) count++;
        JsonObject o = fail(200, count > 0 ? "Attempted" : "Not attempted");
        o.addProperty("attempts", count);
        return o;
    }

    // ---- coupons, orders, purchases, store ----

    private JsonObject item(Req r, String typeKey, String idKey) {
        String coll = ITEMS.get(r.s(typeKey));
        return coll == null ? null : find(coll, "id", r.s(idKey));
    }

    private static double price(JsonObject item) {
        // A test series sells at its offer price; its "price" is the struck-through one.
        return Math.max(0, item.has("cPrice") ? num(item, "cPrice") : num(item, item.has("offerPrice") ? "offerPrice" : "price"));
    }

    /** The coupon for the code and item, or why it does not apply. */
    private Object coupon(String code, String itemType, String itemId) {
        JsonObject c = find("coupons", "couponCode", code);
        if (c == null) return "Invalid coupon";
        if (str(c, "expiry").compareTo(now().substring(0, 10)) < 0) return "Coupon expired";
        if (!str(c, "itemType").isEmpty() && !ITEMS.get(str(c, "itemType")).equals(ITEMS.get(itemType))
                || !str(c, "itemIds").isEmpty() && !Arrays.asList(str(c, "itemIds").split(",")).contains(itemId))
            return "Coupon not valid for this item";
        return c;
    }

    private static double discount(JsonObject coupon, double price) {
        // A percent off is rounded to whole rupees, as the payment sheet rounds it.
        double off = num(coupon, "percentOff") > 0 ? Math.round(price * num(coupon, "percentOff") / 100) : num(coupon, "flatPrice");
        if (num(coupon, "maxDiscount") > 0) off = Math.min(off, num(coupon, "maxDiscount"));
        return Math.min(off, price);
    }

    private void commerce() {
        routes.put("get/discount_coupon", r -> {
            JsonObject item = item(r, "item_type", "item_id");
            if (item == null) return fail(404, "No such item");
            Object c = coupon(r.s("coupon_code"), r.s("item_type"), r.s("item_id"));
            if (c instanceof String) return fail(404, (String) c);
            JsonObject d = ((JsonObject) c).deepCopy();
            double off = discount(d, price(item));
            d.addProperty("couponMessage", "You save ₹" + text(off) + " and pay ₹" + text(price(item) - off));
            return ok(d);
        });
        routes.put("get/featured_discounts_by_courseid", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : all("coupons"))
                if (str(c, "featured").equals("1") && coupon(str(c, "couponCode"), "1", r.has("courseid") ? r.s("courseid") : r.s("course_id")) instanceof JsonObject) out.add(c);
            return ok(array(out));
        });
        mine("post/createorderv2", (r, u) -> {
            JsonObject item = item(r, "itemtype", "itemid");
            if (item == null) return fail(404, "No such item");
            // A bought item is ordered again only to extend it or to pay its further installments.
            if (owns(u, r.s("itemtype"), r.s("itemid")) && !r.s("is_extended").equals("1") && r.s("installment_no").isEmpty())
                return fail(409, "Already purchased");
            double amount = price(item);
            for (JsonObject plan : list(item, "pricingPlans"))
                if (str(plan, "id").equals(r.s("pricing_plan_id"))) amount = num(plan, "price");
            double installments = 0;
            for (JsonObject ins : list(item, "installationModels"))
                if (Arrays.asList(r.s("installment_no").split(",")).contains(str(ins, "insNo"))) installments += num(ins, "insPrice");
            if (installments > 0) amount = installments;
            for (JsonObject up : list(item, "upSellModelList"))
                if (Arrays.asList(r.s("upsell_items").split(",")).contains(str(up, "id"))) amount += num(up, "discountPrice");
            // The course's study material, when chosen with it, at its offer price.
            if (r.s("is_studymaterial_selected").equals("1") && item.has("studyMaterial"))
                amount += num(item.getAsJsonObject("studyMaterial"), "discountPrice");
            // A validity extension costs the course's extension price, with no handling fee (as its sheet shows).
            boolean extended = r.s("is_extended").equals("1");
            if (extended) amount = num(item, "extendedValidityPrice");
            if (r.has("coupon_code")) {
                Object c = coupon(r.s("coupon_code"), r.s("itemtype"), r.s("itemid"));
                if (c instanceof String) return fail(400, (String) c);
                amount -= discount((JsonObject) c, amount);
            }
            // The internet handling fee the sheet adds: the item's kicker percent of what is left, in whole rupees.
            if (!extended) amount += Math.round(num(item, "priceKicker") * amount / 100);
            amount -= Math.min(amount, Math.min(r.d("refer_credits"), num(u, "referCredits")));
            JsonObject o = new JsonObject();
            for (String k : new String[] {"userid", "itemid", "itemtype", "coupon_code", "pricing_plan_id", "installment_no",
                    "upsell_items", "is_book_selected", "is_studymaterial_selected", "is_extended"})
                o.addProperty(k, r.s(k));
            o.addProperty("amount", Math.round(amount * 100));
            o.addProperty("currency", "INR");
            o.addProperty("status", "created");
            add("orders", o).addProperty("orderId", "order_" + str(o, "id"));
            JsonObject reply = ok(o);
            reply.addProperty("orderId", str(o, "orderId"));
            reply.addProperty("amount", o.get("amount").getAsLong());
            return reply;
        });
        // The gateway's confirmation can't be checked here, so no order is ever marked paid.
        routes.put("post/purchaseapiv5", r -> fail(402, "Payment " + r.s("transactionid") + " could not be verified; the order stays unpaid"));
        mine("post/add_freecourse_in_purchases", (r, u) -> {
            JsonObject item = item(r, "item_type", "item_id");
            if (item == null) return fail(404, "No such item");
            Object c = r.has("coupon_code") ? coupon(r.s("coupon_code"), r.s("item_type"), r.s("item_id")) : null;
            if (price(item) - (c instanceof JsonObject ? discount((JsonObject) c, price(item)) : 0) > 0)
                return fail(402, "This item is not free");
            if (!owns(u, r.s("item_type"), r.s("item_id"))) {
                JsonObject p = new JsonObject();
                p.addProperty("userId", str(u, "id"));
                p.addProperty("itemType", r.s("item_type"));
                p.addProperty("itemId", r.s("item_id"));
                p.addProperty("dateTime", now());
                add("purchases", p);
            }
            return fail(200, "Enrolled");
        });
        mine("get/get_all_purchases", (r, u) -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : all("purchases")) {
                if (!str(p, "userId").equals(str(u, "id"))) continue;
                JsonObject row = new JsonObject(), item = find(ITEMS.get(str(p, "itemType")), "id", str(p, "itemId"));
                for (String k : new String[] {"dateTime", "enddatetime", "invoiceURL", "certificateUrl", "downloadLink"}) row.addProperty(k, str(p, k));
                row.addProperty("itemtypeid", str(p, "itemType"));
                // Every list of a row is sent, the ones of other item types empty.
                for (String k : new String[] {"course", "testseries", "notes", "studymaterial", "products", "orders"}) row.add(k, new JsonArray());
                JsonArray one = new JsonArray();
                if (item != null) {
                    one.add(item.deepCopy());
                    one.get(0).getAsJsonObject().addProperty("testid", str(item, "test_series_id"));
                }
                row.add(Map.of("courses", "course", "testSeries", "testseries", "notes", "notes", "studyMaterials", "studymaterial",
                        "products", "products").getOrDefault(ITEMS.get(str(p, "itemType")), "course"), one);
                out.add(row);
            }
            return ok(out);
        });
        routes.put("post/create_transaction", r -> {
            JsonObject u = user(r), item = item(r, "item_type", "item_id");
            if (u == null && !r.has("email")) return fail(401, "Session expired");
            if (item == null || r.d("amount") <= 0) return fail(400, "No such item or no amount");
            JsonObject t = new JsonObject();
            for (String k : new String[] {"amount", "email", "name", "phone", "item_type", "item_id", "coupon_code"}) t.addProperty(k, r.s(k));
            t.addProperty("status", "created");
            add("transactions", t).addProperty("redirectUrl", "https://example.com/paylater/" + str(t, "id"));
            return ok(t);
        });
        store("post/emi_request", "emiRequests", "*userid>userId", "*itemid>itemId", "*itemtype>itemType", "email", "*phone", "name", "@dateTime");
        store("post/offline_test", "offlineTests", "userid>userId", "*test_series_id>testSeriesId", "*name", "*phone", "address", "city", "state", "pincode", "@dateTime");
        routes.put("post/submit_order", r -> {
            if (find("pincodes", "pincode", r.s("pincode")) == null) return fail(400, "Verify Pincode Before Proceeding");
            if (find("products", "id", r.s("product_id")) == null) return fail(404, "No such product");
            JsonObject o = new JsonObject();
            r.p.forEach(o::addProperty);
            o.addProperty("status", "unpaid");
            o.addProperty("dateTime", now());
            return ok(add("bookOrders", o));
        });
        list("get/productlist", "products");
        list("get/product_by_teacher_id", "products", "teacher_id=teacherId");
        routes.put("get/product_by_id", r -> {
            JsonObject p = find("products", "id", r.s("product_id"));
            return p == null ? fail(404, "No such product") : ok(p);
        });
        routes.put("get/getallproductcategory", r -> ok(distinct(all("products"), "category", "category")));
        routes.put("get/getallproductsubcatbycat", r -> ok(distinct(where("products", r, "category=category"), "subCategory", "subCategory")));
        list("get/getallproductbycatandsubcat", "products", "category=category", "subcategory=subCategory");
        store("post/insertleadsdata", "leads", "*userid>userId", "*itemid>itemId", "itemtype>itemType", "remarks", "@dateTime");
        store("post/demo_leads", "leads", "*user_id>userId", "*item_id>itemId", "item_type>itemType", "lead_type>leadType", "@dateTime");
        store("post/request_demo", "demoRequests", "*userid>userId", "*itemid>itemId", "itemtype>itemType", "*phone", "@dateTime");
    }

    // ---- testimonials, doubts, comments, help ----

    private void community() {
        list("get/approved_testimonials", "testimonials");
        mine("post/insert_testimonial", (r, u) -> {
            if (r.s("testimonial").isBlank() || r.d("rating") < 1 || r.d("rating") > 5) return fail(400, "A review and a rating of 1 to 5 are required");
            JsonObject o = new JsonObject();
            o.addProperty("userId", str(u, "id"));
            o.addProperty("name", str(u, "name"));
            o.addProperty("rating", r.s("rating"));
            o.addProperty("testimonial", r.s("testimonial"));
            o.addProperty("dateTime", now());
            add("testimonials", o);
            return fail(200, "Thank you for your review");
        });
        list("doubt/get_doubt_exams", "doubtExams");
        list("doubt/get_doubt_list", "doubts", "user_id=userId", "course_id=courseId");
        store("doubt/add_doubt", "doubts", "*doubt", "exam_id>examId", "*user_id>userId", "user_name>userName", "course_id>courseId",
                "teacher_id>teacherId", "teacher_name>teacherName", "image", "audio", "@dateTime");
        list("doubt/get_doubt_comments", "doubtComments", "doubt_id=doubtId");
        store("doubt/add_doubt_comment", "doubtComments", "*doubt_id>doubtId", "*comment", "*user_id>userId", "user_name>userName",
                "image", "audio", "@datetime");
        routes.put("doubt/remove_doubt", r -> remove("doubts", r.s("doubt_id")));
        routes.put("doubt/remove_doubt_comment", r -> remove("doubtComments", r.s("comment_id")));
        routes.put("post/help", r -> {
            if (!r.has("issue") || !r.has("reason")) return fail(400, "Choose an issue and describe it");
            JsonObject o = new JsonObject(), u = r.has("email") ? byLogin(r.s("email")) : byLogin(r.s("phone"));
            for (String k : new String[] {"email", "phone", "issue", "reason", "username", "photo"}) o.addProperty(k, r.s(k));
            o.addProperty("userId", str(u, "id"));
            o.addProperty("dateTime", now());
            return ok(add("helps", o));
        });
        list("get/userhelp", "helps", "user_id=userId");
        store("post/revisionclass", "classRequests", "examName>courseId", "*exam", "*subject", "*topic", "*comment", "type", "@dateTime");

        // instant doubts: the photo comes as a data URL in image_url; it is answered by the stored
        // question whose picture (in files/) looks the same, grey 8x8 fingerprints a few bits apart
        routes.put("post/doubtnut_ask", r -> {
            String sent = r.s("image_url");
            if (!sent.startsWith("data:") || !sent.contains(";base64,")) return fail(400, "image_url must carry the photo");
            byte[] photo = Base64.getDecoder().decode(sent.substring(sent.indexOf(";base64,") + 8));
            Long print = fingerprint(photo);
            if (print == null) return fail(400, "Not a picture");
            JsonObject ask = new JsonObject();
            ask.addProperty("bytes", photo.length);
            ask.add("matches", new JsonArray());
            for (JsonObject known : all("instantAnswers")) {
                Long stored;
                try {
                    stored = fingerprint(Files.readAllBytes(Paths.get("stubs/server/files", str(known, "image"))));
                } catch (IOException e) {
                    continue;
                }
                if (stored != null && Long.bitCount(stored ^ print) <= 4) ask.add("matches", known.get("matches"));
            }
            return ok(add("instantAsks", ask));
        });
        routes.put("post/doubtnut_view_answer", r -> {
            JsonObject ask = find("instantAsks", "id", r.s("parent_id"));
            for (JsonObject m : list(ask, "matches"))
                if (str(m, "questionId").equals(r.s("question_id"))) {
                    JsonObject view = m.deepCopy();
                    view.addProperty("viewId", add("instantViews", new JsonObject()).get("id").getAsString());
                    return ok(view);
                }
            return fail(404, "No such answer");
        });
        routes.put("post/doubtnut_update_views", r -> {
            JsonObject view = find("instantViews", "id", r.s("view_id"));
            if (view == null) return fail(404, "No such view");
            view.addProperty("engageTime", r.s("engage_time"));
            view.addProperty("videoTime", r.s("video_time"));
            return fail(200, "Saved");
        });
    }

    /** A picture's fingerprint: one bit a cell of its 8x8 grey copy, set where the cell is lighter than the mean; null if not a picture. */
    private static Long fingerprint(byte[] picture) {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(picture));
        } catch (IOException e) {
            return null;
        }
        if (image == null) return null;
        BufferedImage small = new BufferedImage(8, 8, BufferedImage.TYPE_BYTE_GRAY);
        small.createGraphics().drawImage(image, 0, 0, 8, 8, null);
        int[] grey = small.getRaster().getPixels(0, 0, 8, 8, (int[]) null);
        double mean = Arrays.stream(grey).average().orElse(0);
        long bits = 0;
        for (int i = 0; i < 64; i++) if (grey[i] > mean) bits |= 1L << i;
        return bits;
    }

    private JsonObject remove(String coll, String id) {
        JsonArray a = db.getAsJsonArray(coll);
        for (int i = 0; i < a.size(); i++)
            if (str(a.get(i).getAsJsonObject(), "id").equals(id)) {
                a.remove(i);
                return fail(200, "Removed");
            }
        return fail(404, "Not found");
    }
}
