package com.torlavio.unfold.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the sign-in service that the app's sign-in opens (com.lorroza.android.auth.sentinel over AppAuth), a
 * plain stand-in with one user of its own, the record in its content folder ({@code sign-in/user.json}, the fields
 * that the app's {@code UserResponse} reads). Its authorization page signs that user in without asking and sends the
 * browser back to the app's redirect address with a code (and the request's state); its token endpoint redeems a
 * code, once, for an access token of that user ({@link Accounts}), which the API host's {@link ApiAccount} takes.
 */
final class SignInHost implements Host {

    private static final String TOKEN_PATH = "api/1/login/oauth/provider/tokens";

    private final Path folder;
    private final Accounts accounts;
    private final Set<String> codes = ConcurrentHashMap.newKeySet();

    SignInHost(Path folder, Accounts accounts) {
        this.folder = folder;
        this.accounts = accounts;
    }

    /** The user's record, read from the sign-in host's content [folder]. */
    static JsonObject user(Path folder) throws IOException {
        return JsonParser.parseString(Files.readString(folder.resolve("user.json"))).getAsJsonObject();
    }

    /** What the user's access tokens name: their uuid. */
    static String userId(JsonObject user) {
        return user.get("uuid").getAsString();
    }

    @Override
    public List<String> paths() {
        return List.of("sign-in/");
    }

    @Override
    public void handle(Exchange exchange) throws IOException {
        if (exchange.path().isEmpty() && "GET".equals(exchange.method())) {
            authorize(exchange);
        } else if (exchange.path().equals(TOKEN_PATH) && "POST".equals(exchange.method())) {
            redeem(exchange);
        }
    }

    private void authorize(Exchange exchange) throws IOException {
        Map<String, String> query = exchange.query();
        String redirect = query.get("redirect_uri");
        if (redirect == null) {
            exchange.sendText(400, "The request names no redirect_uri");
            return;
        }
        String answer;
        if ("code".equals(query.get("response_type"))) {
            String code = UUID.randomUUID().toString();
            codes.add(code);
            answer = "code=" + encode(code);
        } else {
            answer = "error=unsupported_response_type";
        }
        String state = query.get("state");
        if (state != null) answer += "&state=" + encode(state);
        exchange.setHeader("Location", redirect + (redirect.contains("?") ? "&" : "?") + answer);
        exchange.sendStatus(302);
    }

    private void redeem(Exchange exchange) throws IOException {
        Map<String, String> form = exchange.form();
        if (!"authorization_code".equals(form.get("grant_type"))) {
            sendError(exchange, "unsupported_grant_type", "Only authorization codes are redeemed here");
            return;
        }
        String code = form.get("code");
        if (code == null || !codes.remove(code)) {
            sendError(exchange, "invalid_grant", "The code is unknown or was redeemed already");
            return;
        }
        JsonObject token = new JsonObject();
        token.addProperty("access_token", accounts.issueToken(userId(user(folder))));
        token.addProperty("token_type", "Bearer");
        exchange.sendJson(200, token);
    }

    private static void sendError(Exchange exchange, String error, String description) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        exchange.sendJson(400, body);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
