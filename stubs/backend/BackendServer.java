/*
 * Stand-in for the app's backend server: a loopback HTTP server (JDK httpserver + Gson) that answers the
 * JSON POSTs the app sends, from in-memory state seeded from backend/data.json. Every reply is HTTP 200
 * with {status, message, ...fields of the app's response class}; createdAt etc. are epoch-millis strings.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    private interface Route { JsonObject handle(JsonObject req, JsonObject me); }

    private static final class Reply extends RuntimeException {
        final int status;
        Reply(int status, String message) { super(message, null, false, false); this.status = status; }
    }

    private static final List<String> OPEN = Arrays.asList("user/v1/signup", "user/v1/signin", "user/v1/requestOtp", "user/v1/resetPassword");
    private static final String CHECK_IN_NOTE = "Daily Login Reward";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> pendingOtp = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final long startedAt = System.currentTimeMillis();
    private long seq;
    private HttpServer http;
    private volatile com.sun.net.httpserver.Headers lastHeaders;

    private BackendServer(JsonObject data) {
        this.data = data;
        for (String t : new String[]{"users", "wallet", "withdraw", "payments", "sms", "notifications", "news", "settings"})
            tables.put(t, new JsonArray());
        JsonObject admin = data.getAsJsonObject("admin").deepCopy();
        admin.addProperty("isMerchant", true);
        admin.addProperty("activated", "true");
        admin.addProperty("verified", true);
        admin.addProperty("numberVerification", true);
        admin.addProperty("referralCode", code(8));
        table("users").add(stamp(admin));
        for (JsonElement s : data.getAsJsonArray("appSettings")) table("settings").add(stamp(s.getAsJsonObject().deepCopy()));
        routes();
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(loadData());
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", s::exchange);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in could not start: " + e, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** The last code texted to this number (an OTP, or the new password from resetPassword); null if none. */
    public synchronized String lastOtp(String mobileNumber) { return lastSms.get(mobileNumber); }

    /** The coin balance (sum of wallet transactions) of the user with this mobile number. */
    public synchronized double walletBalance(String mobileNumber) {
        JsonObject u = userByMobile(mobileNumber);
        return u == null ? 0 : balance(id(u));
    }

    /** Sets the price of one SMS that the home reply (perSms) and SMS purchases use. */
    public synchronized void setPerSms(double perSms) { data.addProperty("perSms", perSms); }

    /** A header of the last request received, or null. */
    public String lastHeader(String name) { return lastHeaders == null ? null : lastHeaders.getFirst(name); }

    /** A copy of a stored table: users, wallet, withdraw, payments, sms, notifications, news, settings. */
    public synchronized JsonArray records(String table) { return table(table).deepCopy(); }

    private static JsonObject loadData() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/backend/data.json"));
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        lastHeaders = ex.getRequestHeaders();
        JsonObject reply;
        if (!"POST".equals(ex.getRequestMethod())) {
            reply = status(405, "Only POST is served");
        } else {
            String path = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]+", "").replaceAll("[?#].*$", "").replaceAll("^/+|/+$", "");
            try (InputStream in = ex.getRequestBody()) {
                reply = dispatch(path, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private synchronized JsonObject dispatch(String path, String body) {
        try {
            Route route = routes.get(path);
            if (route == null) throw fail(404, "No such path: " + path);
            JsonObject req = null;
            try {
                JsonElement e = JsonParser.parseString(body.isEmpty() ? "{}" : body);
                if (e.isJsonObject()) req = e.getAsJsonObject();
            } catch (JsonParseException ignored) { }
            if (req == null) throw fail(400, "The body must be a JSON object");
            return route.handle(req, OPEN.contains(path) ? null : auth(req));
        } catch (Reply r) {
            return status(r.status, r.getMessage());
        }
    }

    private void routes() {
        routes.put("user/v1/signup", (req, me) -> {
            JsonObject u = obj(req, "user").deepCopy();
            String mobile = str(u, "mobileNumber").trim();
            if (mobile.isEmpty() || str(u, "password").isEmpty()) throw fail(400, "Mobile number and password are required");
            if (userByMobile(mobile) != null) throw fail(409, "An account with this mobile number already exists");
            for (String k : new String[]{"newPassword", "confirmPassword", "accessToken", "walletBalance"}) u.remove(k);
            u.addProperty("mobileNumber", mobile);
            u.addProperty("isMerchant", false);
            u.addProperty("activated", "true");
            u.addProperty("verified", false);
            u.addProperty("numberVerification", false);
            u.addProperty("referralCode", code(8));
            table("users").add(stamp(u));
            double bonus = setting("REGISTRATION_BONUS");
            if (bonus > 0) addWallet(id(u), bonus, "CREDIT", "Registration Bonus", "");
            JsonObject referrer = find("users", "referralCode", str(u, "referredBy"));
            if (referrer != null && referrer != u && setting("REFERRAL_BONUS") > 0)
                addWallet(id(referrer), setting("REFERRAL_BONUS"), "CREDIT", "Referral Bonus", "");
            JsonObject r = ok("Registered successfully, please sign in");
            r.add("user", view(u));
            return r;
        });
        routes.put("user/v1/signin", (req, me) -> {
            JsonObject u = userByMobile(str(req, "userName").trim());
            if (u == null) throw fail(404, "You are not registered with us");
            if (!str(u, "password").equals(str(req, "password"))) throw fail(400, "Incorrect password");
            JsonObject v = view(u);
            JsonObject r = ok("Welcome " + str(u, "firstName"));
            if (active(u)) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, id(u));
                v.addProperty("accessToken", token);
                r.addProperty("accessToken", token);
            } else {
                r.addProperty("message", "Your account is deactivated");
            }
            r.add("user", v);
            return r;
        });
        routes.put("user/v1/requestOtp", (req, me) -> {
            String uid = tokens.get(str(req, "accessToken"));
            JsonObject u = uid != null ? find("users", "uniqueId", uid) : userByMobile(str(req, "userName"));
            if (u == null) throw fail(400, "No account to send an OTP to");
            String mobile = str(u, "mobileNumber"), otp = code(6);
            pendingOtp.put(mobile, otp);
            text(mobile, otp, "your OTP is " + otp);
            return ok("OTP sent to " + mobile);
        });
        routes.put("user/v1/validateOtp", (req, me) -> {
            String mobile = str(me, "mobileNumber"), otp = pendingOtp.get(mobile);
            if (otp == null || !otp.equals(str(req, "otp").trim())) throw fail(400, "Invalid OTP");
            pendingOtp.remove(mobile);
            me.addProperty("verified", true);
            me.addProperty("numberVerification", true);
            touch(me, me);
            return ok("Mobile number verified");
        });
        routes.put("user/v1/resetPassword", (req, me) -> {
            String mobile = str(req, "mobileNumber").trim();
            JsonObject u = userByMobile(mobile.isEmpty() ? str(req, "userName") : mobile);
            if (u == null) throw fail(400, "No account with this mobile number");
            String password = code(6);
            u.addProperty("password", password);
            tokens.values().removeIf(id(u)::equals);
            touch(u, u);
            text(str(u, "mobileNumber"), password, "your new password is " + password);
            return ok("A new password has been sent to your mobile number");
        });
        routes.put("user/v1/changePassword", (req, me) -> {
            JsonObject u = obj(req, "user");
            String next = str(u, "newPassword"), confirm = str(u, "confirmPassword");
            if (!str(me, "password").equals(str(u, "password"))) throw fail(400, "Current password is incorrect");
            if (next.isEmpty()) throw fail(400, "New password is required");
            if (!confirm.isEmpty() && !confirm.equals(next)) throw fail(400, "Passwords do not match");
            me.addProperty("password", next);
            touch(me, me);
            return userReply("Password changed", me, str(req, "accessToken"));
        });
        routes.put("user/v1/changeProfile", (req, me) -> {
            JsonObject u = obj(req, "user");
            for (String k : new String[]{"firstName", "lastName", "emailId", "profileURL", "address", "city", "state", "pinCode"})
                if (u.has(k) && !u.get(k).isJsonNull()) me.addProperty(k, str(u, k));
            touch(me, me);
            return userReply("Profile updated", me, str(req, "accessToken"));
        });
        routes.put("user/v1/searchByMobileNumber", (req, me) -> {
            admin(me);
            JsonObject u = userByMobile(str(obj(req, "user"), "mobileNumber").trim());
            if (u == null) throw fail(404, "No user with this mobile number");
            return userReply("User found", u, null);
        });
        routes.put("user/v1/activateDeactivateUser", (req, me) -> {
            admin(me);
            JsonObject u = find("users", "uniqueId", str(obj(req, "user"), "uniqueId"));
            if (u == null) throw fail(404, "No such user");
            if (u == me) throw fail(400, "You cannot change your own account");
            boolean on = Boolean.parseBoolean(str(obj(req, "user"), "activated"));
            u.addProperty("activated", String.valueOf(on));
            if (!on) tokens.values().removeIf(id(u)::equals);
            touch(u, me);
            JsonObject r = ok(on ? "User activated" : "User deactivated");
            r.addProperty("activated", String.valueOf(on));
            return r;
        });
        routes.put("user/v1/updateFcmToken", (req, me) -> {
            me.addProperty("fcmToken", str(obj(req, "user"), "fcmToken"));
            touch(me, me);
            return userReply("Token updated", me, str(req, "accessToken"));
        });
        routes.put("user/v1/getUserList", (req, me) -> {
            admin(me);
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : newest("users")) users.add(view(u));
            return list("users", users, req);
        });
        routes.put("common/v1/homeAPI", (req, me) -> {
            JsonObject r = ok("Success");
            r.add("appSettingList", table("settings").deepCopy());
            r.addProperty("verified", bool(me, "verified"));
            r.addProperty("activated", active(me));
            r.addProperty("todayDate", format(System.currentTimeMillis(), "EEE, MMM dd, yyyy"));
            r.addProperty("upi", str(data, "upi"));
            r.addProperty("perSms", num(data, "perSms"));
            r.addProperty("verifyUser", bool(data, "verifyUser"));
            r.addProperty("numberVerification", bool(me, "numberVerification"));
            r.addProperty("emailVerification", bool(me, "emailVerification"));
            r.addProperty("walletBalance", balance(id(me)));
            JsonObject checkIn = checkIn(id(me));
            if (checkIn != null) {
                r.add("transactions", checkIn.deepCopy());
                r.add("checkInTransaction", checkIn.deepCopy());
            }
            return r;
        });
        routes.put("walletTransaction/v1/createTransaction", (req, me) -> {
            JsonObject wt = obj(req, "walletTransaction");
            JsonObject target = me;
            if (isAdmin(me) && !str(wt, "userId").isEmpty()) target = userByRef(str(wt, "userId"));
            String uid = id(target), note = str(wt, "note"), newsId = str(wt, "newsId");
            if (CHECK_IN_NOTE.equals(note) && checkIn(uid) != null) throw fail(409, "You have already checked in today");
            for (JsonObject t : rows("wallet", "userId", uid))
                if (!newsId.isEmpty() && newsId.equals(str(t, "newsId"))) throw fail(409, "This news has already been rewarded");
            JsonObject t = addWallet(uid, num(wt, "coin"), str(wt, "type").toUpperCase(Locale.ROOT), note, newsId);
            JsonObject r = list("transactions", rows("wallet", "userId", uid), new JsonObject());
            r.addProperty("status", 200);
            r.addProperty("message", str(t, "coin") + " coins " + ("CREDIT".equals(str(t, "type")) ? "credited" : "debited"));
            r.addProperty("walletBalance", balance(uid));
            return r;
        });
        routes.put("walletTransaction/v1/getList", (req, me) -> {
            String uid = id(subject(me, req));
            JsonObject r = list("transactions", rows("wallet", "userId", uid), req);
            r.addProperty("walletBalance", balance(uid));
            return r;
        });
        routes.put("withdraw/v1/withdrawRequest", (req, me) -> {
            double coins = num(req, "requestedCoin"), min = setting("MINIMUM_WITHDRAW_LIMIT");
            if (coins <= 0 || coins < min) throw fail(400, "The minimum withdraw is " + fmt(min) + " coins");
            if (str(req, "paymentId").trim().isEmpty()) throw fail(400, "Payment id is required");
            double pending = 0;
            for (JsonObject w : rows("withdraw", "userId", id(me)))
                if ("Created".equals(str(w, "requestStatus"))) pending += num(w, "requestedCoin");
            if (coins > balance(id(me)) - pending) throw fail(400, "Not enough coins in your wallet");
            double rate = setting("COIN_PER_RUPEE");
            JsonObject w = new JsonObject();
            w.addProperty("requestedCoin", coins);
            w.addProperty("requestedAmount", round(coins / (rate > 0 ? rate : 1)));
            w.addProperty("userName", (str(me, "firstName") + " " + str(me, "lastName")).trim());
            w.addProperty("paymentId", str(req, "paymentId").trim());
            w.addProperty("paymentType", str(req, "paymentType"));
            w.addProperty("requestStatus", "Created");
            w.addProperty("userId", id(me));
            table("withdraw").add(stamp(w));
            notify(id(me), "Withdraw", "Withdraw requested", fmt(coins) + " coins requested to " + str(w, "paymentId"));
            JsonObject r = ok("Withdraw request raised");
            r.addProperty("requestedCoin", coins);
            return r;
        });
        routes.put("withdraw/v1/getList", (req, me) -> {
            String ref = str(req, "requestedUserId");
            List<JsonObject> rows = isAdmin(me) && (ref.isEmpty() || ref.equals(id(me)))
                    ? newest("withdraw") : rows("withdraw", "userId", id(isAdmin(me) ? userByRef(ref) : me));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : rows) {
                JsonObject c = w.deepCopy();
                JsonObject owner = find("users", "uniqueId", str(w, "userId"));
                if (owner != null) c.add("user", view(owner));
                out.add(c);
            }
            return list("withdrawList", out, req);
        });
        routes.put("withdraw/v1/accept", (req, me) -> decide(req, me, true));
        routes.put("withdraw/v1/reject", (req, me) -> decide(req, me, false));
        routes.put("paymentTransaction/v1/create", (req, me) -> {
            JsonObject p = obj(req, "paymentTransaction").deepCopy();
            if (num(p, "transactionAmount") <= 0) throw fail(400, "The amount must be more than 0");
            boolean paid = str(p, "transactionStatus").toUpperCase(Locale.ROOT).contains("SUCCESS");
            p.addProperty("transactionStatus", paid ? "SUCCESS" : "FAILURE");
            p.addProperty("isAdmin", isAdmin(me));
            p.addProperty("closingBalance", fmt(balance(id(me))));
            p.add("user", view(me));
            p.addProperty("userId", id(me));
            JsonObject to = p.has("userTo") && p.get("userTo").isJsonObject() ? p.getAsJsonObject("userTo") : obj(p, "recipient");
            JsonObject recipient = find("users", "uniqueId", str(to, "uniqueId"));
            p.remove("recipient");
            p.remove("userTo");
            if (recipient != null) {
                p.add("userTo", view(recipient));
                p.addProperty("userToId", id(recipient));
            }
            table("payments").add(stamp(p));
            JsonObject r = ok(paid ? "Transaction successful" : "Transaction failed");
            r.add("paymentTransaction", p.deepCopy());
            return r;
        });
        routes.put("paymentTransaction/v1/getList", (req, me) -> {
            String ref = str(req, "requestedUserId");
            boolean all = isAdmin(me) && (ref.isEmpty() || ref.equals(id(me)));
            String uid = id(subject(me, req));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : newest("payments"))
                if (all || uid.equals(str(p, "userId")) || uid.equals(str(p, "userToId"))) rows.add(p);
            return list("transactions", rows, req);
        });
        routes.put("paytm/v1/generateChecksum", (req, me) -> {
            String amount = str(req, "amount").trim();
            if (num(req, "amount") <= 0) throw fail(400, "The amount must be more than 0");
            JsonObject paytm = obj(data, "paytm");
            String orderId = "ORDER" + System.currentTimeMillis() + (++seq);
            Map<String, String> params = new TreeMap<>();
            params.put("MID", str(paytm, "MID"));
            params.put("ORDER_ID", orderId);
            params.put("CUST_ID", str(req, "uniqueId").isEmpty() ? id(me) : str(req, "uniqueId"));
            params.put("INDUSTRY_TYPE_ID", str(paytm, "INDUSTRY_TYPE_ID"));
            params.put("CHANNEL_ID", str(paytm, "CHANNEL_ID"));
            params.put("TXN_AMOUNT", amount);
            params.put("WEBSITE", str(paytm, "WEBSITE"));
            params.put("CALLBACK_URL", str(req, "callbackUrl") + orderId);
            params.put("EMAIL", str(me, "emailId"));
            params.put("MOBILE_NO", str(req, "mobileNumber").isEmpty() ? str(me, "mobileNumber") : str(req, "mobileNumber"));
            StringBuilder signed = new StringBuilder();
            JsonObject out = new JsonObject();
            for (Map.Entry<String, String> e : params.entrySet()) {
                signed.append(e.getValue()).append('|');
                out.addProperty(e.getKey(), e.getValue());
            }
            // CHECKSUMHASH is a Base64 HMAC-SHA256 over the key-sorted values joined with '|', not
            // the checksum Paytm's checksum library makes, which is a salted SHA-256 hash
            // encrypted with the merchant key.
            out.addProperty("CHECKSUMHASH", hmac(str(paytm, "key"), signed.toString()));
            JsonObject r = ok("Checksum generated");
            r.add("paytmResponse", out);
            return r;
        });
        routes.put("sms/v1/addTransaction", (req, me) -> {
            JsonObject s = obj(req, "smsTransaction").deepCopy();
            int count = (int) num(s, "count");
            String type = str(s, "type").isEmpty() ? "CREDIT" : str(s, "type").toUpperCase(Locale.ROOT);
            if (count <= 0) throw fail(400, "The SMS count must be more than 0");
            if (!type.equals("CREDIT") && !type.equals("DEBIT")) throw fail(400, "Type must be CREDIT or DEBIT");
            int closing = smsBalance(id(me)) + (type.equals("CREDIT") ? count : -count);
            if (closing < 0) throw fail(400, "Not enough SMS balance");
            double price = num(s, "pricePerSMS") > 0 ? num(s, "pricePerSMS") : num(data, "perSms");
            s.addProperty("count", count);
            s.addProperty("type", type);
            s.addProperty("pricePerSMS", price);
            s.addProperty("total", round(count * price));
            s.addProperty("closingBalance", closing);
            s.addProperty("userId", id(me));
            table("sms").add(stamp(s));
            JsonObject r = ok(count + " SMS " + (type.equals("CREDIT") ? "added" : "used") + ", SMS balance " + closing);
            r.addProperty("walletBalance", balance(id(me)));
            return r;
        });
        routes.put("sms/v1/getSmsTransaction", (req, me) -> list("transactions", rows("sms", "userId", id(me)), req));
        routes.put("notification/v1/getNotification", (req, me) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : newest("notifications"))
                if (str(n, "receiver").equals(id(me)) || str(n, "receiver").equals("All")) rows.add(n);
            return list("notificationModelList", rows, req);
        });
        routes.put("news/v1/addnews", (req, me) -> {
            admin(me);
            JsonObject n = obj(req, "news").deepCopy();
            if (str(n, "title").trim().isEmpty()) throw fail(400, "The news needs a title");
            n.addProperty("createdBy", id(me));
            table("news").add(stamp(n));
            notify("All", "News", "News", str(n, "title"));
            return ok("News added");
        });
        routes.put("news/v1/getNews", (req, me) -> list("newsList", newest("news"), req));
        routes.put("horoscope/v1/getHoroscope", (req, me) -> {
            String sign = str(req, "sign").trim(), date = str(req, "current_date").trim();
            if (date.isEmpty()) date = format(System.currentTimeMillis(), "MMMM dd, yyyy");
            JsonObject entry = null;
            for (Map.Entry<String, JsonElement> e : obj(data, "horoscopes").entrySet())
                if (e.getKey().equalsIgnoreCase(sign)) { entry = e.getValue().getAsJsonObject(); sign = e.getKey(); }
            if (entry == null) throw fail(400, "Unknown sign: " + sign);
            JsonArray readings = entry.getAsJsonArray("readings");
            JsonObject h = readings.get(Math.floorMod(date.hashCode(), readings.size())).getAsJsonObject().deepCopy();
            h.addProperty("sign", sign);
            h.addProperty("date_range", str(entry, "date_range"));
            h.addProperty("current_date", date);
            h.addProperty("uniqueId", sign + "-" + date);
            h.addProperty("createdAt", String.valueOf(startedAt));
            JsonObject r = ok("Success");
            r.add("horoscope", h);
            return r;
        });
        routes.put("quote/v1/getQuote", (req, me) -> content("quotes", "quoteList", req));
        routes.put("joke/v1/getJoke", (req, me) -> content("jokes", "jokeList", req));
        routes.put("appSetting/v1/createAppSetting", (req, me) -> {
            admin(me);
            for (JsonElement e : req.has("appSettingList") && req.get("appSettingList").isJsonArray() ? req.getAsJsonArray("appSettingList") : new JsonArray()) {
                JsonObject s = e.getAsJsonObject();
                String key = str(s, "key");
                if (key.isEmpty()) throw fail(400, "Every setting needs a key");
                JsonObject stored = find("settings", "key", key);
                if (stored == null) table("settings").add(stored = stamp(new JsonObject()));
                stored.addProperty("key", key);
                stored.addProperty("value", str(s, "value"));
                if (!str(s, "type").isEmpty()) stored.addProperty("type", str(s, "type"));
                touch(stored, me);
            }
            JsonObject r = ok("Settings saved");
            r.add("appSettingList", table("settings").deepCopy());
            return r;
        });
    }

    private JsonObject decide(JsonObject req, JsonObject me, boolean accept) {
        admin(me);
        JsonObject w = find("withdraw", "uniqueId", str(req, "requestId"));
        if (w == null) throw fail(404, "No such withdraw request");
        if (!"Created".equals(str(w, "requestStatus"))) throw fail(409, "This request was already answered: " + str(w, "requestStatus"));
        String owner = str(w, "userId");
        if (accept) {
            addWallet(owner, num(w, "requestedCoin"), "DEBIT", "Withdraw to " + str(w, "paymentType") + " " + str(w, "paymentId"), "");
        } else {
            w.addProperty("rejectReason", str(req, "reason").isEmpty() ? "Rejected by admin" : str(req, "reason"));
        }
        w.addProperty("requestStatus", accept ? "Accept" : "Reject");
        w.addProperty("requestApprovedBy", id(me));
        touch(w, me);
        String what = accept ? "accepted" : "rejected: " + str(w, "rejectReason");
        notify(owner, "Withdraw", "Withdraw " + (accept ? "accepted" : "rejected"), "Your request for " + fmt(num(w, "requestedCoin")) + " coins was " + what);
        return ok("Withdraw request " + (accept ? "accepted" : "rejected"));
    }

    private JsonObject content(String kind, String field, JsonObject req) {
        String wanted = norm(str(req, "category"));
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : obj(data, kind).entrySet()) {
            if (!norm(e.getKey()).equals(wanted)) continue;
            int i = 0;
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                JsonObject c = item.getAsJsonObject().deepCopy();
                c.addProperty("category", e.getKey());
                c.addProperty("language", "en");
                if (!c.has("title")) c.addProperty("title", e.getKey());
                c.addProperty("uniqueId", kind + "-" + wanted + "-" + (++i));
                c.addProperty("createdAt", String.valueOf(startedAt));
                rows.add(c);
            }
        }
        return list(field, rows, req);
    }

    private JsonObject addWallet(String uid, double coin, String type, String note, String newsId) {
        if (coin <= 0) throw fail(400, "The coin amount must be more than 0");
        if (!type.equals("CREDIT") && !type.equals("DEBIT")) throw fail(400, "Type must be CREDIT or DEBIT");
        double closing = balance(uid) + (type.equals("CREDIT") ? coin : -coin);
        if (closing < 0) throw fail(400, "Not enough coins in the wallet");
        JsonObject t = stamp(new JsonObject());
        long now = Long.parseLong(str(t, "createdAt"));
        t.addProperty("userId", uid);
        t.addProperty("coin", fmt(coin));
        t.addProperty("type", type);
        t.addProperty("note", note);
        t.addProperty("newsId", newsId);
        t.addProperty("status", "SUCCESS");
        t.addProperty("closingBalance", fmt(closing));
        t.addProperty("dateAt", format(now, "dd/MM/yyyy"));
        t.addProperty("timeAt", format(now, "hh:mm a"));
        table("wallet").add(t);
        notify(uid, "Wallet", type.equals("CREDIT") ? "Coins credited" : "Coins debited", fmt(coin) + " coins: " + note);
        return t;
    }

    private void notify(String receiver, String channel, String title, String message) {
        JsonObject n = new JsonObject();
        n.addProperty("receiver", receiver);
        n.addProperty("to", receiver);
        n.addProperty("channel", channel);
        n.addProperty("title", title);
        n.addProperty("message", message);
        n.addProperty("readStatus", "false");
        table("notifications").add(stamp(n));
    }

    private void text(String mobile, String code, String message) {
        lastSms.put(mobile, code);
        System.out.println("[backend] SMS to " + mobile + ": " + message);
    }

    private JsonObject auth(JsonObject req) {
        String uid = tokens.get(str(req, "accessToken"));
        JsonObject u = uid == null ? null : find("users", "uniqueId", uid);
        if (u == null) throw fail(401, "Your session has expired, please sign in again");
        if (!active(u)) throw fail(403, "Your account is deactivated");
        return u;
    }

    private static void admin(JsonObject me) {
        if (!isAdmin(me)) throw fail(400, "Only an admin may do this");
    }

    private JsonObject subject(JsonObject me, JsonObject req) {
        if (!isAdmin(me)) return me;
        String ref = str(req, "requestedUserId").isEmpty() ? str(req, "uniqueId") : str(req, "requestedUserId");
        return ref.isEmpty() ? me : userByRef(ref);
    }

    private JsonObject userReply(String message, JsonObject u, String token) {
        JsonObject r = ok(message);
        r.add("user", view(u));
        if (token != null) r.addProperty("accessToken", token);
        return r;
    }

    private JsonObject view(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("newPassword");
        v.remove("confirmPassword");
        v.addProperty("walletBalance", fmt(balance(id(u))));
        return v;
    }

    private JsonObject list(String field, List<JsonObject> rows, JsonObject req) {
        int limit = (int) num(req, "limit"), page = (int) num(req, "pageNo");
        if (limit <= 0) limit = 50;
        if (page <= 0) page = 1;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < rows.size() && i < page * limit; i++) out.add(rows.get(i).deepCopy());
        JsonObject r = out.size() > 0 ? ok(rows.size() + (rows.size() == 1 ? " record" : " records")) : status(404, "No records found");
        r.add(field, out);
        return r;
    }

    private JsonObject checkIn(String uid) {
        String today = format(System.currentTimeMillis(), "yyyyMMdd");
        for (JsonObject t : rows("wallet", "userId", uid))
            if (CHECK_IN_NOTE.equals(str(t, "note")) && today.equals(format(Long.parseLong(str(t, "createdAt")), "yyyyMMdd"))) return t;
        return null;
    }

    private double balance(String uid) {
        double sum = 0;
        for (JsonObject t : rows("wallet", "userId", uid)) sum += ("DEBIT".equals(str(t, "type")) ? -1 : 1) * num(t, "coin");
        return round(sum);
    }

    private int smsBalance(String uid) {
        List<JsonObject> rows = rows("sms", "userId", uid);
        return rows.isEmpty() ? 0 : (int) num(rows.get(0), "closingBalance");
    }

    private double setting(String key) {
        JsonObject s = find("settings", "key", key);
        return s == null ? 0 : num(s, "value");
    }

    private JsonArray table(String name) {
        JsonArray t = tables.get(name);
        if (t == null) throw new IllegalArgumentException("No table " + name);
        return t;
    }

    private JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : table(table)) if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> newest(String table) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray t = table(table);
        for (int i = t.size() - 1; i >= 0; i--) out.add(t.get(i).getAsJsonObject());
        return out;
    }

    private List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : newest(table)) if (value.equals(str(o, key))) out.add(o);
        return out;
    }

    private JsonObject userByMobile(String mobile) { return find("users", "mobileNumber", mobile); }

    private JsonObject userByRef(String ref) {
        JsonObject u = find("users", "uniqueId", ref);
        if (u == null) u = userByMobile(ref);
        if (u == null) throw fail(404, "No such user");
        return u;
    }

    private JsonObject stamp(JsonObject o) {
        String uid = UUID.randomUUID().toString().replace("-", "");
        String now = String.valueOf(System.currentTimeMillis());
        o.addProperty("id", ++seq);
        o.addProperty("uniqueId", uid);
        o.addProperty("_id", uid);
        o.addProperty("isDelete", false);
        o.addProperty("createdAt", now);
        o.addProperty("updatedAt", now);
        return o;
    }

    private static void touch(JsonObject o, JsonObject by) {
        o.addProperty("updatedAt", String.valueOf(System.currentTimeMillis()));
        o.addProperty("updatedBy", id(by));
    }

    private String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    private static String hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject ok(String message) { return status(200, message); }

    private static JsonObject status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static Reply fail(int status, String message) { return new Reply(status, message); }

    private static String id(JsonObject o) { return str(o, "uniqueId"); }

    private static boolean isAdmin(JsonObject u) { return bool(u, "isMerchant"); }

    private static boolean active(JsonObject u) { return "true".equalsIgnoreCase(str(u, "activated")); }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static double num(JsonObject o, String key) {
        String s = str(o, key).trim();
        if (s.isEmpty()) return 0;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw fail(400, key + " must be a number");
        }
    }

    private static boolean bool(JsonObject o, String key) { return Boolean.parseBoolean(str(o, key)); }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String norm(String s) { return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", ""); }

    private static double round(double d) { return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    private static String fmt(double d) { return BigDecimal.valueOf(round(d)).stripTrailingZeros().toPlainString(); }

    private static String format(long millis, String pattern) { return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis)); }
}
