/*
 * Stand-in for the app's backend (the server behind com.obsavo.vitesse.api.*Api), which cannot be
 * had here. A small in-memory HTTP server on loopback that answers every endpoint those Retrofit
 * interfaces declare, with the JSON field names of the api/ request and response classes:
 * accounts and token sessions, user details, goal paces, uploaded workouts (list, summary, splits,
 * feedback), training plans, event registrations and leaderboards, health entries, Garmin links.
 * The catalogue (tags, runs with stages, collections, plans, events) is read from
 * stubs/catalogue.json (system property "stub.catalogue" names another file).
 * The web pages (termsAndConditions, the settings' pages/terms, privacy, faq, blog) are plain HTML; analytics uploads (mixpanel/track, mixpanel/engage)
 * are kept in memory. Settings, read when used: "stub.session.seconds" (a session's lifetime; sessions
 * never expire without it), "stub.terms.renewed" (true: terms newer than any account's acceptance, so
 * accounts must accept them again through termsAndConditions/accept).
 * Keys stay in force: promo codes and company codes are refused, nobody is subscribed until a
 * purchase token is posted to subscription/android/me, and a paid ticket's payment intent gets a
 * client secret that nothing here ever confirms.
 * JSON conventions (as the app's Jackson mapper reads them): DateTime = epoch millis, Duration =
 * seconds, LocalDateTime/LocalTime = ISO strings, birthDay = "yyyy-MM-dd", enums by constant name.
 */
package com.vitesserunning.stub;

