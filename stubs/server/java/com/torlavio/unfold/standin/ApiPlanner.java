/*
 * Routes the planner's calls: handle passes the token-exchange paths straight to shortToken and
 * longToken, which ask InstagramAccount for tokens, and checks the account id and Facebook token
 * on every other path before sending it to scheduling or to two-step direct publishing. Scheduled
 * jobs exist only as JSON files in the planner folder, read by job and allJobs and written by
 * save. Uploaded containers for direct publishing live in memory between createMedia and
 * publishMedia, so they last only as long as this object.
 */
package com.torlavio.unfold.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the planner's part of the app's API host ({@code PlannerNetworkModule}): the token exchanges of the
 * Instagram and Facebook logins (which hold the app's secrets on a real server), the post scheduler that publishes
 * an automatic post at its time, and the direct publishing of a post, all for the account of
 * {@link InstagramAccount}. Calls name the account ({@code user_id}) and carry its Facebook token ({@code token}),
 * or are refused with 401. Each scheduled job is kept in the store ({@code planner/JOB.json} with its media beside
 * it); a job whose time has come is published on the account when jobs are next read, and then is FINISHED.
 */
final class ApiPlanner implements Host {

    /**
     * SCHEDULE is matched as a prefix, so "…/schedule", "…/schedule/count" and "…/schedule/42" all
     * reach schedule, which gets what follows it: "", "/count" or "/42".
     */
    private static final String INSTAGRAM = "api/v1/instagram/";
    private static final String SCHEDULE = INSTAGRAM + "schedule";

    private final InstagramAccount account;
    /**
     * Folder of jobs, each as ID.json with its media beside it named "ID-uploadname".
     */
    private final Path jobs;
    /** Media uploaded to be published: its file, type and caption. */
    private record Container(Path media, String type, String caption) {}

    /**
     * Keyed by ids from containerIds, starting at 1; publishMedia removes the entry, so a
     * container can be published once.
     */
    private final Map<Long, Container> containers = new ConcurrentHashMap<>();
    private final AtomicLong containerIds = new AtomicLong(1);

    ApiPlanner(InstagramAccount account, Path store) throws IOException {
        this.account = account;
        // createDirectories also succeeds when the folder already exists, so jobs kept from
        // earlier runs are read again.
        this.jobs = Files.createDirectories(store.resolve("planner"));
    }

    @Override
    public List<String> paths() {
        // These prefixes start with one more "api/" than the paths that handle compares.
        return List.of("api/api/v1/instagram/", "api/api/v1/facebook/");
    }

    @Override
    public void handle(Exchange exchange) throws IOException {
        String path = exchange.path();
        switch (path) {
            // The token exchanges are matched before the default branch, so they need no user_id
            // or token.
            case "api/v1/instagram/auth/token" -> shortToken(exchange, "instagram");
            case "api/v1/facebook/auth/token" -> shortToken(exchange, "facebook");
            case "api/v1/instagram/auth/long-token", "api/v1/instagram/auth/refresh-token" -> longToken(exchange, "instagram");
            case "api/v1/facebook/auth/long-token" -> longToken(exchange, "facebook");
            default -> {
                // On api/v1/facebook/auth the token travels as access_token, on every other path
                // as token; a request that passes this check but matches no branch below gets no
                // answer here.
                if (!account.id().equals(exchange.query("user_id"))
                    || !account.isValid("facebook", path.equals("api/v1/facebook/auth") ? exchange.query("access_token") : exchange.query("token"))) {
                    exchange.sendText(401, "The account's token is missing or no longer valid.");
                } else if (path.equals("api/v1/facebook/auth") && exchange.method().equals("DELETE")) {
                    account.revoke(exchange.query("access_token"));
                    exchange.sendStatus(204);
                } else if (path.startsWith(SCHEDULE)) {
                    schedule(exchange, path.substring(SCHEDULE.length()));
                } else if (path.equals(INSTAGRAM + "media/create")) {
                    createMedia(exchange);
                } else if (path.equals(INSTAGRAM + "media/publish")) {
                    publishMedia(exchange);
                }
            }
        }
    }

    private void shortToken(Exchange exchange, String service) throws IOException {
        // A code that exchangeCode doesn't accept gives null, answered as Graph error 100.
        String token = account.exchangeCode(service, exchange.query("code"));
        if (token == null) {
            InstagramAccount.graphError(exchange, 100, "Invalid verification code.");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        // Instagram answers with the account's id, Facebook with the facebook_user_id of the
        // account record.
        answer.addProperty("user_id", service.equals("instagram") ? account.id() : account.account.get("facebook_user_id").getAsString());
        exchange.sendJson(200, answer);
    }

    private void longToken(Exchange exchange, String service) throws IOException {
        // Serves both the long-token exchange and Instagram's refresh; a null token becomes Graph
        // error 190.
        String token = account.longToken(service, exchange.query("access_token"));
        if (token == null) {
            InstagramAccount.graphError(exchange, 190, "Invalid OAuth access token.");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("token_type", "bearer");
        answer.addProperty("expires_in", InstagramAccount.LONG_TOKEN_SECONDS);
        exchange.sendJson(200, answer);
    }

    /**
     * Synchronized so that two requests can't publish the same due job or take the same new id;
     * publishDueJobs runs first, so every answer, count and list included, already shows jobs
     * whose time has passed as FINISHED.
     */
    private synchronized void schedule(Exchange exchange, String rest) throws IOException {
        publishDueJobs();
        String method = exchange.method();
        if (rest.isEmpty() && method.equals("POST")) {
            // Compared with InstagramAccount.now(), so it must use the same unit; a missing
            // schedule_at makes parseLong throw.
            long at = Long.parseLong(exchange.query("schedule_at"));
            InstagramAccount.Upload upload = InstagramAccount.multipartFile(exchange, "file");
            if (upload == null || at <= InstagramAccount.now()) {
                exchange.sendText(400, upload == null ? "The post's media is missing." : "The post's time has passed.");
                return;
            }
            // One more than the largest id kept: jobs 1, 2 and 5 give 6, no jobs give 1; after the
            // highest job is deleted its id comes up again.
            long id = allJobs().stream().mapToLong(job -> job.get("job_id").getAsLong()).max().orElse(0) + 1;
            // The job id in front keeps uploads with the same file name apart.
            String media = id + "-" + upload.name();
            Files.write(jobs.resolve(media), upload.bytes());
            JsonObject job = new JsonObject();
            job.addProperty("job_id", id);
            job.addProperty("user_id", account.id());
            job.addProperty("schedule_at", at);
            job.addProperty("status", "SCHEDULED");
            job.addProperty("caption", exchange.query("caption"));
            // Only a name ending in ".mp4" counts as a video.
            job.addProperty("media_type", upload.name().endsWith(".mp4") ? "VIDEO" : "IMAGE");
            job.addProperty("media", media);
            save(job);
            JsonObject answer = new JsonObject();
            answer.addProperty("job_id", id);
            exchange.sendJson(200, answer);
        } else if (rest.isEmpty() && method.equals("DELETE")) {
            // The body is {"job_ids": [...]}; ids with no file are skipped, so repeating a delete
            // still answers 204, and jobs are deleted whatever their status.
            for (JsonElement id : exchange.json().getAsJsonObject().getAsJsonArray("job_ids")) {
                JsonObject job = job(id.getAsLong());
                if (job != null) {
                    Files.deleteIfExists(jobs.resolve(job.get("media").getAsString()));
                    Files.delete(jobs.resolve(id.getAsLong() + ".json"));
                }
            }
            exchange.sendStatus(204);
        } else if (rest.equals("/count")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("count", allJobs().stream().filter(job -> job.get("status").getAsString().equals("SCHEDULED")).count());
            exchange.sendJson(200, answer);
        } else if (rest.isEmpty()) {
            list(exchange);
        } else if (method.equals("PATCH")) {
            JsonObject job = job(Long.parseLong(rest.substring(1)));
            long at = Long.parseLong(exchange.query("schedule_at"));
            if (job == null || !job.get("status").getAsString().equals("SCHEDULED")) {
                exchange.sendText(404, "No scheduled job " + rest.substring(1) + ".");
            } else if (at <= InstagramAccount.now()) {
                exchange.sendText(400, "The post's time has passed.");
            } else {
                job.addProperty("schedule_at", at);
                job.addProperty("caption", exchange.query("caption"));
                save(job);
                exchange.sendStatus(204);
            }
        }
    }

    /** The jobs whose status is one of the query's ({@code status}, comma-separated; all without it), by time. */
    private void list(Exchange exchange) throws IOException {
        String status = exchange.query("status");
        // Upper-cased, so "scheduled,finished" matches both statuses.
        List<String> statuses = status == null ? null : List.of(status.toUpperCase().split(","));
        List<JsonObject> found = allJobs().stream()
            .filter(job -> statuses == null || statuses.contains(job.get("status").getAsString()))
            .sorted(Comparator.comparingLong(job -> job.get("schedule_at").getAsLong()))
            .toList();
        // Capping the offset at the size keeps subList from throwing: with 3 jobs, offset 5
        // becomes 3 and gives no posts while total stays 3; offset 1 with limit 10 takes
        // subList(1, 3).
        int offset = exchange.query("offset") == null ? 0 : Math.min(found.size(), Integer.parseInt(exchange.query("offset")));
        int limit = exchange.query("limit") == null ? found.size() : Integer.parseInt(exchange.query("limit"));
        JsonArray posts = new JsonArray();
        for (JsonObject job : found.subList(offset, Math.min(found.size(), offset + limit))) {
            JsonObject post = new JsonObject();
            // Each post carries just these four keys; caption and media stay in the store.
            for (String key : List.of("job_id", "user_id", "schedule_at", "status")) post.add(key, job.get(key));
            posts.add(post);
        }
        JsonObject answer = new JsonObject();
        answer.add("posts", posts);
        // Total counts every matching job, not just the page.
        answer.addProperty("total", found.size());
        exchange.sendJson(200, answer);
    }

    /** Publishes each scheduled job whose time has come on the account. */
    private void publishDueJobs() throws IOException {
        for (JsonObject job : allJobs()) {
            if (job.get("status").getAsString().equals("SCHEDULED") && job.get("schedule_at").getAsLong() <= InstagramAccount.now()) {
                // The job's media is copied into the account's posted folder, keeping the job's
                // own copy; Files.copy without options throws if that file already exists.
                Path media = account.store.resolve("posted").resolve(job.get("media").getAsString());
                Files.createDirectories(media.getParent());
                Files.copy(jobs.resolve(job.get("media").getAsString()), media);
                String post = account.publish(media, job.get("media_type").getAsString(), job.get("caption").getAsString());
                // The job is marked FINISHED with its post id only after publish returns.
                job.addProperty("status", "FINISHED");
                job.addProperty("post_id", post);
                save(job);
            }
        }
    }

    private void createMedia(Exchange exchange) throws IOException {
        InstagramAccount.Upload upload = InstagramAccount.multipartFile(exchange, "file");
        if (upload == null) {
            postingError(exchange, "The post's media is missing.");
            return;
        }
        // ids run 1, 2, 3…; the "c" prefix keeps container files apart from job media named
        // "ID-name" in the same folder.
        long id = containerIds.getAndIncrement();
        Path media = Files.createDirectories(account.store.resolve("posted")).resolve("c" + id + "-" + upload.name());
        Files.write(media, upload.bytes());
        String caption = exchange.query("caption");
        // Any media_type other than exactly "VIDEO", absent included, gives IMAGE; a missing
        // caption becomes empty.
        containers.put(id, new Container(media, "VIDEO".equals(exchange.query("media_type")) ? "VIDEO" : "IMAGE", caption == null ? "" : caption));
        JsonObject answer = new JsonObject();
        answer.addProperty("container_id", id);
        exchange.sendJson(200, answer);
    }

    private void publishMedia(Exchange exchange) throws IOException {
        // remove takes the container out before publishing, which is what makes a second publish
        // of it fail; a missing container_id makes parseLong throw.
        Container container = containers.remove(Long.parseLong(exchange.query("container_id")));
        if (container == null) {
            postingError(exchange, "The media to publish was not found or was published already.");
            return;
        }
        JsonObject answer = new JsonObject();
        // The post id is sent as a number, so publish must return numeric text.
        answer.addProperty("post_id", Long.parseLong(account.publish(container.media, container.type, container.caption)));
        exchange.sendJson(200, answer);
    }

    /** A publishing error as the Graph API gives it to the user: a title and a message. */
    private static void postingError(Exchange exchange, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("code", 100);
        error.addProperty("error_user_title", "Can't publish");
        error.addProperty("error_user_msg", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        exchange.sendJson(400, body);
    }

    private JsonObject job(long id) throws IOException {
        Path file = jobs.resolve(id + ".json");
        // A missing file gives null, which every caller takes as no such job.
        return Files.isRegularFile(file) ? JsonParser.parseString(Files.readString(file)).getAsJsonObject() : null;
    }

    private List<JsonObject> allJobs() throws IOException {
        List<JsonObject> all = new ArrayList<>();
        try (var files = Files.list(jobs)) {
            // Only .json files are jobs; the media files beside them are skipped. Files.list gives
            // no set order, which is why list sorts.
            for (Path file : files.filter(it -> it.toString().endsWith(".json")).toList()) {
                all.add(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
            }
        }
        return all;
    }

    private void save(JsonObject job) throws IOException {
        // Overwrites the job's file by its id, the same file that job reads.
        Files.writeString(jobs.resolve(job.get("job_id").getAsLong() + ".json"), job.toString());
    }
}
