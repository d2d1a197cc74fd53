package com.torlavio.unfold.standin;

import java.io.IOException;
import java.util.List;

/** One host, or one part of a host, that the stand-in server answers for. */
public interface Host {

    /**
     * The paths that this host answers, each the host's folder with an optional path below it and a closing
     * slash ({@code "mobile-assets/"}, {@code "api/content-service/"}); the longest match wins.
     */
    List<String> paths();

    /** Answers one request; an exception answers 500. */
    void handle(Exchange exchange) throws IOException;
}