import com.facebook.login.LoginManager;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class StubBackend {
    private static final JsonNodeFactory F = JsonNodeFactory.instance;
    private static final DateTimeFormatter LOCAL_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private static final DateTimeFormatter LOCAL_TIME = DateTimeFormatter.ofPattern("HH:mm:ss.SSS");
    private static final long DAY = 86_400_000L;
    private static final String TERMS_PAGE = html("Terms and conditions",
            "The app gives training advice only; check with a doctor before you start a training programme.",
            "Your account, runs and health data are kept to run the service and are deleted with your account.",
            "Subscriptions renew through the store until cancelled there.");
    /** The web pages the app shows (the terms screen and the settings' pages), by path. */
    private static final Map<String, String> PAGES = Map.of(
            "termsAndConditions", TERMS_PAGE,
            "pages/terms", TERMS_PAGE,
            "pages/privacy", html("Privacy policy", "Your runs, profile and health data are used to coach you and are never sold.",
                    "You can delete your account and its data at any time."),
            "pages/faq", html("Frequently asked questions", "How is my pace measured? From your phone's GPS, as you run.",
                    "Can I run without a plan? Yes: start a free run or any workout from the catalogue."),
            "pages/blog", html("Blog", "Training tips and news from the coaches will be posted here."));

    private final ObjectMapper mapper = new ObjectMapper();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String url;
    private final JsonNode catalogue;
    private final List<Route> routes = new ArrayList<>();

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Long> sessionStarts = new HashMap<>();
    private final List<JsonNode> analytics = new ArrayList<>();

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static StubBackend start(int port) {
        try {
            return new StubBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub backend failed to start", e);
        }
    }

    /** Base URL with trailing slash, e.g. "http://localhost:34567/". */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private StubBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://localhost:" + server.getAddress().getPort() + "/";
        try {
            catalogue = loadCatalogue();
        } catch (IOException | RuntimeException e) {
            server.stop(0);
            throw e;
        }
        declareRoutes();
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    // ---- state ----

    private static final class User {
        String id = UUID.randomUUID().toString();
        String firstName, lastName, email, password, facebookToken;
        long created = System.currentTimeMillis();
        Double height, weight;
        String birthDay, gender, runnerType;
        String measuringSystem = "METRIC";
        boolean newsletter, termsAccepted;
        String providerType;
        Integer timeZoneOffset;
        String firebaseToken;
        String purchaseToken;
        Long expiryDate;
        final Map<String, Double> goalPaces = new HashMap<>();
        final Map<String, ObjectNode> garmin = new LinkedHashMap<>();
        final List<String> garminUploads = new ArrayList<>();
        ObjectNode plan;
        long planStart;
        final Map<String, Workout> workouts = new LinkedHashMap<>();
        final List<ObjectNode> health = new ArrayList<>();
        final Map<String, Long> healthSync = new HashMap<>();
        Long lastHealthSync;
        final Map<String, Registration> registrations = new LinkedHashMap<>();
        final Map<String, JsonNode> pendingIntents = new HashMap<>();

        boolean hasDetails() {
            return height != null && weight != null && birthDay != null && gender != null;
        }

        boolean subscribed() {
            return purchaseToken != null && expiryDate != null && expiryDate > System.currentTimeMillis();
        }
    }

    private static final class Workout {
        String id, runId, feedback;
        JsonNode request;
        long created;
    }

    private static final class Registration {
        String eventId, priceOptionId, distanceType, teamId;
    }

    private static final class ApiError extends RuntimeException {
        final int status;
        final String applicationStatus;

        ApiError(int status, String applicationStatus, String message) {
            super(message);
            this.status = status;
            this.applicationStatus = applicationStatus;
        }
    }

    private interface Handler {
        JsonNode handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final class Call {
        final List<String> params = new ArrayList<>();
        final Map<String, List<String>> query = new HashMap<>();
        JsonNode body;
        User user;

        String param(int i) {
            return params.get(i);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        int intQuery(String name, int fallback) {
            String v = query(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        }

        String text(String field) {
            JsonNode n = body == null ? null : body.get(field);
            return n == null || n.isNull() ? null : n.asText();
        }
    }

    // ---- HTTP plumbing ----

    private static String html(String title, String... paragraphs) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + String.join("</p><p>", paragraphs) + "</p></body></html>";
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out = new byte[0];
        String type = "application/json";
        try {
            String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            if (exchange.getRequestMethod().equals("GET") && path.startsWith("images/")) {
                out = image(path.substring("images/".length()));
                type = "image/png";
            } else if (exchange.getRequestMethod().equals("GET") && PAGES.containsKey(path)) {
                out = PAGES.get(path).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                JsonNode result;
                synchronized (this) {
                    result = dispatch(exchange, path);
                }
                if (result != null) out = mapper.writeValueAsBytes(result);
            }
        } catch (ApiError e) {
            status = e.status;
            type = "application/json";
            out = mapper.writeValueAsBytes(error(e.applicationStatus, e.getMessage()));
        } catch (RuntimeException | IOException e) {
            status = 400;
            type = "application/json";
            out = mapper.writeValueAsBytes(error("BAD_REQUEST", String.valueOf(e.getMessage())));
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    private JsonNode dispatch(HttpExchange exchange, String path) throws IOException {
        String[] segments = path.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.parts.length != segments.length) continue;
            Call call = new Call();
            boolean match = true;
            for (int i = 0; i < segments.length && match; i++) {
                String segment = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
                if (route.parts[i].equals("{}")) call.params.add(segment);
                else match = route.parts[i].equals(segment);
            }
            if (!match) continue;
            pathKnown = true;
            if (!route.method.equals(exchange.getRequestMethod())) continue;
            addParams(call, exchange.getRequestURI().getRawQuery());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = exchange.getRequestBody()) {
                byte[] bytes = in.readAllBytes();
                // A form (as Mixpanel posts) adds its fields to the parameters
                if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) addParams(call, new String(bytes, StandardCharsets.UTF_8));
                else call.body = bytes.length == 0 ? null : mapper.readTree(bytes);
            }
            if (route.auth) call.user = authorize(exchange.getRequestHeaders().getFirst("Authorization"));
            return route.handler.handle(call);
        }
        throw pathKnown ? new ApiError(405, "BAD_REQUEST", "Method not allowed")
                : new ApiError(404, "NOT_FOUND", "No such endpoint: " + path);
    }

    private static void addParams(Call call, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            call.query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private User authorize(String header) {
        String token = header == null ? null : header.trim();
        if (token != null && token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        String userId = token == null ? null : sessions.get(token);
        String lifetime = System.getProperty("stub.session.seconds");
        if (userId != null && lifetime != null && System.currentTimeMillis() - sessionStarts.get(token) > Long.parseLong(lifetime) * 1000) {
            sessions.remove(token);
            userId = null;
        }
        if (userId == null) throw new ApiError(401, "NOT_AUTHORIZED", "Session expired, please sign in again");
        return users.get(userId);
    }

    private ObjectNode error(String applicationStatus, String message) {
        ObjectNode body = F.objectNode();
        body.put("applicationStatus", applicationStatus);
        body.put("message", message);
        body.putArray("errorModel");
        return body;
    }

    private static ApiError notFound(String message) {
        return new ApiError(404, "NOT_FOUND", message);
    }

    private static ApiError badRequest(String message) {
        return new ApiError(400, "BAD_REQUEST", message);
    }

    private static <T> T require(T value, String message) {
        if (value == null) throw badRequest(message);
        return value;
    }

    private void declareRoutes() {
        // accounts
        route("POST", "users", false, this::register);
        route("POST", "users/sessions", false, this::login);
        route("POST", "users/facebook", false, this::loginFacebook);
        route("POST", "users/password-reset", false, this::resetPassword);
        route("GET", "devices/apps", false, this::checkAppVersion);
        route("PUT", "users", true, this::updateUser);
        route("GET", "users/me/details", true, c -> details(c.user));
        route("POST", "users/me/details", true, this::updateDetails);
        route("PUT", "users/me/password", true, this::changePassword);
        route("POST", "users/me/firebase-token", true, c -> { c.user.firebaseToken = require(c.text("token"), "token missing"); return null; });
        route("PUT", "users/me/company-code", true, c -> { throw notFound("This company code is not valid"); });
        route("PUT", "users/me/measuring-system", true, c -> { c.user.measuringSystem = require(c.text("measuringSystem"), "measuringSystem missing"); return null; });
        route("PUT", "users/me/timezone", true, c -> { c.user.timeZoneOffset = require(c.body, "body missing").path("timeZoneOffset").asInt(); return null; });
        route("PUT", "users/me/contacts", true, c -> { c.user.newsletter = require(c.body, "body missing").path("newsletterSubscription").asBoolean(); return null; });
        route("GET", "users/me/goal-paces", true, this::goalPaces);
        route("POST", "users/me/goal-paces/{}", true, this::addGoalPace);
        route("PUT", "users/me/health/provider-type", true, c -> { c.user.providerType = require(c.text("providerType"), "providerType missing"); return details(c.user); });
        route("POST", "termsAndConditions/accept", true, c -> { c.user.termsAccepted = true; return null; });
        // analytics (Mixpanel's batches, answered 1 as its service does)
        route("POST", "mixpanel/track", false, this::analytics);
        route("POST", "mixpanel/engage", false, this::analytics);
        // catalogue
        route("GET", "tags/main", true, c -> page(filter(catalogue.get("tags"), t -> t.path("main").asBoolean()), 1000, 0, this::tag));
        route("GET", "tags/browsable", true, c -> page(catalogue.get("tags"), c.intQuery("perPage", 40), c.intQuery("page", 0), this::tag));
        route("GET", "runs", true, this::runs);
        route("GET", "runs/goalPace/{}", true, c -> runDetail(requireRun(catalogue.path("goalPaceRuns").path(c.param(0)).asText(null))));
        route("GET", "runs/{}", true, c -> runDetail(requireRun(c.param(0))));
        route("GET", "collections", true, c -> page(catalogue.get("collections"), 1000, 0, this::collection));
        route("GET", "collections/{}", true, this::collectionRuns);
        // workouts
        route("POST", "runs/{}/workout", true, this::uploadWorkout);
        route("GET", "users/me/workouts", true, this::history);
        route("GET", "users/me/workouts/summary", true, this::summary);
        route("GET", "users/me/workouts/{}", true, c -> workoutFull(c.user, requireWorkout(c.user, c.param(0))));
        route("GET", "users/me/workouts/{}/splits", true, this::splits);
        route("PUT", "users/me/workouts/{}/feedback", true, this::feedback);
        route("DELETE", "users/me/workouts/{}", true, c -> { c.user.workouts.remove(requireWorkout(c.user, c.param(0)).id); return null; });
        // coach
        route("POST", "users/me/plans", true, this::submitPlan);
        route("GET", "users/me/plans", true, c -> plan(c.user));
        // subscriptions
        route("GET", "subscription/me", true, c -> subscription(c.user));
        route("POST", "subscription/android/me", true, this::purchase);
        route("POST", "subscription/promoCode/{}", true, this::promoCode);
        // events and payments
        route("GET", "events", true, this::events);
        route("GET", "events/v2", true, this::events);
        route("GET", "events/v2/user", true, this::userEvents);
        route("GET", "events/{}", true, c -> eventDetails(requireEvent(c.param(0))));
        route("GET", "events/{}/leaderboard", true, this::leaderboard);
        route("GET", "events/{}/leaderboard/team/{}", true, this::teamLeaderboard);
        route("GET", "events/{}/leaderboard/{}", true, this::userLeaderboard);
        route("GET", "events/{}/purchases/{}", true, this::purchases);
        route("GET", "payments/ephemeral-key/{}", true, this::ephemeralKey);
        route("POST", "payments/participant-intent", true, this::participantIntent);
        // health
        route("POST", "user-health", true, this::submitHealth);
        route("GET", "user-health", true, c -> healthSync(c.user));
        route("GET", "user-health/daily-summary", true, this::dailySummary);
        // garmin
        route("GET", "garmin/api-secret/{}", true, c -> obj().put("secret", "stub-consumer-secret-" + garminType(c.param(0)).toLowerCase(Locale.ROOT)));
        route("PUT", "garmin/user-credential", true, this::garminCredential);
        route("POST", "garmin/upload", true, this::garminUpload);
        route("DELETE", "garmin/log-out/{}", true, c -> { c.user.garmin.remove(garminType(c.param(0))); return null; });
    }

    private void route(String method, String pattern, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    // ---- accounts ----

    private JsonNode register(Call c) {
        String email = require(c.text("email"), "email missing").trim().toLowerCase(Locale.ROOT);
        String password = require(c.text("password"), "password missing");
        if (!email.contains("@")) throw badRequest("Please enter a valid email address");
        if (password.length() < 6) throw badRequest("The password must have at least 6 characters");
        if (findByEmail(email) != null) throw new ApiError(409, "BAD_REQUEST", "An account with this email already exists");
        String companyCode = c.text("companyCode");
        if (companyCode != null && !companyCode.isEmpty()) throw notFound("This company code is not valid");
        User user = new User();
        user.email = email;
        user.password = password;
        user.firstName = require(c.text("firstName"), "firstName missing");
        user.lastName = require(c.text("lastName"), "lastName missing");
        // The app signs up only after its terms screen was accepted (older terms, if they were renewed).
        user.termsAccepted = !Boolean.getBoolean("stub.terms.renewed");
        users.put(user.id, user);
        return session(user);
    }

    private JsonNode login(Call c) {
        User user = findByEmail(require(c.text("email"), "email missing").trim().toLowerCase(Locale.ROOT));
        if (user == null || user.password == null || !user.password.equals(c.text("password"))) {
            throw new ApiError(401, "NOT_AUTHORIZED", "Wrong email or password");
        }
        return session(user);
    }

    /** The Facebook token cannot be checked here; it names the account the sign-in stand-in made, whose profile names the user. */
    private JsonNode loginFacebook(Call c) {
        String token = require(c.text("token"), "token missing");
        User user = users.values().stream().filter(u -> token.equals(u.facebookToken)).findFirst().orElse(null);
        if (user == null) {
            String[] name = LoginManager.profileName().trim().split("\\s+", 2);
            user = new User();
            user.facebookToken = token;
            user.firstName = name[0];
            user.lastName = name.length > 1 ? name[1] : "";
            user.email = "";
            user.termsAccepted = !Boolean.getBoolean("stub.terms.renewed");
            users.put(user.id, user);
        }
        return session(user);
    }

    private JsonNode resetPassword(Call c) {
        if (findByEmail(require(c.text("email"), "email missing").trim().toLowerCase(Locale.ROOT)) == null) {
            throw notFound("No account uses this email address");
        }
        return null;
    }

    /** Mixpanel's upload: a form whose "data" field is its batch, JSON in base64; the batch's entries are kept. */
    private JsonNode analytics(Call c) {
        try {
            mapper.readTree(Base64.getDecoder().decode(require(c.query("data"), "data missing"))).forEach(analytics::add);
        } catch (IOException | IllegalArgumentException e) {
            throw badRequest("data is not a base64 JSON batch");
        }
        // The answer is always the bare number 1 and any "verbose" field of the form is ignored,
        // whereas Mixpanel answers verbose=1 with a JSON object holding status and error.
        return F.numberNode(1);
    }

    private JsonNode checkAppVersion(Call c) {
        JsonNode minimum = catalogue.path("minAppCode").path(require(c.query("platform"), "platform missing"));
        if (minimum.isMissingNode()) throw badRequest("Unknown platform");
        if (Integer.parseInt(require(c.query("code"), "code missing")) < minimum.asInt()) {
            throw new ApiError(403, "FORBIDDEN", "This app version is no longer supported");
        }
        return null;
    }

    private User findByEmail(String email) {
        return users.values().stream().filter(u -> email.equals(u.email)).findFirst().orElse(null);
    }

    private JsonNode session(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.id);
        sessionStarts.put(token, System.currentTimeMillis());
        return obj().put("sessionToken", token);
    }

    private JsonNode details(User u) {
        if (!u.hasDetails()) throw new ApiError(404, "MISSING_USER_DETAILS", "Please complete your profile");
        ObjectNode n = obj();
        n.put("id", u.id).put("firstName", u.firstName).put("lastName", u.lastName).put("email", u.email);
        n.put("authority", "USER").put("weight", u.weight).put("height", u.height).put("gender", u.gender);
        n.put("runnerType", u.runnerType).put("birthDay", u.birthDay).putNull("imageURL");
        n.put("newsletterSubscriptionEnabled", u.newsletter).put("measuringSystem", u.measuringSystem);
        ArrayNode garmin = n.putArray("authorizedGarminAPITypes");
        u.garmin.keySet().forEach(garmin::add);
        n.put("hasAcceptedTermsAndCondition", u.termsAccepted).put("isSubscribed", u.subscribed());
        n.put("expiryDate", u.subscribed() ? u.expiryDate : null);
        n.putNull("companyForUserResponse");
        n.put("healthDataProviderType", u.providerType);
        return n;
    }

    private JsonNode updateUser(Call c) {
        User u = c.user;
        u.firstName = require(c.text("firstName"), "firstName missing");
        u.lastName = require(c.text("lastName"), "lastName missing");
        u.height = require(c.body.get("height"), "height missing").asDouble();
        u.weight = require(c.body.get("weight"), "weight missing").asDouble();
        u.birthDay = isoDate(require(c.body.get("birthDay"), "birthDay missing"));
        return details(u);
    }

    private JsonNode updateDetails(Call c) {
        User u = c.user;
        JsonNode b = require(c.body, "body missing");
        if (b.hasNonNull("height")) u.height = b.get("height").asDouble();
        if (b.hasNonNull("weight")) u.weight = b.get("weight").asDouble();
        if (b.hasNonNull("birthDay")) u.birthDay = isoDate(b.get("birthDay"));
        if (b.hasNonNull("gender")) u.gender = b.get("gender").asText();
        if (b.hasNonNull("runnerType")) u.runnerType = b.get("runnerType").asText();
        if (b.hasNonNull("measuringSystem")) u.measuringSystem = b.get("measuringSystem").asText();
        return details(u);
    }

    private JsonNode changePassword(Call c) {
        if (c.user.password == null || !c.user.password.equals(c.text("oldPassword"))) {
            throw new ApiError(403, "FORBIDDEN", "The current password is not correct");
        }
        String next = require(c.text("newPassword"), "newPassword missing");
        if (next.length() < 6) throw badRequest("The password must have at least 6 characters");
        c.user.password = next;
        return null;
    }

    private static final Map<String, String> GOAL_PACE_FIELDS = Map.of(
            "five-k", "fiveK", "ten-k", "tenK", "half-marathon", "halfMarathon", "marathon", "marathon");

    private JsonNode goalPaces(Call c) {
        ObjectNode n = obj();
        GOAL_PACE_FIELDS.values().forEach(field -> n.put(field, c.user.goalPaces.get(field)));
        return n;
    }

    private JsonNode addGoalPace(Call c) {
        String field = GOAL_PACE_FIELDS.get(c.param(0));
        if (field == null) throw notFound("Unknown goal pace type " + c.param(0));
        double pace = require(c.body, "body missing").path("pace").asDouble();
        if (pace <= 0) throw badRequest("The pace must be positive");
        c.user.goalPaces.put(field, pace);
        return null;
    }

    // ---- catalogue ----

    private JsonNode tag(JsonNode t) {
        return obj().put("id", t.get("id").asText()).put("title", t.get("title").asText()).set("image", t.get("image"));
    }

    private JsonNode tagById(String id) {
        for (JsonNode t : catalogue.get("tags")) if (t.get("id").asText().equals(id)) return tag(t);
        return null;
    }

    private JsonNode findRun(String id) {
        for (JsonNode r : catalogue.get("runs")) if (r.get("id").asText().equals(id)) return r;
        return null;
    }

    private JsonNode requireRun(String id) {
        JsonNode run = id == null ? null : findRun(id);
        if (run == null) throw notFound("No such run");
        return run;
    }

    private ObjectNode run(JsonNode r) {
        ObjectNode n = obj();
        n.put("id", r.get("id").asText()).put("title", r.get("title").asText()).put("duration", runSeconds(r));
        ArrayNode tags = n.putArray("tags");
        r.get("tags").forEach(id -> tags.add(tagById(id.asText())));
        n.set("runRepresentation", r.get("runRepresentation"));
        n.set("measuringSystem", r.get("measuringSystem"));
        n.set("runRequirements", r.get("runRequirements"));
        return n;
    }

    private ObjectNode runDetail(JsonNode r) {
        ObjectNode n = run(r);
        n.set("description", r.get("description"));
        ArrayNode cycles = n.putArray("cycles");
        for (JsonNode cycle : r.get("cycles")) {
            ObjectNode out = cycles.addObject();
            ArrayNode stages = out.putArray("stages");
            cycleStages(cycle).forEach(s -> stages.add(stage(s, null)));
            out.put("repCount", cycle.get("repCount").asInt());
        }
        return n;
    }

    /** A cycle's stages as the app reads them: every repetition's in turn, a repeated stage's id numbered by its repetition. */
    private static List<JsonNode> cycleStages(JsonNode cycle) {
        int reps = cycle.get("repCount").asInt(1);
        List<JsonNode> out = new ArrayList<>();
        for (int rep = 1; rep <= reps; rep++) {
            for (JsonNode s : cycle.get("stages")) out.add(reps == 1 ? s : ((ObjectNode) s.deepCopy()).put("id", s.get("id").asText() + "-" + rep));
        }
        return out;
    }

    private static ObjectNode stage(JsonNode s, String measuringSystem) {
        ObjectNode n = F.objectNode();
        for (String field : new String[]{"id", "type", "stageSubtype", "goalPaceOffset", "measuringSystem", "distance", "duration"}) {
            n.set(field, s.hasNonNull(field) ? s.get(field) : F.nullNode());
        }
        if (measuringSystem != null) n.put("measuringSystem", measuringSystem);
        return n;
    }

    /** A run's length in seconds: its timed stages times their repetitions. */
    private static long runSeconds(JsonNode r) {
        long total = 0;
        for (JsonNode cycle : r.get("cycles")) {
            long cycleSeconds = 0;
            for (JsonNode s : cycle.get("stages")) cycleSeconds += s.path("duration").asLong(0);
            total += cycleSeconds * cycle.get("repCount").asInt(1);
        }
        return total;
    }

    private JsonNode runs(Call c) {
        List<String> tags = c.query.getOrDefault("tags", List.of());
        String system = c.query("measuringSystem");
        ArrayNode data = F.arrayNode();
        for (JsonNode r : catalogue.get("runs")) {
            boolean tagged = tags.isEmpty();
            for (JsonNode t : r.get("tags")) tagged |= tags.contains(t.asText());
            boolean measured = system == null;
            for (JsonNode m : r.get("measuringSystem")) measured |= m.asText().equals(system);
            if (tagged && measured && r.get("tags").size() > 0) data.add(run(r));
        }
        return obj().set("data", data);
    }

    private JsonNode collection(JsonNode col) {
        ObjectNode n = obj();
        n.put("id", col.get("id").asText()).put("title", col.get("title").asText()).put("description", col.get("description").asText());
        n.put("runsCount", col.get("runs").size());
        n.set("image", col.get("image"));
        n.set("colors", col.get("colors"));
        return n;
    }

    private JsonNode collectionRuns(Call c) {
        for (JsonNode col : catalogue.get("collections")) {
            if (!col.get("id").asText().equals(c.param(0))) continue;
            ArrayNode runs = F.arrayNode();
            col.get("runs").forEach(id -> runs.add(run(requireRun(id.asText()))));
            return obj().set("runs", runs);
        }
        throw notFound("No such collection");
    }

    private static List<JsonNode> filter(JsonNode array, Predicate<JsonNode> keep) {
        List<JsonNode> out = new ArrayList<>();
        array.forEach(n -> { if (keep.test(n)) out.add(n); });
        return out;
    }

    private interface Mapper {
        JsonNode map(JsonNode n);
    }

    private static ObjectNode page(Iterable<JsonNode> items, int perPage, int page, Mapper mapper) {
        List<JsonNode> all = new ArrayList<>();
        items.forEach(all::add);
        int size = Math.max(1, perPage);
        ArrayNode data = F.arrayNode();
        for (int i = page * size; i >= 0 && i < all.size() && i < (page + 1) * size; i++) data.add(mapper.map(all.get(i)));
        ObjectNode n = F.objectNode();
        n.set("data", data);
        n.put("totalPages", (all.size() + size - 1) / size);
        n.put("page", page);
        return n;
    }

    // ---- workouts ----

    private JsonNode uploadWorkout(Call c) {
        JsonNode run = requireRun(c.param(0));
        JsonNode body = require(c.body, "body missing");
        if (!body.path("finishedStages").isArray() || !body.path("laps").isArray()) throw badRequest("finishedStages and laps are required");
        Workout w = new Workout();
        w.id = body.hasNonNull("workoutId") ? body.get("workoutId").asText() : UUID.randomUUID().toString();
        w.runId = run.get("id").asText();
        w.request = body;
        w.feedback = body.hasNonNull("feedback") ? body.get("feedback").asText() : null;
        long start = Long.MAX_VALUE;
        for (JsonNode lap : body.get("laps")) start = Math.min(start, lap.path("startTime").asLong());
        w.created = start == Long.MAX_VALUE ? System.currentTimeMillis() : start;
        c.user.workouts.put(w.id, w);
        ObjectNode n = obj().put("id", w.id).put("runId", w.runId);
        n.set("finishedStages", body.get("finishedStages"));
        n.put("feedback", w.feedback);
        return n;
    }

    private Workout requireWorkout(User u, String id) {
        Workout w = u.workouts.get(id);
        if (w == null) throw notFound("No such workout");
        return w;
    }

    /** Distance samples of all laps as one cumulative series; a drop marks a counter restart. */
    private static List<double[]> distanceSeries(Workout w) {
        List<double[]> raw = new ArrayList<>();
        for (JsonNode lap : w.request.get("laps")) {
            for (JsonNode d : lap.path("distances")) raw.add(new double[]{d.path("timestamp").asDouble(), d.path("value").asDouble()});
        }
        raw.sort(Comparator.comparingDouble(p -> p[0]));
        List<double[]> series = new ArrayList<>();
        double total = 0, previous = 0;
        for (double[] p : raw) {
            total += p[1] >= previous ? p[1] - previous : p[1];
            previous = p[1];
            series.add(new double[]{p[0], total});
        }
        return series;
    }

    private static double distanceAt(List<double[]> series, double time) {
        if (series.isEmpty() || time <= series.get(0)[0]) return 0;
        for (int i = 1; i < series.size(); i++) {
            double[] a = series.get(i - 1), b = series.get(i);
            if (time <= b[0]) return b[0] == a[0] ? b[1] : a[1] + (b[1] - a[1]) * (time - a[0]) / (b[0] - a[0]);
        }
        return series.get(series.size() - 1)[1];
    }

    private static double timeAtDistance(List<double[]> series, double meters) {
        for (int i = 1; i < series.size(); i++) {
            double[] a = series.get(i - 1), b = series.get(i);
            if (meters <= b[1]) return b[1] == a[1] ? b[0] : a[0] + (b[0] - a[0]) * (meters - a[1]) / (b[1] - a[1]);
        }
        return series.isEmpty() ? 0 : series.get(series.size() - 1)[0];
    }

    private static double distance(Workout w) {
        if (w.request.hasNonNull("distance")) return w.request.get("distance").asDouble();
        List<double[]> series = distanceSeries(w);
        return series.isEmpty() ? 0 : series.get(series.size() - 1)[1];
    }

    /** Moving time: the laps' spans, so pauses between laps do not count. */
    private static long durationSeconds(Workout w) {
        long millis = 0;
        for (JsonNode lap : w.request.get("laps")) millis += lap.path("endTime").asLong() - lap.path("startTime").asLong();
        return Math.max(0, millis / 1000);
    }

    private static Double averageSpeed(Workout w) {
        if (w.request.hasNonNull("averageSpeed")) return w.request.get("averageSpeed").asDouble();
        long seconds = durationSeconds(w);
        return seconds == 0 ? null : distance(w) / seconds;
    }

    private static Double maxSpeed(Workout w) {
        if (w.request.hasNonNull("maxSpeed")) return w.request.get("maxSpeed").asDouble();
        Double max = null;
        for (JsonNode lap : w.request.get("laps")) {
            for (JsonNode l : lap.path("locations")) max = Math.max(max == null ? 0 : max, l.path("speed").asDouble());
        }
        return max;
    }

    private static Double number(JsonNode n, String field) {
        return n.hasNonNull(field) ? n.get(field).asDouble() : null;
    }

    private JsonNode workoutTag(Workout w) {
        JsonNode tag = w.request.hasNonNull("tagId") ? tagById(w.request.get("tagId").asText()) : null;
        if (tag != null) return tag;
        JsonNode run = findRun(w.runId);
        if (run != null) {
            for (JsonNode id : run.get("tags")) {
                JsonNode t = tagById(id.asText());
                if (t != null && t.hasNonNull("image")) return t;
            }
        }
        return F.nullNode();
    }

    private String title(Workout w) {
        JsonNode run = findRun(w.runId);
        return run == null ? "" : run.get("title").asText();
    }

    private JsonNode workoutEssence(Workout w) {
        ObjectNode n = obj().put("id", w.id).put("runId", w.runId).put("title", title(w)).put("timeCreated", w.created);
        n.put("calories", number(w.request, "calories")).put("maxSpeed", maxSpeed(w)).put("averageSpeed", averageSpeed(w));
        n.put("distance", distance(w)).put("duration", durationSeconds(w)).put("averageHeartRate", number(w.request, "averageHeartRate"));
        n.set("deviceType", w.request.path("deviceType").isMissingNode() ? F.nullNode() : w.request.get("deviceType"));
        n.set("tag", workoutTag(w));
        n.put("isReal", true);
        return n;
    }

    private JsonNode history(Call c) {
        List<JsonNode> ids = new ArrayList<>();
        c.user.workouts.values().stream().sorted(Comparator.comparingLong((Workout w) -> w.created).reversed())
                .forEach(w -> ids.add(F.textNode(w.id)));
        return page(ids, c.intQuery("perPage", 30), c.intQuery("page", 0), id -> workoutEssence(c.user.workouts.get(id.asText())));
    }

    private JsonNode summary(Call c) {
        double calories = 0, distance = 0;
        Double max = null;
        long seconds = 0;
        for (Workout w : c.user.workouts.values()) {
            calories += w.request.path("calories").asDouble(0);
            distance += distance(w);
            seconds += durationSeconds(w);
            Double speed = maxSpeed(w);
            if (speed != null) max = max == null ? speed : Math.max(max, speed);
        }
        return obj().put("totalWorkouts", c.user.workouts.size()).put("totalCalories", calories).put("maxSpeed", max)
                .put("totalDistance", distance).put("totalDuration", seconds);
    }

    /** The stage a finished-stage entry names, looked up in the workout's run. */
    private JsonNode stageOf(Workout w, String stageId) {
        JsonNode run = findRun(w.runId);
        if (run != null) {
            for (JsonNode cycle : run.get("cycles")) {
                for (JsonNode s : cycleStages(cycle)) if (s.get("id").asText().equals(stageId)) return s;
            }
        }
        return obj().put("id", stageId).put("type", "UNKNOWN");
    }

    private JsonNode workoutFull(User u, Workout w) {
        JsonNode b = w.request;
        ObjectNode n = obj().put("id", w.id).put("runId", w.runId).put("title", title(w));
        ArrayNode stages = n.putArray("finishedStages");
        for (JsonNode fs : b.get("finishedStages")) {
            ObjectNode s = stages.addObject();
            s.set("stage", stage(stageOf(w, fs.path("stageId").asText()), null));
            s.put("startTime", fs.path("startTime").asLong()).put("endTime", fs.path("endTime").asLong());
            s.put("durationWithoutPauses", pauselessSeconds(w, fs.path("startTime").asLong(), fs.path("endTime").asLong()));
        }
        long start = w.created;
        ArrayNode laps = n.putArray("laps"), speedPoints = F.arrayNode(), heartRatePoints = F.arrayNode();
        for (JsonNode lap : b.get("laps")) {
            ObjectNode l = laps.addObject().put("startTime", lap.path("startTime").asLong()).put("endTime", lap.path("endTime").asLong());
            ArrayNode distances = l.putArray("distances");
            for (JsonNode d : lap.path("distances")) distances.addObject().put("value", d.path("value").asDouble()).put("timestamp", d.path("timestamp").asLong());
            ArrayNode locations = l.putArray("locations");
            for (JsonNode loc : lap.path("locations")) {
                ObjectNode o = locations.addObject();
                for (String f : new String[]{"latitude", "longitude", "altitude", "timestamp", "speed", "course", "horizontalAccuracy", "verticalAccuracy"}) {
                    o.set(f, loc.hasNonNull(f) ? loc.get(f) : F.nullNode());
                }
                speedPoints.addObject().put("speed", loc.path("speed").asDouble()).put("timeOffset", (loc.path("timestamp").asLong() - start) / 1000.0);
            }
            ArrayNode heartRates = l.putArray("heartRates");
            for (JsonNode hr : lap.path("heartRates")) {
                heartRates.addObject().put("value", hr.path("value").asInt()).put("timestamp", hr.path("timestamp").asLong());
                heartRatePoints.addObject().put("value", hr.path("value").asInt()).put("timeOffset", (hr.path("timestamp").asLong() - start) / 1000.0);
            }
        }
        if (speedPoints.isEmpty()) {
            List<double[]> series = distanceSeries(w);
            for (int i = 1; i < series.size(); i++) {
                double[] a = series.get(i - 1), p = series.get(i);
                if (p[0] > a[0]) speedPoints.addObject().put("speed", (p[1] - a[1]) * 1000 / (p[0] - a[0])).put("timeOffset", (p[0] - start) / 1000.0);
            }
        }
        n.put("timeCreated", w.created).put("calories", number(b, "calories")).put("maxSpeed", maxSpeed(w));
        n.put("averageSpeed", averageSpeed(w)).put("distance", distance(w)).put("duration", durationSeconds(w));
        n.put("averageHeartRate", number(b, "averageHeartRate"));
        n.set("speedPoints", speedPoints);
        n.set("heartRatePoints", heartRatePoints);
        n.put("feedback", w.feedback);
        JsonNode run = findRun(w.runId);
        n.set("runRepresentation", run == null ? F.nullNode() : run.get("runRepresentation"));
        n.set("tag", workoutTag(w));
        n.put("isReal", true);
        n.set("deviceType", b.path("deviceType").isMissingNode() ? F.nullNode() : b.get("deviceType"));
        n.put("areSplitsEvaluated", isEvaluated(u, w));
        return n;
    }

    /** Whether any finished stage has a target pace the splits can be judged against. */
    private boolean isEvaluated(User u, Workout w) {
        for (JsonNode fs : w.request.get("finishedStages")) if (targetSpeed(u, w, stageOf(w, fs.path("stageId").asText())) != null) return true;
        return false;
    }

    /** Seconds of a window that fall inside laps (a paused run has gaps between laps). */
    private static long pauselessSeconds(Workout w, long from, long to) {
        long millis = 0;
        for (JsonNode lap : w.request.get("laps")) {
            millis += Math.max(0, Math.min(to, lap.path("endTime").asLong()) - Math.max(from, lap.path("startTime").asLong()));
        }
        return millis / 1000;
    }

    /**
     * The speed (m/s) a stage aims at: the user's goal pace for their runner type (seconds per
     * km, the 5K goal when the type has none) plus the stage's pace offset. Null without either.
     */
    private static Double targetSpeed(User u, Workout w, JsonNode stage) {
        if (stage == null || !stage.hasNonNull("goalPaceOffset")) return null;
        String field = u.runnerType == null ? null : Map.of("FIVE_K", "fiveK", "TEN_K", "tenK",
                "HALF_MARATHON", "halfMarathon", "MARATHON", "marathon").get(u.runnerType);
        Double pace = field == null ? null : u.goalPaces.get(field);
        if (pace == null) pace = u.goalPaces.get("fiveK");
        if (pace == null) return null;
        double seconds = pace + stage.get("goalPaceOffset").asDouble();
        return seconds <= 0 ? null : 1000.0 / seconds;
    }

    private static ObjectNode evaluation(Double target, double speed) {
        String type = "OK", message = "Well done, you kept to the plan.";
        if (target != null && speed > 0) {
            double ratio = speed / target;
            if (ratio > 1.15) { type = "TOO_FAST"; message = "Much faster than planned; hold back to last the whole run."; }
            else if (ratio > 1.05) { type = "FAST"; message = "A little faster than planned."; }
            else if (ratio < 0.8) { type = "TOO_SLOW"; message = "Much slower than planned; try a shorter stage at the right pace."; }
            else if (ratio < 0.9) { type = "SLOW"; message = "Slower than planned."; }
            else if (ratio < 0.95) { type = "A_BIT_SLOW"; message = "Just a bit slower than planned."; }
        }
        return F.objectNode().put("splitEvaluationType", type).put("message", message);
    }

    private ObjectNode split(Workout w, List<double[]> series, JsonNode stage, long from, long to, Double target) {
        double meters = Math.max(0, distanceAt(series, to) - distanceAt(series, from));
        long seconds = pauselessSeconds(w, from, to);
        double speed = seconds == 0 ? 0 : meters / seconds;
        double elevation = 0, hrSum = 0;
        int hrCount = 0;
        Double lastAltitude = null;
        for (JsonNode lap : w.request.get("laps")) {
            for (JsonNode loc : lap.path("locations")) {
                long t = loc.path("timestamp").asLong();
                if (t < from || t > to || !loc.hasNonNull("altitude")) continue;
                double altitude = loc.get("altitude").asDouble();
                if (lastAltitude != null && altitude > lastAltitude) elevation += altitude - lastAltitude;
                lastAltitude = altitude;
            }
            for (JsonNode hr : lap.path("heartRates")) {
                long t = hr.path("timestamp").asLong();
                if (t >= from && t <= to) { hrSum += hr.path("value").asDouble(); hrCount++; }
            }
        }
        ObjectNode n = F.objectNode();
        n.set("runStage", stage);
        n.put("distance", meters).put("duration", seconds).put("speed", speed).put("elevation", elevation);
        n.set("splitTipType", evaluation(target, speed));
        n.put("averageHeartRate", hrCount == 0 ? null : hrSum / hrCount);
        return n;
    }

    private JsonNode splits(Call c) {
        Workout w = requireWorkout(c.user, c.param(0));
        String system = c.query("measuringSystem") == null ? c.user.measuringSystem : c.query("measuringSystem");
        List<double[]> series = distanceSeries(w);
        ArrayNode details = F.arrayNode();
        JsonNode lastStage = null;
        List<long[]> windows = new ArrayList<>();
        List<JsonNode> windowStages = new ArrayList<>();
        for (JsonNode fs : w.request.get("finishedStages")) {
            JsonNode stage = stageOf(w, fs.path("stageId").asText());
            long from = fs.path("startTime").asLong(), to = fs.path("endTime").asLong();
            details.add(split(w, series, stage(stage, system), from, to, targetSpeed(c.user, w, stage)));
            windows.add(new long[]{from, to});
            windowStages.add(stage);
        }
        ArrayNode divided = F.arrayNode();
        double unit = "IMPERIAL".equals(system) ? 1609.344 : 1000.0;
        double total = series.isEmpty() ? 0 : series.get(series.size() - 1)[1];
        for (int k = 0; k * unit < total; k++) {
            long from = (long) timeAtDistance(series, k * unit);
            long to = (long) timeAtDistance(series, Math.min(total, (k + 1) * unit));
            for (int i = 0; i < windows.size(); i++) if (windows.get(i)[0] <= to) lastStage = windowStages.get(i);
            JsonNode stage = lastStage != null ? stage(lastStage, system)
                    : stage(obj().put("id", w.id + "-split-" + (k + 1)).put("type", "FREE_RUN"), system);
            divided.add(split(w, series, stage, from, to, null));
        }
        JsonNode run = findRun(w.runId);
        String representation = run == null || run.get("runRepresentation").isNull() ? "BEGINNER" : run.get("runRepresentation").asText();
        ObjectNode n = obj();
        n.set("dividedSplits", divided);
        n.set("splitDetails", details);
        n.put("runRepresentation", representation);
        return n;
    }

    private JsonNode feedback(Call c) {
        Workout w = requireWorkout(c.user, c.param(0));
        JsonNode value = require(c.body, "body missing").path("feedback");
        w.feedback = value.isNull() || value.isMissingNode() ? null : value.asText();
        return obj().put("feedback", w.feedback);
    }

    // ---- coach ----

    private void requireSubscription(User u) {
        if (!u.subscribed()) throw new ApiError(403, "FORBIDDEN", "Coach plans need an active subscription");
    }

    private JsonNode submitPlan(Call c) {
        requireSubscription(c.user);
        JsonNode b = require(c.body, "body missing");
        String type = require(c.text("trainingPlansType"), "trainingPlansType missing");
        if (!catalogue.path("plans").has(type)) throw badRequest("Unknown plan type");
        if (!b.path("trainingDays").isArray() || b.get("trainingDays").isEmpty()) throw badRequest("Choose at least one training day");
        ObjectNode plan = obj().put("trainingType", type);
        plan.set("trainingDays", b.get("trainingDays"));
        JsonNode time = b.get("preferredTimeForWorkout");
        plan.put("preferredTimeForWorkout", time == null || time.isNull() ? null : localTime(time).format(LOCAL_TIME));
        c.user.plan = plan;
        c.user.planStart = LocalDate.now(ZoneOffset.UTC).toEpochDay();
        return plan(c.user);
    }

    /** Four weeks from the day the plan was chosen: plan runs on training days, rest otherwise. */
    private JsonNode plan(User u) {
        requireSubscription(u);
        if (u.plan == null) throw notFound("No training plan yet");
        ObjectNode n = u.plan.deepCopy();
        Set<String> days = new LinkedHashSet<>();
        u.plan.get("trainingDays").forEach(d -> days.add(d.asText()));
        JsonNode runIds = catalogue.path("plans").get(u.plan.get("trainingType").asText());
        LocalTime time = u.plan.get("preferredTimeForWorkout").isNull() ? LocalTime.MIDNIGHT
                : LocalTime.parse(u.plan.get("preferredTimeForWorkout").asText());
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        ArrayNode details = n.putArray("trainingPlansDetails");
        int session = 0;
        for (int i = 0; i < 28; i++) {
            LocalDate date = LocalDate.ofEpochDay(u.planStart + i);
            ObjectNode d = details.addObject().put("date", LocalDateTime.of(date, time).format(LOCAL_DATE_TIME));
            if (!days.contains(date.getDayOfWeek().name())) {
                d.put("status", "REST").putNull("run");
                continue;
            }
            JsonNode run = requireRun(runIds.get(session++ % runIds.size()).asText());
            boolean done = u.workouts.values().stream().anyMatch(w -> w.runId.equals(run.get("id").asText())
                    && Instant.ofEpochMilli(w.created).atZone(ZoneOffset.UTC).toLocalDate().equals(date));
            d.put("status", done ? "DONE" : date.isBefore(today) ? "FAILED" : "NOT_STARTED");
            d.set("run", run(run));
        }
        n.put("userId", u.id);
        n.set("preferredTimeForWorkout", u.plan.get("preferredTimeForWorkout"));
        return n;
    }

    // ---- subscriptions ----

    private JsonNode subscription(User u) {
        return obj().put("tokenId", u.purchaseToken).put("isSubscribed", u.subscribed()).put("expiryDate", u.subscribed() ? u.expiryDate : null);
    }

    /** A store purchase token counts as a month of subscription (a test's own purchase). */
    private JsonNode purchase(Call c) {
        String token = require(c.text("tokenId"), "tokenId missing");
        require(c.text("subscriptionId"), "subscriptionId missing");
        if (token.isEmpty()) throw badRequest("tokenId missing");
        c.user.purchaseToken = token;
        c.user.expiryDate = System.currentTimeMillis() + 30 * DAY;
        return subscription(c.user);
    }

    private JsonNode promoCode(Call c) {
        if (!c.param(0).equals(c.user.id)) throw new ApiError(403, "FORBIDDEN", "Not your account");
        throw badRequest("This promo code is not valid"); // not NOT_FOUND: the app reads that as "no plan yet"
    }

    // ---- events ----

    private JsonNode requireEvent(String id) {
        for (JsonNode e : catalogue.get("events")) if (e.get("eventId").asText().equals(id)) return e;
        throw notFound("No such event");
    }

    private JsonNode distancesOf(JsonNode e) {
        ArrayNode out = F.arrayNode();
        for (JsonNode d : e.get("distances")) out.addObject().put("type", d.get("type").asText()).put("distance", d.get("distance").asInt());
        return out;
    }

    private JsonNode eventSummary(JsonNode e) {
        ObjectNode n = obj().put("eventId", e.get("eventId").asText()).put("name", e.get("name").asText());
        n.put("type", e.get("type").asText()).put("timeZoneID", e.get("timeZoneID").asText());
        n.set("logo", e.get("logo"));
        n.set("startDate", e.get("startDate"));
        n.set("endDate", e.get("endDate"));
        n.set("location", e.get("location"));
        n.set("distances", distancesOf(e));
        n.set("activityType", e.get("activityType"));
        return n;
    }

    private JsonNode eventDetails(JsonNode e) {
        ObjectNode n = obj();
        for (String f : new String[]{"eventId", "name", "startDate", "endDate", "timeZoneID", "description", "location", "logo",
                "additionalFields", "images", "routeImages", "sponsorImages", "isPrivate", "activityType", "isTeamEvent"}) {
            n.set(f, e.get(f));
        }
        ArrayNode distances = n.putArray("distances");
        for (JsonNode d : e.get("distances")) {
            ObjectNode out = distances.addObject().put("type", d.get("type").asText()).put("distance", d.get("distance").asInt());
            ArrayNode options = out.putArray("priceOptionDetails");
            for (JsonNode p : d.get("priceOptionDetails")) {
                ObjectNode o = options.addObject();
                for (String f : new String[]{"id", "name", "description", "price", "currency", "validUntil"}) o.set(f, p.get(f));
            }
        }
        return n;
    }

    private JsonNode events(Call c) {
        String name = c.query("name"), country = c.query("country"), type = c.query("distanceType");
        String start = c.query("startDate"), end = c.query("endDateGreaterThan");
        String min = c.query("minDistance"), max = c.query("maxDistance");
        List<JsonNode> found = filter(catalogue.get("events"), e -> {
            if (name != null && !e.get("name").asText().toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) return false;
            if (country != null && !country.isEmpty() && !e.path("location").path("country").asText().equalsIgnoreCase(country)) return false;
            if (start != null && e.get("startDate").asLong() < Long.parseLong(start)) return false;
            if (end != null && e.get("endDate").asLong() <= Long.parseLong(end)) return false;
            if (type == null && min == null && max == null) return true;
            for (JsonNode d : e.get("distances")) {
                int meters = d.get("distance").asInt();
                if ((type == null || type.equals(d.get("type").asText())) && (min == null || meters >= Integer.parseInt(min))
                        && (max == null || meters <= Integer.parseInt(max))) return true;
            }
            return false;
        });
        found.sort(Comparator.comparingLong(e -> e.get("startDate").asLong()));
        return page(found, c.intQuery("perPage", 20), c.intQuery("page", 0), this::eventSummary);
    }

    private JsonNode userEvents(Call c) {
        User u = c.user;
        boolean passed = Boolean.parseBoolean(c.query("isPassed"));
        long now = System.currentTimeMillis();
        List<JsonNode> mine = new ArrayList<>();
        for (String id : u.registrations.keySet()) {
            JsonNode e = requireEvent(id);
            if ((e.get("endDate").asLong() < now) == passed) mine.add(e);
        }
        Comparator<JsonNode> byEnd = Comparator.comparingLong(e -> e.get("endDate").asLong());
        mine.sort("DESC".equals(c.query("sortEndTimeDirection")) ? byEnd.reversed() : byEnd);
        return page(mine, c.intQuery("perPage", 20), c.intQuery("page", 0), e -> {
            ObjectNode n = obj().put("eventId", e.get("eventId").asText()).put("name", e.get("name").asText());
            n.set("eventType", e.get("type"));
            n.set("allDistanceTypes", distancesOf(e));
            for (String f : new String[]{"startDate", "endDate", "location", "logo"}) n.set(f, e.get(f));
            Registration r = u.registrations.get(e.get("eventId").asText());
            JsonNode stats = userStats(u, e);
            ObjectNode p = n.putArray("participantsDetails").addObject();
            p.put("participantId", u.id).put("participantFirstName", u.firstName).put("participantLastName", u.lastName);
            // A race distance names the workout the race is run with; otherwise the last run in the event's dates
            Workout last = lastWorkoutIn(u, e);
            String raceRun = null;
            for (JsonNode d : e.get("distances")) if (d.get("type").asText().equals(r.distanceType)) raceRun = d.path("runId").asText(null);
            p.put("runId", raceRun != null ? raceRun : last == null ? null : last.runId);
            p.put("result", stats.get("duration").asLong() == 0 ? null : stats.get("duration").asLong());
            p.put("participantDistanceType", r.distanceType);
            n.set("activityType", e.get("activityType"));
            n.set("isTeamEvent", e.get("isTeamEvent"));
            return n;
        });
    }

    private List<Workout> workoutsIn(User u, JsonNode e) {
        long from = e.get("startDate").asLong(), to = e.get("endDate").asLong();
        List<Workout> out = new ArrayList<>();
        for (Workout w : u.workouts.values()) if (w.created >= from && w.created <= to) out.add(w);
        return out;
    }

    private Workout lastWorkoutIn(User u, JsonNode e) {
        return workoutsIn(u, e).stream().max(Comparator.comparingLong(w -> w.created)).orElse(null);
    }

    /** A registered user's standing: their workouts and step entries inside the event's dates. */
    private ObjectNode userStats(User u, JsonNode e) {
        double meters = 0;
        long seconds = 0;
        for (Workout w : workoutsIn(u, e)) { meters += distance(w); seconds += durationSeconds(w); }
        long steps = 0;
        for (ObjectNode h : u.health) {
            if (h.path("type").asText().equals("STEPS") && h.path("fromTimestamp").asLong() >= e.get("startDate").asLong()
                    && h.path("toTimestamp").asLong() <= e.get("endDate").asLong()) steps += (long) h.path("value").asDouble();
        }
        ObjectNode n = obj().put("participantID", u.id).put("firstName", u.firstName).put("lastName", u.lastName);
        n.put("distance", meters).put("duration", seconds).put("averageSpeed", seconds == 0 ? 0 : meters / seconds);
        n.put("steps", steps).putNull("imageURL");
        return n;
    }

    private List<ObjectNode> standings(JsonNode e, String distanceFilter, String teamFilter) {
        List<ObjectNode> all = new ArrayList<>();
        for (JsonNode p : e.get("participants")) {
            if (teamFilter != null && !teamFilter.equals(p.path("teamId").asText())) continue;
            if (distanceFilter != null && !matchesDistance(e, p.path("distanceType").asText(), distanceFilter)) continue;
            ObjectNode n = obj();
            for (String f : new String[]{"participantID", "firstName", "lastName", "distance", "duration", "steps"}) n.set(f, p.get(f));
            double seconds = p.get("duration").asDouble();
            n.put("averageSpeed", seconds == 0 ? 0 : p.get("distance").asDouble() / seconds).putNull("imageURL");
            all.add(n);
        }
        for (User u : users.values()) {
            Registration r = u.registrations.get(e.get("eventId").asText());
            if (r == null || (teamFilter != null && !teamFilter.equals(r.teamId))) continue;
            if (distanceFilter != null && !matchesDistance(e, r.distanceType, distanceFilter)) continue;
            all.add(userStats(u, e));
        }
        return rank(e, all);
    }

    /** Ranks the rows: a race by time (who has not run yet last), a step challenge by steps, other challenges by distance. */
    private static List<ObjectNode> rank(JsonNode e, List<ObjectNode> all) {
        String type = e.get("activityType").asText();
        String key = type.equals("CHALLENGE_MAX_STEPS") ? "steps" : "distance";
        all.sort(type.equals("RACE") ? Comparator.comparingDouble((ObjectNode n) -> n.get("duration").asDouble() == 0 ? Double.MAX_VALUE : n.get("duration").asDouble())
                : Comparator.comparingDouble((ObjectNode n) -> n.get(key).asDouble()).reversed());
        for (int i = 0; i < all.size(); i++) all.get(i).put("position", i + 1).set("activityType", e.get("activityType"));
        return all;
    }

    private static boolean matchesDistance(JsonNode e, String distanceType, String meters) {
        for (JsonNode d : e.get("distances")) {
            if (d.get("type").asText().equals(distanceType) && d.get("distance").asText().equals(meters)) return true;
        }
        return false;
    }

    private JsonNode leaderboard(Call c) {
        JsonNode e = requireEvent(c.param(0));
        List<ObjectNode> rows = e.get("isTeamEvent").asBoolean() ? teamStandings(e) : standings(e, c.query("distance"), null);
        return page(new ArrayList<>(rows), c.intQuery("perPage", 30), c.intQuery("page", 0), n -> n);
    }

    /** A team event ranks its teams: a row per team, its id as participantID, its name split into first and last name, its members' totals. */
    private List<ObjectNode> teamStandings(JsonNode e) {
        List<ObjectNode> all = new ArrayList<>();
        for (JsonNode team : e.get("teams")) {
            String[] name = team.get("teamName").asText().split(" ", 2);
            ObjectNode n = obj().put("participantID", team.get("teamId").asText())
                    .put("firstName", name[0]).put("lastName", name[name.length - 1]);
            double meters = 0, seconds = 0, steps = 0;
            for (ObjectNode m : standings(e, null, team.get("teamId").asText())) {
                meters += m.get("distance").asDouble(); seconds += m.get("duration").asDouble(); steps += m.get("steps").asDouble();
            }
            n.put("distance", meters).put("duration", (long) seconds).put("averageSpeed", seconds == 0 ? 0 : meters / seconds);
            all.add(n.put("steps", (long) steps).putNull("imageURL"));
        }
        return rank(e, all);
    }

    private JsonNode teamLeaderboard(Call c) {
        JsonNode e = requireEvent(c.param(0));
        for (JsonNode team : e.get("teams")) {
            if (!team.get("teamId").asText().equals(c.param(1))) continue;
            List<ObjectNode> members = standings(e, null, c.param(1));
            double total = members.stream().mapToDouble(m -> m.get("distance").asDouble()).sum();
            ObjectNode n = obj().put("teamId", c.param(1)).put("teamName", team.get("teamName").asText()).put("teamTotal", total);
            n.set("teamMemberStats", page(new ArrayList<>(members), c.intQuery("perPage", 30), c.intQuery("page", 0), m -> m));
            return n;
        }
        throw notFound("No such team");
    }

    private JsonNode userLeaderboard(Call c) {
        JsonNode e = requireEvent(c.param(0));
        // In a team event a member's standing is their team's row
        Registration r = users.containsKey(c.param(1)) ? users.get(c.param(1)).registrations.get(e.get("eventId").asText()) : null;
        boolean team = e.get("isTeamEvent").asBoolean();
        for (ObjectNode n : team ? teamStandings(e) : standings(e, c.query("distance"), null)) {
            if (n.get("participantID").asText().equals(team ? (r == null ? null : r.teamId) : c.param(1))) return n;
        }
        throw notFound("Not registered for this event");
    }

    private JsonNode purchases(Call c) {
        requireEvent(c.param(0));
        if (!c.param(1).equals(c.user.id)) throw new ApiError(403, "FORBIDDEN", "Not your account");
        ObjectNode n = obj();
        ArrayNode ids = n.putArray("purchasedTicketsIds");
        Registration r = c.user.registrations.get(c.param(0));
        if (r != null) ids.addObject().put("id", r.priceOptionId);
        return n;
    }

    private JsonNode ephemeralKey(Call c) {
        return obj().put("key", "ek_stub_" + UUID.randomUUID().toString().replace("-", "")).put("customerId", "cus_" + c.user.id);
    }

    /** Free tickets register at once; a paid one gets a client secret and waits for a payment that never comes. */
    private JsonNode participantIntent(Call c) {
        JsonNode b = require(c.body, "body missing");
        JsonNode e = requireEvent(require(c.text("eventID"), "eventID missing"));
        String optionId = require(c.text("priceOptionID"), "priceOptionID missing");
        JsonNode option = null, distance = null;
        for (JsonNode d : e.get("distances")) {
            for (JsonNode p : d.get("priceOptionDetails")) if (p.get("id").asText().equals(optionId)) { option = p; distance = d; }
        }
        if (option == null) throw notFound("No such ticket");
        if (option.get("validUntil").asLong() < System.currentTimeMillis()) throw new ApiError(403, "FORBIDDEN", "Registration for this ticket has closed");
        if (e.get("isPrivate").asBoolean() && !e.path("privateCode").asText().equals(c.text("privateCode"))) {
            throw new ApiError(403, "FORBIDDEN", "This event needs a valid private code");
        }
        if (c.user.registrations.containsKey(e.get("eventId").asText())) throw new ApiError(409, "BAD_REQUEST", "You are already registered for this event");
        ObjectNode n = obj();
        for (String f : new String[]{"eventID", "priceOptionID", "firstName", "lastName", "gender", "email", "country", "city", "clothing"}) {
            n.set(f, b.hasNonNull(f) ? b.get(f) : F.nullNode());
        }
        n.put("birthdate", b.hasNonNull("birthdate") ? LocalDate.parse(isoDate(b.get("birthdate"))).toEpochDay() * DAY : null);
        n.set("eventPrivateCode", b.hasNonNull("privateCode") ? b.get("privateCode") : F.nullNode());
        if (option.path("price").asDouble(0) > 0) {
            String secret = "pi_" + UUID.randomUUID().toString().replace("-", "") + "_secret_stub";
            c.user.pendingIntents.put(secret, b);
            n.put("secret", secret);
        } else {
            Registration r = new Registration();
            r.eventId = e.get("eventId").asText();
            r.priceOptionId = optionId;
            r.distanceType = distance.get("type").asText();
            JsonNode teams = e.get("teams");
            r.teamId = teams.isEmpty() ? null : teams.get(c.user.registrations.size() % teams.size()).get("teamId").asText();
            c.user.registrations.put(r.eventId, r);
            n.putNull("secret");
        }
        return n;
    }

    // ---- health ----

    private JsonNode submitHealth(Call c) {
        String provider = c.query("providerType");
        for (JsonNode p : require(c.body, "body missing").path("data")) {
            ObjectNode entry = ((ObjectNode) p).deepCopy();
            if (!entry.hasNonNull("healthDataProviderType") && provider != null) entry.put("healthDataProviderType", provider);
            String type = require(entry.get("type"), "type missing").asText();
            c.user.health.removeIf(h -> h.get("type").asText().equals(type)
                    && h.path("fromTimestamp").asLong() == entry.path("fromTimestamp").asLong()
                    && h.path("toTimestamp").asLong() == entry.path("toTimestamp").asLong());
            c.user.health.add(entry);
            c.user.healthSync.merge(type, entry.path("toTimestamp").asLong(), Math::max);
        }
        c.user.lastHealthSync = System.currentTimeMillis();
        return healthSync(c.user);
    }

    /** Per type the end of the newest entry, or the start of the day the account was made. */
    private JsonNode healthSync(User u) {
        long since = u.created / DAY * DAY;
        ObjectNode n = obj();
        for (String[] t : new String[][]{{"STEPS", "lastSyncTimestampSteps"}, {"DISTANCE", "lastSyncTimestampDistance"}, {"CALORIES", "lastSyncTimestampCalories"}}) {
            n.put(t[1], utc(u.healthSync.getOrDefault(t[0], since)));
        }
        n.put("lastSyncTimestamp", u.lastHealthSync == null ? null : utc(u.lastHealthSync));
        return n;
    }

    /** Today's totals per type, the day taken in the user's time zone. */
    private JsonNode dailySummary(Call c) {
        long offset = c.user.timeZoneOffset == null ? 0 : c.user.timeZoneOffset * 1000L;
        long dayStart = Math.floorDiv(System.currentTimeMillis() + offset, DAY) * DAY - offset;
        ObjectNode data = obj().put("DISTANCE", 0.0).put("CALORIES", 0.0).put("STEPS", 0.0);
        for (ObjectNode h : c.user.health) {
            long from = h.path("fromTimestamp").asLong();
            if (from >= dayStart && from < dayStart + DAY) {
                String type = h.get("type").asText();
                data.put(type, data.path(type).asDouble() + h.path("value").asDouble());
            }
        }
        return obj().set("data", data);
    }

    // ---- garmin ----

    private static String garminType(String pathType) {
        String type = pathType.toUpperCase(Locale.ROOT);
        if (!type.equals("HEALTH") && !type.equals("TRAINING")) throw notFound("Unknown Garmin api " + pathType);
        return type;
    }

    private JsonNode garminCredential(Call c) {
        String api = garminType(require(c.text("api"), "api missing"));
        ObjectNode credential = obj().put("api", api).put("token", require(c.text("token"), "token missing"))
                .put("tokenSecret", require(c.text("tokenSecret"), "tokenSecret missing"));
        c.user.garmin.put(api, credential);
        return credential;
    }

    private JsonNode garminUpload(Call c) {
        requireRun(require(c.text("runID"), "runID missing"));
        if (!c.user.garmin.containsKey("TRAINING")) throw new ApiError(403, "FORBIDDEN", "Connect Garmin training first");
        c.user.garminUploads.add(c.text("runID"));
        return null;
    }

    // ---- catalogue loading, images, dates ----

    private JsonNode loadCatalogue() throws IOException {
        // Relative to the working directory: the repo root for both `mvn test` and the start command.
        String path = System.getProperty("stub.catalogue", "stubs/catalogue.json");
        JsonNode root = mapper.readTree(Files.readAllBytes(Paths.get(path)));
        long now = System.currentTimeMillis();
        for (JsonNode e : root.get("events")) {
            ((ObjectNode) e).put("startDate", now + (long) (e.get("startInDays").asDouble() * DAY));
            ((ObjectNode) e).put("endDate", now + (long) (e.get("endInDays").asDouble() * DAY));
            for (JsonNode d : e.get("distances")) {
                for (JsonNode p : d.get("priceOptionDetails")) ((ObjectNode) p).put("validUntil", now + (long) (p.get("validForDays").asDouble() * DAY));
            }
        }
        fillImages(root);
        return root;
    }

    /** Image entries name an id, ratio and colour; their URLs point back at this server. */
    private void fillImages(JsonNode node) {
        if (node.isObject() && node.has("ratio") && node.has("color")) {
            String file = url + "images/" + node.get("id").asText() + "-" + node.get("color").asText().substring(1);
            ((ObjectNode) node).put("highDpiImageUrl", file + "-hd.png").put("lowDpiImageUrl", file + "-ld.png").put("thumbnailUrl", file + "-th.png");
            ((ObjectNode) node).remove("color");
        }
        node.forEach(this::fillImages);
    }

    /** A plain image in the colour its name ends with. */
    private static byte[] image(String name) throws IOException {
        String[] parts = name.replace(".png", "").split("-");
        int size = name.endsWith("-hd.png") ? 64 : name.endsWith("-th.png") ? 8 : 32;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Color color;
        try {
            color = Color.decode("#" + parts[parts.length - 2]);
        } catch (RuntimeException e) {
            throw notFound("No such image");
        }
        for (int x = 0; x < size; x++) for (int y = 0; y < size; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String utc(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC).format(LOCAL_DATE_TIME);
    }

    /** A date the app sent as "yyyy-MM-dd", [y, m, d] or epoch millis, as "yyyy-MM-dd". */
    private static String isoDate(JsonNode n) {
        if (n.isArray()) return LocalDate.of(n.get(0).asInt(), n.get(1).asInt(), n.get(2).asInt()).toString();
        if (n.isNumber()) return Instant.ofEpochMilli(n.asLong()).atZone(ZoneOffset.UTC).toLocalDate().toString();
        return LocalDate.parse(n.asText().substring(0, Math.min(10, n.asText().length()))).toString();
    }

    /** A time of day the app sent as [h, m, s, ms] or "HH:mm[:ss[.SSS]]". */
    private static LocalTime localTime(JsonNode n) {
        if (n.isArray()) {
            return LocalTime.of(n.get(0).asInt(), n.path(1).asInt(0), n.path(2).asInt(0), n.path(3).asInt(0) * 1_000_000);
        }
        return LocalTime.parse(n.asText());
    }

    private static ObjectNode obj() {
        return F.objectNode();
    }
}
