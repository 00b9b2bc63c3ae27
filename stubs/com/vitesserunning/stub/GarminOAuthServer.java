/*
 * Stand-in for Garmin Connect's OAuth 1.0a server (request token, user authorization, access
 * token), which cannot be had here. A plain HTTP server on loopback at the URLs the app reads from
 * its strings (garminRequestTokenUrl, garminAuthUrl, garminAccessTokenUrl): a request token is
 * handed to any consumer key, the authorization page approves at once and redirects with a
 * verifier, and the access token is given only for a known request token with its verifier.
 * Signatures are not checked.
 */
package com.vitesserunning.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class GarminOAuthServer {
    public static final String REQUEST_TOKEN_PATH = "/oauth-service/oauth/request_token";
    public static final String AUTHORIZE_PATH = "/oauthConfirm";
    public static final String ACCESS_TOKEN_PATH = "/oauth-service/oauth/access_token";
    public static final String DONE_PATH = "/oauth-done";

    private final HttpServer server;
    /** request token -> [token secret, callback, verifier (null until authorized)] */
    private final Map<String, String[]> requestTokens = new ConcurrentHashMap<>();

    private GarminOAuthServer(HttpServer server) {
        this.server = server;
    }

    public static GarminOAuthServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            GarminOAuthServer stub = new GarminOAuthServer(http);
            http.createContext("/", stub::handle);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("Garmin OAuth stand-in cannot listen on " + port, e);
        }
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals(REQUEST_TOKEN_PATH) && exchange.getRequestMethod().equals("POST")) {
                Map<String, String> oauth = oauthParams(exchange);
                if (!oauth.containsKey("oauth_consumer_key")) {
                    send(exchange, 401, "oauth_problem=consumer_key_rejected");
                    return;
                }
                String token = UUID.randomUUID().toString();
                String secret = UUID.randomUUID().toString();
                requestTokens.put(token, new String[]{secret, oauth.getOrDefault("oauth_callback", "oob"), null});
                send(exchange, 200, "oauth_token=" + token + "&oauth_token_secret=" + secret + "&oauth_callback_confirmed=true");
            } else if (path.equals(AUTHORIZE_PATH)) {
                String token = query(exchange).get("oauth_token");
                String[] entry = token == null ? null : requestTokens.get(token);
                if (entry == null) {
                    send(exchange, 400, "oauth_problem=token_rejected");
                    return;
                }
                entry[2] = UUID.randomUUID().toString();
                // For an "oob" callback this stub redirects to its own done page, carrying the
                // token and verifier, whereas OAuth 1.0a has the server show the verifier to the
                // user to enter in the app by hand.
                String callback = entry[1].equals("oob") ? url() + DONE_PATH : entry[1];
                String location = callback + (callback.contains("?") ? "&" : "?")
                        + "oauth_token=" + token + "&oauth_verifier=" + entry[2];
                exchange.getResponseHeaders().add("Location", location);
                send(exchange, 302, "");
            } else if (path.equals(ACCESS_TOKEN_PATH) && exchange.getRequestMethod().equals("POST")) {
                Map<String, String> oauth = oauthParams(exchange);
                String[] entry = requestTokens.get(String.valueOf(oauth.get("oauth_token")));
                if (entry == null || entry[2] == null || !entry[2].equals(oauth.get("oauth_verifier"))) {
                    send(exchange, 401, "oauth_problem=token_rejected");
                    return;
                }
                requestTokens.remove(oauth.get("oauth_token"));
                send(exchange, 200, "oauth_token=" + UUID.randomUUID() + "&oauth_token_secret=" + UUID.randomUUID());
            } else if (path.equals(DONE_PATH)) {
                send(exchange, 200, "<html><body>Garmin Connect access granted.</body></html>");
            } else {
                send(exchange, 404, "");
            }
        } finally {
            exchange.close();
        }
    }

    /** The OAuth parameters from the Authorization header (ScribeJava's default) and the query. */
    private static Map<String, String> oauthParams(HttpExchange exchange) {
        Map<String, String> params = query(exchange);
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.startsWith("OAuth ")) {
            for (String part : header.substring(6).split(",")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2) {
                    params.put(decode(pair[0]), decode(pair[1].replaceAll("^\"|\"$", "")));
                }
            }
        }
        return params;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                String[] pair = part.split("=", 2);
                params.put(decode(pair[0]), pair.length == 2 ? decode(pair[1]) : "");
            }
        }
        return params;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
