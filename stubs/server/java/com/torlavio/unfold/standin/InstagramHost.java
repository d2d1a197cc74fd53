package com.torlavio.unfold.standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

/**
 * Stands in for Instagram's login page ({@code instagram/oauth/authorize}), its image host ({@code instagram/media/}
 * from the content, {@code instagram/posted/} for what was posted since) and its Graph API ({@code graph-instagram/}),
 * as the planner calls them for the one account of {@link InstagramAccount}: the login page asks to let the app in
 * and sends the browser back to the app with a code or with the refusal; {@code me} gives the account's id and user
 * name, {@code me/media} its posts. Every Graph call needs an Instagram token that the app's token exchange made
 * ({@link ApiPlanner}); another answers the Graph's OAuth error (190).
 */
final class InstagramHost implements Host {

    private final InstagramAccount account;

    InstagramHost(InstagramAccount account) {
        this.account = account;
    }

    @Override
    public List<String> paths() {
        return List.of("instagram/", "graph-instagram/");
    }

    @Override
    public void handle(Exchange exchange) throws IOException {
        String path = exchange.path();
        if (exchange.host().equals("instagram")) {
            if (path.equals("oauth/authorize")) {
                account.oauthPage(exchange, "instagram", exchange.query("redirect_uri"), "#_",
                    "error=access_denied&error_reason=user_denied&error_description=The+user+denied+your+request.");
            } else if (path.startsWith("media/")) {
                exchange.sendFile(account.content, path);
            } else if (path.startsWith("posted/")) {
                exchange.sendFile(account.store, path);
            }
            return;
        }
        if (!account.isValid("instagram", exchange.query("access_token"))) {
            InstagramAccount.graphError(exchange, 190, "Invalid OAuth access token.");
        } else if (path.equals("me")) {
            JsonObject me = new JsonObject();
            me.addProperty("id", account.id());
            me.addProperty("username", account.username());
            exchange.sendJson(200, me);
        } else if (path.equals("me/media")) {
            JsonObject answer = new JsonObject();
            answer.add("data", account.posts(InstagramAccount.mediaBase(exchange), false));
            exchange.sendJson(200, answer);
        } else {
            InstagramAccount.graphError(exchange, 100, "Unsupported request: the object " + path + " does not exist.");
        }
    }
}
