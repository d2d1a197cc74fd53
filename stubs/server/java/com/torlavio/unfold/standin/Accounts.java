package com.torlavio.unfold.standin;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The access tokens that the server has given out, each naming the user it was given to, shared by the hosts. */
public final class Accounts {

    private final Map<String, String> users = new ConcurrentHashMap<>();

    /** A new access token for [user]. */
    public String issueToken(String user) {
        String token = UUID.randomUUID().toString();
        users.put(token, user);
        return token;
    }

    /** The user that the request's bearer token names, or null where it names none. */
    public String userOf(Exchange exchange) {
        String token = exchange.bearerToken();
        return token == null ? null : users.get(token);
    }

    /** Ends the token: it names nobody from now on. */
    public void revoke(String token) {
        users.remove(token);
    }
}
