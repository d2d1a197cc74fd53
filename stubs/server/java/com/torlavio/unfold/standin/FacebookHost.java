package com.torlavio.unfold.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

/**
 * Stands in for Facebook's login page ({@code facebook/dialog/oauth}) and its Graph API ({@code graph-facebook/}),
 * as the planner calls them for a professional Instagram account ({@link InstagramAccount}): the login page asks
 * to let the app in and sends the browser back to the app with a code (granting the scopes asked for) or with the
 * refusal; {@code me/accounts} lists the user's page with its linked Instagram account, and {@code {id}/media}
 * lists the account's posts or refuses to make a post without its media. Every Graph call needs a Facebook token
 * that the app's token exchange made ({@link ApiPlanner}); another answers the Graph's OAuth error (190).
 */
final class FacebookHost implements Host {

    private final InstagramAccount account;

    FacebookHost(InstagramAccount account) {
        this.account = account;
    }

    @Override
    public List<String> paths() {
        return List.of("facebook/", "graph-facebook/");
    }

    @Override
    public void handle(Exchange exchange) throws IOException {
        String path = exchange.path();
        if (exchange.host().equals("facebook")) {
            if (path.equals("dialog/oauth")) {
                String state = "&state=" + InstagramAccount.encode(exchange.query("state"));
                account.oauthPage(exchange, "facebook", exchange.query("redirect_uri"),
                    "&granted_scopes=" + InstagramAccount.encode(exchange.query("scope")) + state,
                    "error=access_denied&error_code=200&error_description=Permissions+error&error_reason=user_denied" + state);
            }
            return;
        }
        if (!account.isValid("facebook", exchange.query("access_token"))) {
            InstagramAccount.graphError(exchange, 190, "Invalid OAuth access token.");
        } else if (path.equals("me/accounts") && exchange.method().equals("GET")) {
            JsonObject instagram = new JsonObject();
            instagram.addProperty("id", account.id());
            instagram.addProperty("username", account.username());
            instagram.addProperty("profile_picture_url", InstagramAccount.mediaBase(exchange) + "media/profile.png");
            JsonObject page = new JsonObject();
            page.addProperty("id", account.account.get("facebook_page_id").getAsString());
            page.add("instagram_business_account", instagram);
            JsonArray data = new JsonArray();
            data.add(page);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            exchange.sendJson(200, answer);
        } else if (!path.equals(account.id() + "/media")) {
            InstagramAccount.graphError(exchange, 100, "Unsupported request: the object " + path + " does not exist.");
        } else if (exchange.method().equals("GET")) {
            JsonObject answer = new JsonObject();
            answer.add("data", account.posts(InstagramAccount.mediaBase(exchange), true));
            exchange.sendJson(200, answer);
        } else if (exchange.query("image_url") == null && exchange.query("video_url") == null) {
            InstagramAccount.graphError(exchange, 100, "The parameter image_url or video_url is required.");
        } else {
            InstagramAccount.graphError(exchange, 100, "Media can't be fetched from the given URL.");
        }
    }
}
