// Stand-in for the app's web API (the loyalty/payment service's REST server); see the class comment.
package com.yourcompany.android.app;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's web API (the loyalty/payment service's REST API, versions v14 and v13 for
 * gcm_devices), which can't be had here: a small HTTP server on this machine keeping its state in
 * memory. Categories, locations and campaigns come from web_api_seed.json beside this file and
 * from what a test adds. JSON field names are the app's column names; amounts are integer cents.
 * Errors answer {@code [{"error": {"message": "..."}}]}. Requests with a user send
 * {@code Authorization: token <oauth_token>}.
 */
public final class WebApiServer implements HttpHandler {

    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAAB"
            + "CAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Every request received, as "METHOD /path" (without the query). */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    public final List<JSONObject> categories = new ArrayList<JSONObject>();
    public final List<JSONObject> locations = new ArrayList<JSONObject>();
    /** Campaigns; each has a "code" that claims it. */
    public final List<JSONObject> campaigns = new ArrayList<JSONObject>();
    /** Users by id, with their "password" and "facebook_access_token" (never sent out). */
    public final Map<Long, JSONObject> users = new HashMap<Long, JSONObject>();
    /** Credit cards by user id. */
    public final Map<Long, List<JSONObject>> cards = new HashMap<Long, List<JSONObject>>();
    /** Emails a password reset was asked for, in order. */
    public final List<String> passwordResets = new ArrayList<String>();
    /** Orders by user id. */
    public final Map<Long, List<JSONObject>> orders = new HashMap<Long, List<JSONObject>>();
    /** Loyalties by "user id:merchant id". */
    public final Map<String, JSONObject> loyalties = new HashMap<String, JSONObject>();
    /** Recorded devices: {user_id, registration_id}, one per registration id. */
    public final List<JSONObject> gcmDevices = new ArrayList<JSONObject>();
    /** Locations per page. */
    public int pageSize = 3;

    private final Map<String, Long> tokens = new HashMap<String, Long>();
    private final Map<String, Object[]> failures = new HashMap<String, Object[]>();
    private final List<String> claimed = new ArrayList<String>();
    private final HttpServer http;
    private long nextId = 1000;

