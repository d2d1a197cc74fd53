package com.torlavio.unfold.standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

/**
 * Stands in for the account endpoints of the app's API host ({@code UserApi}): {@code api/v1/info/me} answers the
 * record of the user that the bearer token names (the sign-in host's user, {@link SignInHost}), and
 * {@code api/v1/auth/logout} ends the token; both answer 401 to a request whose token names nobody.
 */
final class ApiAccount implements Host {

    private final Path signInFolder;
    private final Accounts accounts;

    ApiAccount(Path signInFolder, Accounts accounts) {
        this.signInFolder = signInFolder;
        this.accounts = accounts;
    }

    @Override
    public List<String> paths() {
        return List.of("api/api/v1/info/", "api/api/v1/auth/");
    }

    @Override
    public void handle(Exchange exchange) throws IOException {
        String user = accounts.userOf(exchange);
        boolean me = exchange.path().equals("api/v1/info/me");
        boolean logout = exchange.path().equals("api/v1/auth/logout");
        if (!me && !logout) return;
        JsonObject record = SignInHost.user(signInFolder);
        if (user == null || !user.equals(SignInHost.userId(record))) {
            exchange.sendStatus(401);
        } else if (me) {
            exchange.sendJson(200, record);
        } else {
            accounts.revoke(exchange.bearerToken());
            exchange.sendStatus(200);
        }
    }
}