    /**
     * @param port the port to listen on.
     * @throws IOException if the port can't be bound or the seed can't be read.
     */
    public WebApiServer(final int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this);
        try {
            final JSONObject seed = new JSONObject(new String(Files.readAllBytes(new File(
                    "stubs/server/web_api_seed.json").toPath()), "UTF-8"));
            addAll(categories, seed.getJSONArray("categories"));
            addAll(locations, seed.getJSONArray("locations"));
            addAll(campaigns, seed.getJSONArray("campaigns"));
        } catch (final JSONException e) {
            throw new IOException(e);
        }
    }

    /** Starts the server from the command line: {@code WebApiServer [port]} (default 18089). */
    public static void main(final String[] args) throws IOException {
        new WebApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 18089).start();
    }

    public WebApiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a user; returns its id. */
    public synchronized long addUser(final String email, final String password) {
        try {
            final JSONObject user = new JSONObject().put("id", ++nextId).put("email", email)
                    .put("password", password).put("first_name", "Test").put("last_name", "User")
                    .put("connected_to_facebook", false).put("merchants_visited_count", 0)
                    .put("order_count", 0).put("global_credit_amount", 0)
                    .put("total_savings_amount", 0);
            users.put(nextId, user);
            return nextId;
        } catch (final JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** @return the user with the email, or null. */
    public synchronized JSONObject user(final String email) {
        for (final JSONObject user : users.values()) {
            if (email.equals(user.optString("email"))) {
                return user;
            }
        }
        return null;
    }

    /** Issues an access token for a user id. */
    public synchronized String issueToken(final long userId) {
        final String token = "token-" + userId + "-" + (++nextId);
        tokens.put(token, userId);
        return token;
    }

    /**
     * Adds a card (promoted if it is the first) for a user id, its type from the number's prefix;
     * returns the card.
     */
    public synchronized JSONObject addCard(final long userId, final String number,
            final String expirationMonth, final String expirationYear) {
        List<JSONObject> list = cards.get(userId);
        if (null == list) {
            cards.put(userId, list = new ArrayList<JSONObject>());
        }
        try {
            final String last4 = number.substring(number.length() - 4);
            final String type = number.startsWith("4") ? "Visa"
                    : number.matches("5[1-5].*") ? "MasterCard"
                    : number.matches("3[47].*") ? "American Express"
                    : number.matches("6011.*|65.*") ? "Discover" : "Unknown";
            final JSONObject card = new JSONObject().put("id", ++nextId)
                    .put("description", type + " ending in " + last4).put("type", type)
                    .put("last_4", last4).put("bin", number.substring(0, 6))
                    .put("expiration_month", expirationMonth)
                    .put("expiration_year", expirationYear)
                    .put("promoted", list.isEmpty());
            list.add(card);
            return card;
        } catch (final JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds an order, transacted now, for a user id; returns the order. */
    public synchronized JSONObject addOrder(final long userId, final String merchantName,
            final String locationName, final long spendAmount, final long tipAmount) {
        List<JSONObject> list = orders.get(userId);
        if (null == list) {
            orders.put(userId, list = new ArrayList<JSONObject>());
        }
        try {
            final String now = Instant.now().toString();
            final JSONObject order = new JSONObject().put("uuid", UUID.randomUUID().toString())
                    .put("created_at", now).put("transacted_at", now)
                    .put("merchant_name", merchantName).put("location_name", locationName)
                    .put("spend_amount", spendAmount).put("tip_amount", tipAmount)
                    .put("total_amount", spendAmount + tipAmount);
            list.add(order);
            return order;
        } catch (final JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets a user's loyalty at a merchant where each spendAmount spent unlocks earnAmount; the
     * progress, the spend remaining and the unused credit follow from the total spent and savings.
     */
    public synchronized JSONObject setLoyalty(final long userId, final long merchantId,
            final long spendAmount, final long earnAmount, final long totalVolumeAmount,
            final int ordersCount, final long savingsAmount) {
        final long progress = totalVolumeAmount % spendAmount;
        try {
            final JSONObject loyalty = new JSONObject().put("merchant_id", merchantId)
                    .put("loyalty_enabled", true).put("orders_count", ordersCount)
                    .put("merchant_spend_amount", spendAmount)
                    .put("merchant_earn_amount", earnAmount)
                    .put("total_volume_amount", totalVolumeAmount)
                    .put("savings_amount", savingsAmount)
                    .put("progress_percentage", progress * 100 / spendAmount)
                    .put("spend_remaining_amount", spendAmount - progress)
                    .put("potential_credit_amount",
                            totalVolumeAmount / spendAmount * earnAmount - savingsAmount);
            loyalties.put(userId + ":" + merchantId, loyalty);
            return loyalty;
        } catch (final JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next request to route ("METHOD /path") answers status with message (once). */
    public synchronized void failNext(final String route, final int status, final String message) {
        failures.put(route, new Object[] { status, message });
    }

    @Override
    public void handle(final HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final String route = exchange.getRequestMethod() + " " + path;
        requests.add(route);
        Object[] answer;
        synchronized (this) {
            try {
                final Object[] failure = failures.remove(route);
                answer = null != failure ? error((Integer) failure[0], (String) failure[1])
                        : route(exchange, exchange.getRequestMethod(), path, read(exchange));
            } catch (final JSONException | RuntimeException e) {
                answer = error(400, "Bad request: " + e);
            }
        }
        final byte[] body = answer[1] instanceof byte[] ? (byte[]) answer[1]
                : answer[1].toString().getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type",
                answer[1] instanceof byte[] ? "image/png" : "application/json");
        if (answer.length > 2) {
            exchange.getResponseHeaders().set("Link", "<" + answer[2] + ">; rel=\"next\"");
        }
        exchange.sendResponseHeaders((Integer) answer[0], body.length);
        final OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private Object[] route(final HttpExchange exchange, final String method, final String path,
            final JSONObject body) throws JSONException {
        final Long userId = tokens.get(exchange.getRequestHeaders().getFirst("Authorization") == null
                ? "" : exchange.getRequestHeaders().getFirst("Authorization")
                        .replaceFirst("^token ", ""));
        final JSONObject user = null == userId ? null : users.get(userId);
        Matcher m;
        if ("POST /v14/users".equals(method + " " + path)) {
            // In this stub any non-empty api_key passes; its value is never compared with a known
            // key.
            if (body.optString("api_key").isEmpty()) {
                return error(401, "API key is missing");
            }
            if (null != user(body.optString("email"))) {
                return error(422, "Email has already been taken");
            }
            final JSONObject created = users.get(addUser(body.getString("email"),
                    body.getString("password")));
            created.put("first_name", body.optString("first_name"))
                    .put("last_name", body.optString("last_name"));
            return ok(publicUser(created));
        }
        if ("POST /v14/access_tokens".equals(method + " " + path)) {
            return accessToken(body);
        }
        if ("POST /v14/passwords".equals(method + " " + path)) {
            passwordResets.add(body.optString("email"));
            return null == user(body.optString("email")) ? error(404, "Email not found")
                    : ok(new JSONObject());
        }
        if ("GET /v14/categories".equals(method + " " + path)) {
            return ok(new JSONArray(categories));
        }
        if ("GET /v14/locations".equals(method + " " + path)) {
            final String query = exchange.getRequestURI().getQuery();
            final int page = null == query || !query.startsWith("page=") ? 1
                    : Integer.parseInt(query.substring(5));
            final int from = Math.min((page - 1) * pageSize, locations.size());
            final int to = Math.min(from + pageSize, locations.size());
            final JSONArray list = new JSONArray(locations.subList(from, to));
            return to < locations.size() ? new Object[] { 200, list, "http://"
                    + exchange.getRequestHeaders().getFirst("Host") + path + "?page=" + (page + 1) }
                    : ok(list);
        }
        if ((m = Pattern.compile("GET /v14/campaigns/(\\d+)(/image)?").matcher(method + " " + path))
                .matches()) {
            final JSONObject campaign = find(campaigns, "id", m.group(1));
            return null == campaign ? error(404, "Campaign not found")
                    : null != m.group(2) ? new Object[] { 200, PNG } : ok(campaign);
        }
        if (null == user) {
            return error(401, "You must be logged in");
        }
        if ("GET /v14/user".equals(method + " " + path)) {
            return ok(publicUser(user));
        }
        if ("PUT /v14/user".equals(method + " " + path)) {
            for (final Iterator<String> keys = body.keys(); keys.hasNext();) {
                final String key = keys.next();
                user.put(key, body.get(key));
            }
            return ok(publicUser(user));
        }
        if ("/v14/facebook_connection".equals(path)
                && ("POST".equals(method) || "DELETE".equals(method))) {
            final boolean connect = "POST".equals(method);
            user.put("connected_to_facebook", connect);
            user.put("facebook_access_token", connect ? body.getString("facebook_access_token")
                    : null);
            return ok(publicUser(user));
        }
        if ((m = Pattern.compile("POST /v14/codes/([^/]+)/claims").matcher(method + " " + path))
                .matches()) {
            final String code = m.group(1);
            final JSONObject campaign = find(campaigns, "code", code);
            if (null == campaign) {
                return error(404, "Code " + code + " is not valid");
            }
            if (claimed.contains(userId + ":" + code)) {
                return error(422, "Code " + code + " has already been claimed");
            }
            claimed.add(userId + ":" + code);
            return ok(new JSONObject().put("id", ++nextId).put("campaign_id", campaign.get("id"))
                    .put("code", code).put("value_amount", campaign.getLong("value_amount"))
                    .put("value_remaining_amount", campaign.getLong("value_amount")));
        }
        if ((m = Pattern.compile("GET /v14/orders/([^/]+)").matcher(method + " " + path))
                .matches()) {
            final JSONObject order = null == orders.get(userId) ? null
                    : find(orders.get(userId), "uuid", m.group(1));
            return null == order ? error(404, "Order not found") : ok(order);
        }
        if ((m = Pattern.compile("GET /v14/merchants/(\\d+)/loyalty").matcher(method + " " + path))
                .matches()) {
            final JSONObject loyalty = loyalties.get(userId + ":" + m.group(1));
            return null == loyalty ? error(404, "Loyalty not found") : ok(loyalty);
        }
        final List<JSONObject> userCards = null == cards.get(userId)
                ? new ArrayList<JSONObject>() : cards.get(userId);
        if ("GET /v14/credit_cards".equals(method + " " + path)) {
            return ok(new JSONArray(userCards));
        }
        if ("POST /v14/credit_cards".equals(method + " " + path)) {
            final String number = body.optString("number").replaceAll("\\D", "");
            // The only card check here is at least 12 digits; no checksum or expiry check is made.
            if (number.length() < 12) {
                return error(422, "Number is invalid");
            }
            return ok(addCard(userId, number, body.optString("expiration_month"),
                    body.optString("expiration_year")));
        }
        if ((m = Pattern.compile("(PUT|DELETE) /v14/credit_cards/(\\d+)(/promote)?")
                .matcher(method + " " + path)).matches()
                && "PUT".equals(m.group(1)) == (null != m.group(3))) {
            final JSONObject card = find(userCards, "id", m.group(2));
            if (null == card) {
                return error(404, "Credit card not found");
            }
            if ("DELETE".equals(m.group(1))) {
                userCards.remove(card);
            } else {
                for (final JSONObject other : userCards) {
                    other.put("promoted", other == card);
                }
            }
            return ok(card);
        }
        if ("GET /v14/payment_token".equals(method + " " + path)) {
            // The payment token is a fixed pattern built from the user id, not issued by any
            // payment processor.
            return userCards.isEmpty() ? error(404, "Add a credit card to pay")
                    : ok(new JSONObject().put("id", userId).put("data",
                            String.format("LU02%09dTESTTOKEN", userId)));
        }
        if ("POST /v13/gcm_devices".equals(method + " " + path)) {
            // One device per registration id: a repeated registration replaces it.
            final String registrationId = body.getString("gcm_device[registration_id]");
            gcmDevices.remove(find(gcmDevices, "registration_id", registrationId));
            gcmDevices.add(new JSONObject().put("user_id", userId).put("registration_id",
                    registrationId));
            return ok(new JSONObject());
        }
        return error(404, "No route " + method + " " + path);
    }

    private Object[] accessToken(final JSONObject body) throws JSONException {
        if (body.optString("api_key").isEmpty()) {
            return error(401, "API key is missing");
        }
        JSONObject user;
        final String facebookToken = body.optString("facebook_access_token", null);
        if (null != facebookToken) {
            // Any Facebook token signs in: its user, or a new one connected to it.
            user = find(new ArrayList<JSONObject>(users.values()), "facebook_access_token",
                    facebookToken);
            if (null == user) {
                user = users.get(addUser(facebookToken + "@facebook.example", facebookToken));
                user.put("connected_to_facebook", true).put("facebook_access_token", facebookToken);
            }
        } else {
            user = user(body.optString("username"));
            if (null == user || !user.getString("password").equals(body.optString("password"))) {
                return error(401, "Incorrect email or password");
            }
        }
        return ok(new JSONObject().put("user_id", user.getLong("id"))
                .put("oauth_token", issueToken(user.getLong("id"))));
    }

    private static JSONObject publicUser(final JSONObject user) throws JSONException {
        final JSONObject copy = new JSONObject(user.toString());
        copy.remove("password");
        copy.remove("facebook_access_token");
        return copy;
    }

    private static JSONObject find(final List<JSONObject> list, final String key,
            final String value) {
        for (final JSONObject item : list) {
            if (value.equals(item.optString(key))) {
                return item;
            }
        }
        return null;
    }

    private static void addAll(final List<JSONObject> list, final JSONArray array)
            throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
    }

    private static Object[] ok(final Object json) {
        return new Object[] { 200, json };
    }

    private static Object[] error(final int status, final String message) {
        try {
            return new Object[] { status, new JSONArray().put(new JSONObject().put("error",
                    new JSONObject().put("message", message))) };
        } catch (final JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The body as JSON; a form body (v13) becomes an object of its fields. */
    private static JSONObject read(final HttpExchange exchange) throws IOException, JSONException {
        final InputStream in = exchange.getRequestBody();
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        final byte[] chunk = new byte[4096];
        for (int count; (count = in.read(chunk)) != -1;) {
            buffer.write(chunk, 0, count);
        }
        final String body = buffer.toString("UTF-8").trim();
        if (body.startsWith("{")) {
            return new JSONObject(body);
        }
        final JSONObject form = new JSONObject();
        for (final String pair : body.isEmpty() ? new String[0] : body.split("&")) {
            final String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"),
                    kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return form;
    }
}
