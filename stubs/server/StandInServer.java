// Stands in for the app's backend API: serves catalogue.json on 127.0.0.1 and keeps what clients post in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class StandInServer implements HttpHandler {

    static final int PER_PAGE = 12;
    static final String CATALOGUE = "stubs/server/catalogue.json";

    private final Gson gson = new Gson();
    private final JsonObject cat;
    private final List<JsonObject> media = new ArrayList<>();
    /** Episode id, tmdb id or imdb id -> {serie, season, episode}. */
    private final Map<String, JsonObject[]> episodes = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer http;
    private String base;

    // What clients post.
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final Map<String, JsonObject> resumes = new LinkedHashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> ratings = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> suggestions = new ArrayList<>();
    private final List<String> served = new ArrayList<>();
    private int nextId = 1000;

    public StandInServer() throws IOException {
        Path p = Paths.get(System.getProperty("standin.catalogue", CATALOGUE));
        try (Reader r = Files.exists(p) ? Files.newBufferedReader(p)
                : new InputStreamReader(StandInServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            cat = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement e : cat.getAsJsonArray("media")) {
            JsonObject m = e.getAsJsonObject();
            media.add(m);
            if (!m.has("seasons")) continue;
            for (JsonElement s : m.getAsJsonArray("seasons")) {
                for (JsonElement ep : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject[] ctx = {m, s.getAsJsonObject(), ep.getAsJsonObject()};
                    for (String k : new String[]{"id", "tmdb_id"}) {
                        if (ep.getAsJsonObject().has(k)) episodes.put(str(ep.getAsJsonObject(), k), ctx);
                    }
                    // An episode's links carry its id, as the backend's link rows do.
                    for (JsonElement v : ep.getAsJsonObject().getAsJsonArray("videos")) v.getAsJsonObject().add("episode_id", ep.getAsJsonObject().get("id"));
                }
            }
        }
        files.put("clip.wav", wav());
        files.put("poster.png", png());
        // Subtitle files: one cue over the clip's second, with the text the catalogue gives each file;
        // a .vtt file in WebVTT form, any other in SubRip form.
        if (cat.has("subtitle_files")) for (Map.Entry<String, JsonElement> f : cat.getAsJsonObject("subtitle_files").entrySet()) {
            String cue = f.getKey().endsWith(".vtt") ? "WEBVTT\n\n00:00:00.000 --> 00:00:01.000\n" : "1\n00:00:00,000 --> 00:00:01,000\n";
            files.put(f.getKey(), (cue + f.getValue().getAsString() + "\n").getBytes(StandardCharsets.UTF_8));
        }
        files.put("update.apk", "stand-in update package".getBytes(StandardCharsets.UTF_8));
        files.put("webview", "<html><body><p>Ad</p></body></html>".getBytes(StandardCharsets.UTF_8));
    }

    /** Starts serving on 127.0.0.1; port 0 takes a free port. Returns the bound port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        int bound = http.getAddress().getPort();
        base = "http://127.0.0.1:" + bound + "/";
        return bound;
    }

    /** The reports clients posted, oldest first. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** The ratings clients posted, oldest first. */
    public synchronized List<JsonObject> ratings() {
        return new ArrayList<>(ratings);
    }

    /** The suggestions clients posted, oldest first. */
    public synchronized List<JsonObject> suggestions() {
        return new ArrayList<>(suggestions);
    }

    /** The start params; a test may publish a newer release (standin.latestVersion), which turns the update offer on. */
    private JsonObject params() {
        JsonObject p = cat.getAsJsonObject("params").deepCopy();
        String latest = System.getProperty("standin.latestVersion");
        if (latest != null) {
            p.addProperty("latestVersion", latest);
            p.addProperty("enable_update", true);
        }
        return p;
    }

    /** The app settings; a test may change one (standin.setting.<name>), as the backend's admin would. */
    private JsonObject settings() {
        JsonObject o = cat.getAsJsonObject("settings").deepCopy();
        for (String k : System.getProperties().stringPropertyNames()) {
            if (k.startsWith("standin.setting.")) o.addProperty(k.substring(16), System.getProperty(k));
        }
        return o;
    }

    /** The paths clients asked for, oldest first. */
    public synchronized List<String> served() {
        return new ArrayList<>(served);
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public static void main(String[] args) throws IOException {
        int port = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/api/");
    }

    /** An error answer with its HTTP status. */
    static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json";
        String held = null;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "").replaceAll("^api/", "");
            if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
                body = files.get(path.substring(6));
                type = path.endsWith(".wav") ? "audio/wav" : path.endsWith(".png") ? "image/png" : "text/plain";
                // A ranged request (bytes=N-) gets the rest of the file from byte N.
                String range = String.valueOf(ex.getRequestHeaders().getFirst("Range"));
                // RFC 9110 lets a server ignore Range and send the whole file with status 200, and
                // that is what happens here for bytes=N-M, for suffix ranges such as bytes=-500,
                // for several ranges, and for a start at or past the end; only bytes=N- with N
                // inside the file is cut to a 206 part.
                if (range.matches("bytes=\\d+-") && Integer.parseInt(range.substring(6, range.length() - 1)) < body.length) {
                    int from = Integer.parseInt(range.substring(6, range.length() - 1));
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
                    body = Arrays.copyOfRange(body, from, body.length);
                    status = 206;
                }
                held = path.substring(6);
            } else if (path.startsWith("player/")) {
                // A video host's player page: one <source src="..." size="..."> per quality of the file.
                JsonElement files = cat.getAsJsonObject("players").get(path.substring(7));
                StringBuilder page = new StringBuilder("<html><body><video controls>");
                if (files == null) status = 404;
                else for (JsonElement e : files.getAsJsonArray()) {
                    page.append("<source src=\"").append(str(e.getAsJsonObject(), "file").replace("{base}", base))
                            .append("\" type=\"video/mp4\" size=\"").append(str(e.getAsJsonObject(), "size")).append("\">");
                }
                body = page.append("</video></body></html>").toString().getBytes(StandardCharsets.UTF_8);
                type = "text/html";
            } else if (path.startsWith("hosts/") || path.endsWith("/uppbom.html")) {
                body = hostPage(path).getBytes(StandardCharsets.UTF_8);
                type = "text/html";
            } else if (path.equals("webview")) {
                body = files.get("webview");
                type = "text/html";
            } else {
                String[] s = path.split("/", -1);
                for (int i = 0; i < s.length; i++) s[i] = URLDecoder.decode(s[i], StandardCharsets.UTF_8);
                Map<String, String> q = form(ex.getRequestURI().getRawQuery());
                Map<String, String> f = new HashMap<>();
                byte[] raw = ex.getRequestBody().readAllBytes();
                String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (ct.startsWith("multipart/")) multipart(raw, ct, f);
                else f.putAll(form(new String(raw, StandardCharsets.UTF_8)));
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                JsonElement out;
                synchronized (this) {
                    // A token sent without the Bearer prefix is looked up as it stands, so it also
                    // authenticates here, whereas RFC 6750's header form is the word Bearer
                    // followed by the token; a missing or unknown token leaves email null, and
                    // user() then answers 401.
                    String email = auth == null ? null : tokens.get(auth.replaceFirst("(?i)^Bearer\\s+", ""));
                    served.add(path);
                    out = route(ex.getRequestMethod(), s, q, f, email);
                }
                body = gson.toJson(out).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refused r) {
            status = r.status;
            body = gson.toJson(msg(r.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            body = gson.toJson(msg("Bad request: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            // A test may hold a file half way, as a slow network does (standin.holdFile names it),
            // until it clears the property (at most ~30 s).
            int half = held != null && held.equals(System.getProperty("standin.holdFile")) ? body.length / 2 : body.length;
            os.write(body, 0, half);
            os.flush();
            for (int i = 0; i < 600 && half < body.length && held.equals(System.getProperty("standin.holdFile")); i++) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    break;
                }
            }
            os.write(body, half, body.length - half);
        }
    }

    private JsonElement route(String method, String[] s, Map<String, String> q, Map<String, String> f, String email) {
        String a = s[0];
        // Start path.
        if (is(s, "settings/*") || is(s, "installs/store")) return settings();
        if (is(s, "params")) return params();
        if (is(s, "ads")) return cat.get("ads");
        if (is(s, "checkHash")) throw new Refused(403, "Signature refused");
        if (is(s, "passwordcheck")) throw new Refused(403, "Wrong password");

        // Home and lists.
        if (is(s, "media/mobile/*")) return home(email);
        if (is(s, "media/suggestedcontent/*")) return obj("suggested", arr(sorted(all(m -> true), "byrating"), 10));
        if (is(s, "media/detail/*/*")) return find("movie", s[2]);
        if (is(s, "series/show/*/*")) return find("serie", s[2]);
        if (is(s, "animes/show/*/*")) return find("anime", s[2]);
        if (is(s, "stream/show/*/*")) return find("streaming", s[2]);
        if (s.length == 3 && kind(a) != null && s[1].matches("latestadded|byrating|byviews|byyear"))
            return page(sorted(all(m -> kind(a).equals(type(m))), s[1]), q);
        if (is(s, "media/*/*") && method.equals("GET")) {
            if (kind(s[1]) != null) return page(sorted(all(m -> kind(s[1]).equals(type(m))), "latestadded"), q);
            // A home list's full page: "latestmovies", "latestseries", "latestanimes".
            String latest = s[1].startsWith("latest") ? kind(s[1].substring(6)) : null;
            if (latest != null) return page(sorted(all(m -> latest.equals(type(m))), "latestadded"), q);
            List<JsonObject> rows = new ArrayList<>();
            new LinkedHashSet<>(episodes.values()).forEach(c -> {
                if (type(c[0]).equals("anime") == s[1].toLowerCase(Locale.ROOT).contains("anime")) rows.add(latestEpisode(c));
            });
            return page(rows, q);
        }
        if (s.length == 4 && s[1].equals("relateds")) {
            JsonObject m = find(kind(a.equals("media") ? "movie" : a), s[2]);
            Set<String> g = ids(m, "genres");
            return obj("relateds", arr(all(o -> o != m && type(o).equals(type(m)) && !disjoint(g, ids(o, "genres"))), 10));
        }
        if (is(s, "search/*/*")) {
            String t = s[1].toLowerCase(Locale.ROOT);
            // No text finds nothing; channels are labelled "Streaming" in search answers.
            JsonArray found = arr(all(m -> !t.isBlank() && (title(m).toLowerCase(Locale.ROOT).contains(t)
                    || str(m, "original_name").toLowerCase(Locale.ROOT).contains(t))), 50);
            for (int i = 0; i < found.size(); i++) {
                JsonObject m = found.get(i).getAsJsonObject();
                if (type(m).equals("streaming")) {
                    m = m.deepCopy();
                    m.addProperty("type", "Streaming");
                    found.set(i, m);
                }
            }
            return obj("search", found);
        }

        // The direct media link behind one of the backend's own stream links, by the link's key.
        if (is(s, "links/*")) {
            JsonElement url = cat.getAsJsonObject("links").get(s[1]);
            if (url == null) throw new Refused(404, "No such link");
            return obj("url", url);
        }

        // Seasons and episodes.
        if (is(s, "series/season/*/*") || is(s, "animes/season/*/*")) return obj("episodes", season(s[2]).get("episodes"));
        if (is(s, "animes/seasons/*/*")) return page(list(season(s[2]).getAsJsonArray("episodes")), q);
        if (is(s, "series/episode/*/*") || is(s, "animes/episode/*/*")) {
            JsonObject ep = episode(s[2])[2];
            JsonObject link = first(ep.getAsJsonArray("videos")).deepCopy();
            link.add("episode_stream", ep.get("videos"));
            return link;
        }
        if (is(s, "series/episodeshow/*/*") || is(s, "animes/episodeshow/*/*")) {
            JsonArray one = new JsonArray();
            one.add(episode(s[2])[2]);
            return obj("episodes", one);
        }
        // A new-episode notice: the title's (by id) newest episode, the last one of its last season.
        if (is(s, "series/showEpisodeNotif/*/*") || is(s, "animes/showEpisodeNotif/*/*")) {
            JsonObject m = find(kind(a), s[2]);
            JsonObject[] newest = episodes.values().stream().filter(c -> c[0] == m).reduce((x, y) -> y)
                    .orElseThrow(() -> new Refused(404, "No episode"));
            JsonArray one = new JsonArray();
            one.add(latestEpisode(newest));
            return obj("latest_episodes", one);
        }
        if (is(s, "series/substitle/*/*") || is(s, "animes/substitle/*/*")) {
            JsonObject ep = episode(s[2])[2];
            return obj("episode_stream", ep.has("substitles") ? ep.get("substitles") : new JsonArray());
        }
        if (is(s, "media/substitle/*/*")) {
            JsonObject m = find("movie", s[2]);
            return obj("episode_stream", m.has("substitles") ? m.get("substitles") : new JsonArray());
        }

        // Genres, categories, networks, languages, collections, cast.
        if (is(s, "genres/list/*")) return obj("genres", cat.get("genres"));
        if (is(s, "categories/list/*")) return obj("genres", cat.get("categories"));
        if (is(s, "networks/lists/*")) return obj("networks", cat.get("networks"));
        if (is(s, "genres/*/all/*")) return page(all(m -> kind(s[1]) == null || kind(s[1]).equals(type(m))), q);
        if (is(s, "genres/media/show/*/*") || is(s, "genres/media/type/*/*")) return page(all(m -> ids(m, "genres").contains(s[3])), q);
        if (is(s, "genres/media/names/*/*")) return page(all(m -> names(m, "genres").contains(s[3].toLowerCase(Locale.ROOT))), q);
        if (is(s, "genres/*/show/*/*") || is(s, "genres/*/showPlayer/*/*"))
            return page(all(m -> kind(s[1]).equals(type(m)) && ids(m, "genres").contains(s[3])), q);
        if (is(s, "genres/mediaLibrary/show/*/*/*"))
            return page(all(m -> (kind(s[4]) == null || kind(s[4]).equals(type(m))) && ids(m, "genres").contains(s[3])), q);
        if (is(s, "categories/streaming/show/*/*"))
            return page(all(m -> type(m).equals("streaming") && ids(m, "genres").contains(s[3])), q);
        if (is(s, "networks/media/show/*/*")) return page(all(m -> ids(m, "networks").contains(s[3])), q);
        if (is(s, "networks/media/names/*/*")) return page(all(m -> names(m, "networks").contains(s[3].toLowerCase(Locale.ROOT))), q);
        if (is(s, "languages/data/*") || is(s, "languages/datalibrary/*")) return cat.get("languages");
        if (is(s, "languages/media/show/*/*") || is(s, "languages/media/names/*/*")) {
            JsonObject l = byKey(cat.getAsJsonArray("languages"), s[3], "id", "iso_639_1", "name");
            return page(all(m -> str(m, "original_language").equals(str(l, "iso_639_1"))), q);
        }
        if (is(s, "collections/data/*")) return cat.get("collections");
        if (is(s, "collections/media/show/*")) {
            Set<String> in = ids(byKey(cat.getAsJsonArray("collections"), s[3], "id"), "items");
            return page(all(m -> in.contains(str(m, "id"))), q);
        }
        if (is(s, "cast/detail/*/*") || is(s, "person/*/external_ids"))
            return byKey(cat.getAsJsonArray("casts"), a.equals("person") ? s[1] : s[2], "id");
        if (is(s, "filmographie/detail/*/*")) return page(all(m -> ids(m, "cast").contains(s[2])), q);
        if (is(s, "movie/*/credits") || is(s, "tv/*/credits")) {
            JsonObject m = find(a.equals("movie") ? "movie" : "serie", s[1]);
            JsonObject o = obj("id", m.get("tmdb_id"));
            o.add("cast", m.has("cast") ? m.get("cast") : new JsonArray());
            o.add("crew", new JsonArray());
            return o;
        }
        if (is(s, "tv/*/external_ids")) {
            JsonObject m = find("serie", s[1]);
            JsonObject o = obj("id", m.get("tmdb_id"));
            o.add("imdb_id", m.get("imdb_external_id"));
            return o;
        }
        // Subtitle searches (their own base URL): a title's subtitles by its IMDb id, an episode's by number.
        if (is(s, "search/*") && s[1].startsWith("imdbid-")) {
            return subtitles(byKey(cat.getAsJsonArray("media"), s[1].substring(7), "imdb_external_id"), s[1].substring(7));
        }
        if (is(s, "search/*/*/*") && s[1].startsWith("episode-") && s[2].startsWith("imdbid-") && s[3].startsWith("season-")) {
            JsonObject serie = byKey(cat.getAsJsonArray("media"), s[2].substring(7), "imdb_external_id");
            JsonObject season = byKey(serie.getAsJsonArray("seasons"), s[3].substring(7), "season_number");
            return subtitles(byKey(season.getAsJsonArray("episodes"), s[1].substring(8), "episode_number"), s[2].substring(7));
        }
        if (is(s, "upcoming/latest/*")) return obj("upcoming", cat.get("upcoming"));
        if (is(s, "upcoming/show/*/*")) return byKey(cat.getAsJsonArray("upcoming"), s[2], "id");
        if (is(s, "plans/plans/*")) return obj("plans", cat.get("plans"));

        // Comments, ratings, reports, suggestions.
        if (is(s, "media/*/detail/comments/*/*") || is(s, "media/detail/comments/*/*")) {
            String k = s[1].equals("detail") ? "movie" : kind(s[1]);
            return obj("comments", arr(comments.stream().filter(c -> str(c, "kind").equals(k)
                    && str(c, "movie_id").equals(s[s.length - 2])).collect(Collectors.toList()), 500));
        }
        if (is(s, "media/addcomment") || is(s, "media/series/addcomment") || is(s, "media/animes/addcomment")) {
            JsonObject u = user(email);
            find(s.length == 2 ? "movie" : kind(s[1]), f.get("movie_id"));
            JsonObject c = new JsonObject();
            c.addProperty("id", ++nextId);
            c.add("user_id", u.get("id"));
            c.add("user_name", u.get("name"));
            c.add("user_image", u.get("avatar"));
            c.addProperty("comment", f.get("comments_message"));
            c.addProperty("created_at", now());
            c.addProperty("time", "just now");
            c.addProperty("movie_id", f.get("movie_id"));
            c.addProperty("kind", s.length == 2 ? "movie" : kind(s[1]));
            comments.add(c);
            return c;
        }
        if (is(s, "media/delete/comments/*")) {
            JsonObject u = user(email);
            if (!comments.removeIf(c -> str(c, "id").equals(s[3]) && str(c, "user_id").equals(str(u, "id"))))
                throw new Refused(404, "Comment not found");
            return msg("Comment deleted");
        }
        if (is(s, "media/addrating")) {
            String k = kind(f.getOrDefault("type", "movie"));
            JsonObject m = find(k == null ? "movie" : k, f.get("media_id"));
            double r = Double.parseDouble(f.get("rating"));
            JsonObject o = new JsonObject();
            o.addProperty("media_id", str(m, "id"));
            o.addProperty("rating", r);
            o.addProperty("user", email);
            ratings.add(o);
            double n = m.has("vote_count") ? m.get("vote_count").getAsDouble() : 0;
            double avg = ((m.has("vote_average") ? m.get("vote_average").getAsDouble() : 0) * n + r) / (n + 1);
            m.addProperty("vote_average", Math.round(avg * 10) / 10.0);
            m.addProperty("vote_count", (int) n + 1);
            JsonObject res = msg("Rating added");
            res.add("vote_average", m.get("vote_average"));
            return res;
        }
        if (is(s, "report/*") || is(s, "suggest/*")) {
            if (a.equals("suggest") && f.getOrDefault("message", "").isBlank())
                throw new Refused(422, "The message field is required.");
            JsonObject o = new JsonObject();
            o.addProperty("id", ++nextId);
            o.addProperty("title", f.get("title"));
            o.addProperty("message", f.get("message"));
            (a.equals("report") ? reports : suggestions).add(o);
            return o;
        }

        // Favourites.
        if (s.length == 3 && kind(a) != null && s[1].matches("addtofav|removefromfav|isMovieFavorite")) {
            Set<String> fav = favourites.computeIfAbsent(str(user(email), "id"), k -> new LinkedHashSet<>());
            JsonObject m = find(kind(a), s[2]);
            String key = type(m) + ":" + str(m, "id");
            if (s[1].equals("addtofav")) fav.add(key);
            if (s[1].equals("removefromfav")) fav.remove(key);
            int in = fav.contains(key) ? 1 : 0;
            JsonObject o = msg(s[1].equals("isMovieFavorite") ? (in == 1 ? "In favourites" : "Not in favourites")
                    : s[1].equals("addtofav") ? "Added to favourites" : "Removed from favourites");
            o.addProperty("status", in);
            o.addProperty("type", in);
            return o;
        }

        // Resume.
        if (is(s, "movies/sendResume/*")) {
            String who = email == null ? "device:" + f.get("deviceId") : str(user(email), "id");
            JsonObject r = new JsonObject();
            r.addProperty("id", f.getOrDefault("user_resume_id", String.valueOf(++nextId)));
            for (String k : new String[]{"resumeWindow", "resumePosition", "movieDuration"})
                r.addProperty(k, Long.parseLong(f.getOrDefault(k, "0")));
            r.addProperty("tmdb", f.get("tmdb"));
            r.addProperty("deviceId", f.get("deviceId"));
            r.addProperty("profile_id", f.get("profileId"));
            r.addProperty("user_id", email == null ? null : str(user(email), "id"));
            r.addProperty("user_email", email);
            resumes.put(who + "|" + f.getOrDefault("profileId", "0") + "|" + f.get("tmdb"), r);
            return r;
        }
        if (is(s, "movies/resume/show/*/*") || is(s, "movies/getUserProfileResumeById/show/*/*")
                || is(s, "movies/getUserProfileResumeById/show/*/*/*")) {
            String profile = s.length == 6 ? s[4] : null;
            return resumes.entrySet().stream()
                    .filter(e -> e.getKey().startsWith(email == null ? "device:" : str(user(email), "id") + "|") && e.getKey().endsWith("|" + s[3])
                            && (profile == null || e.getKey().contains("|" + profile + "|")))
                    .map(Map.Entry::getValue).reduce((x, y) -> y).orElseThrow(() -> new Refused(404, "No resume"));
        }

        // Accounts.
        if (is(s, "register")) {
            String e = f.get("email");
            if (e == null || users.containsKey(e)) throw new Refused(422, "The email has already been taken.");
            newUser(f.get("name"), e, f.get("password"));
            return token(e);
        }
        if (is(s, "login")) {
            String e = f.get("username");
            if (e == null || !users.containsKey(e) || !passwords.get(e).equals(f.get("password")))
                throw new Refused(401, "Invalid credentials");
            return token(e);
        }
        if (is(s, "social/loginGoogle") || is(s, "social/loginFacebook")) {
            String t = f.getOrDefault("token", "");
            String e = t.contains("@") ? t : t.replaceAll("\\W", "") + "@" + s[1].substring(5).toLowerCase(Locale.ROOT) + ".local";
            if (!users.containsKey(e)) newUser(e.substring(0, e.indexOf('@')), e, UUID.randomUUID().toString());
            return token(e);
        }
        if (is(s, "password/email")) {
            if (!users.containsKey(f.get("email"))) throw new Refused(422, "We can't find a user with that email address.");
            resetTokens.put(f.get("email"), UUID.randomUUID().toString().substring(0, 6));
            return msg("We have emailed your password reset link!");
        }
        if (is(s, "password/reset")) {
            String e = f.get("email");
            if (f.get("token") == null || !f.get("token").equals(resetTokens.get(e))) throw new Refused(422, "This password reset token is invalid.");
            if (!String.valueOf(f.get("password")).equals(f.get("password_confirmation"))) throw new Refused(422, "The password confirmation does not match.");
            passwords.put(e, f.get("password"));
            resetTokens.remove(e);
            return msg("Your password has been reset!");
        }
        if (is(s, "user")) return user(email);
        if (is(s, "user/logout")) {
            JsonObject u = user(email);
            tokens.values().removeIf(email::equals);
            return u;
        }
        if (is(s, "email/resend")) return user(email);
        if (is(s, "user/delete")) {
            user(email);
            users.remove(email);
            tokens.values().removeIf(email::equals);
            return msg("Account deleted");
        }
        if (is(s, "account/update")) {
            JsonObject u = user(email);
            if (f.containsKey("name")) u.addProperty("name", f.get("name"));
            if (f.containsKey("password")) passwords.put(email, f.get("password"));
            String e = f.get("email");
            if (e != null && !e.equals(email)) {
                if (users.containsKey(e)) throw new Refused(422, "The email has already been taken.");
                users.put(e, users.remove(email));
                passwords.put(e, passwords.remove(email));
                tokens.replaceAll((k, v) -> v.equals(email) ? e : v);
                u.addProperty("email", e);
            }
            return u;
        }
        if (is(s, "account/phone/update")) {
            JsonObject u = user(email);
            u.addProperty("phone", f.get("id"));
            // The phone code was accepted on the device: the account is verified now.
            u.addProperty("verified", 1);
            return u;
        }
        if (is(s, "user/avatar") || is(s, "user/avatarProfile")) {
            JsonObject u = user(email);
            String name = "avatar/" + (++nextId) + ".png";
            files.put(name, f.containsKey("@file") ? f.get("@file").getBytes(StandardCharsets.ISO_8859_1) : png());
            JsonObject target = s[1].equals("avatar") ? u : byKey(u.getAsJsonArray("profiles"), f.get("id"), "id");
            target.addProperty("avatar", base + "files/" + name);
            return u;
        }
        if (is(s, "user/profile/create")) {
            JsonObject u = user(email);
            JsonObject p = new JsonObject();
            p.addProperty("id", ++nextId);
            p.addProperty("name", f.get("name"));
            p.addProperty("avatar", "{base}files/poster.png");
            u.getAsJsonArray("profiles").add(p);
            return u;
        }
        if (is(s, "user/profile/delete/*") || is(s, "user/device/delete/*")) {
            JsonArray list = user(email).getAsJsonArray(s[1].equals("profile") ? "profiles" : "devices");
            list.remove(byKey(list, s[3], "id"));
            JsonObject o = msg("Deleted successfully");
            o.addProperty("id", Integer.parseInt(s[3]));
            return o;
        }
        if (is(s, "user/device/create")) {
            JsonObject u = user(email);
            JsonArray list = u.getAsJsonArray("devices");
            for (JsonElement d : list) if (str(d.getAsJsonObject(), "serial_number").equals(f.get("serial_number"))) return u;
            JsonObject d = new JsonObject();
            d.addProperty("id", ++nextId);
            d.addProperty("serial_number", f.get("serial_number"));
            d.addProperty("model", f.get("model"));
            d.addProperty("name", f.get("name"));
            d.addProperty("created_at", now());
            list.add(d);
            return u;
        }

        // Subscription: accounts are never subscribed here, payments are never verified.
        if (is(s, "account/isSubscribed")) {
            JsonObject o = new JsonObject();
            o.add("active", user(email).get("subscribed"));
            return o;
        }
        if (is(s, "subscription/checkexpiration")) {
            JsonObject o = msg("No active subscription");
            o.add("status", user(email).get("subscribed"));
            return o;
        }
        if (is(s, "updatePaypal") || is(s, "addPlanToUser")) {
            user(email);
            throw new Refused(402, "Payment could not be verified");
        }
        if (is(s, "coupons/apply")) throw new Refused(422, "Invalid coupon");
        if (is(s, "cancelSubscription") || is(s, "cancelSubscriptionPaypal")) return user(email);
        // A user list: a kind sorted, or the caller's favourites of one kind.
        if (is(s, "user/*/*")) {
            if (kind(s[1]) != null) return page(sorted(all(m -> kind(s[1]).equals(type(m))), s[2]), q);
            Set<String> fav = favourites.getOrDefault(str(user(email), "id"), Set.of());
            return page(all(m -> fav.contains(type(m) + ":" + str(m, "id")) && (kind(s[2]) == null || kind(s[2]).equals(type(m)))), q);
        }
        throw new Refused(404, "Not found");
    }

    // ---- Home feed ----

    private JsonObject home(String email) {
        JsonObject h = new JsonObject();
        Predicate<JsonObject> movie = m -> type(m).equals("movie"), serie = m -> type(m).equals("serie");
        Predicate<JsonObject> anime = m -> type(m).equals("anime"), live = m -> type(m).equals("streaming");
        Predicate<JsonObject> vod = live.negate();
        JsonArray featured = new JsonArray();
        for (JsonObject m : all(m -> flag(m, "featured"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", featured.size() + 1);
            o.add("featured_id", m.get("id"));
            o.addProperty("title", title(m));
            for (String k : new String[]{"poster_path", "release_date", "vote_average", "premuim"}) o.add(k, m.get(k));
            // The slider's type words are capitalised ("Movie", "Serie", "Anime", "Streaming"); its label names the genres.
            o.addProperty("type", type(m).substring(0, 1).toUpperCase() + type(m).substring(1));
            List<String> genres = new ArrayList<>();
            for (JsonElement g : m.getAsJsonArray("genres")) genres.add(str(g.getAsJsonObject(), "name"));
            o.addProperty("custom_label", String.join(", ", genres));
            o.add("miniposter", m.get("poster_path"));
            featured.add(o);
        }
        h.add("featured", featured);
        h.add("featured_streaming", arr(all(live.and(m -> flag(m, "featured"))), 10));
        h.add("latest", arr(sorted(all(movie), "latestadded"), 10));
        h.add("latest_movies", arr(sorted(all(movie), "latestadded"), 10));
        h.add("recents", arr(sorted(all(vod), "latestadded"), 10));
        h.add("thisweek", arr(sorted(all(vod), "latestadded"), 7));
        h.add("popular", arr(sorted(all(movie), "byviews"), 10));
        h.add("popularSeries", arr(sorted(all(serie), "byviews"), 10));
        h.add("trending", arr(sorted(all(vod), "byviews"), 10));
        h.add("top10", arr(sorted(all(vod), "byrating"), 10));
        h.add("recommended", arr(sorted(all(vod), "byrating"), 10));
        h.add("choosed", arr(all(m -> flag(m, "pinned")), 10));
        h.add("pinned", arr(all(m -> flag(m, "pinned")), 10));
        h.add("previews", arr(all(m -> m.has("preview_path")), 10));
        h.add("anime", arr(sorted(all(anime), "latestadded"), 10));
        h.add("livetv", arr(all(live), 10));
        h.add("all", arr(all(vod), 50));
        h.add("categories", cat.get("genres"));
        h.add("networks", cat.get("networks"));
        h.add("languages", cat.get("languages"));
        h.add("collections", cat.get("collections"));
        h.add("upcoming", cat.get("upcoming"));
        h.add("popular_casters", cat.get("casts"));
        JsonArray eps = new JsonArray(), animeEps = new JsonArray();
        new LinkedHashSet<>(episodes.values()).forEach(c -> (type(c[0]).equals("anime") ? animeEps : eps).add(latestEpisode(c)));
        h.add("latest_episodes", eps);
        h.add("latest_episodes_animes", animeEps);
        String who = email == null ? "-" : str(user(email), "id") + "|";
        Set<String> watched = resumes.keySet().stream().filter(k -> k.startsWith(who))
                .map(k -> k.substring(k.lastIndexOf('|') + 1)).collect(Collectors.toSet());
        h.add("watched", arr(all(m -> watched.contains(str(m, "tmdb_id"))), 10));
        h.add("rvcontent", grouped(cat.getAsJsonArray("genres"), "genres"));
        h.add("rvcontentnetwork", grouped(cat.getAsJsonArray("networks"), "networks"));
        return h;
    }

    private JsonObject grouped(JsonArray groups, String field) {
        JsonObject o = new JsonObject();
        for (JsonElement g : groups) {
            String id = str(g.getAsJsonObject(), "id");
            JsonArray a = arr(all(m -> ids(m, field).contains(id)), 10);
            if (a.size() > 0) o.add(str(g.getAsJsonObject(), "name"), a);
        }
        return o;
    }

    /** A latest-episode row: the episode with its title's and season's look-up keys. */
    private JsonObject latestEpisode(JsonObject[] c) {
        JsonObject o = c[2].deepCopy();
        o.add("episode_id", c[2].get("id"));
        o.add("episode_tmdb", c[2].get("tmdb_id"));
        o.add("episode_name", c[2].get("name"));
        o.add("name", c[0].get("name"));
        o.add(type(c[0]).equals("anime") ? "anime_id" : "serie_id", c[0].get("id"));
        o.add("media_id", c[0].get("id"));
        o.add("imdb_external_id", c[0].get("imdb_external_id"));
        String imdb = str(c[0], "imdb_external_id").replaceAll("\\D", "");
        if (!imdb.isEmpty()) o.addProperty("imdb_id", Integer.parseInt(imdb));
        o.add("genre_name", c[0].getAsJsonArray("genres").get(0).getAsJsonObject().get("name"));
        o.add("serie_tmdb", c[0].get("tmdb_id"));
        o.add("poster_path", c[0].get("poster_path"));
        o.add("backdrop_path", c[0].get("backdrop_path"));
        o.add(type(c[0]).equals("anime") ? "anime_season_id" : "season_id", c[1].get("id"));
        o.add("season_number", c[1].get("season_number"));
        o.add("premuim", c[0].get("premuim"));
        o.addProperty("type", type(c[0]));
        // An episode without videos is listed without a link.
        JsonArray videos = c[2].getAsJsonArray("videos");
        JsonObject v = videos == null || videos.size() == 0 ? new JsonObject() : videos.get(0).getAsJsonObject();
        for (String k : new String[]{"link", "server", "lang", "hls", "embed", "supported_hosts"}) if (v.has(k)) o.add(k, v.get(k));
        return o;
    }

    // ---- Accounts ----

    private void newUser(String name, String email, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("id", ++nextId);
        u.addProperty("name", name);
        u.addProperty("email", email);
        u.addProperty("role", "user");
        u.addProperty("avatar", "{base}files/poster.png");
        u.addProperty("type", "user");
        u.addProperty("subscribed", 0);
        u.addProperty("verified", 0);
        u.addProperty("created_at", now());
        u.add("profiles", new JsonArray());
        u.add("devices", new JsonArray());
        users.put(email, u);
        passwords.put(email, password);
    }

    private JsonObject token(String email) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, email);
        JsonObject o = new JsonObject();
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 31536000);
        o.addProperty("access_token", t);
        o.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        return o;
    }

    private JsonObject user(String email) {
        if (email == null || !users.containsKey(email)) throw new Refused(401, "Unauthenticated.");
        return users.get(email);
    }

    // ---- Catalogue look-ups ----

    private List<JsonObject> all(Predicate<JsonObject> p) {
        return media.stream().filter(p).collect(Collectors.toList());
    }

    private JsonObject find(String kind, String key) {
        for (JsonObject m : media) {
            if (type(m).equals(kind) && (str(m, "tmdb_id").equals(key) || str(m, "id").equals(key))) return m;
        }
        throw new Refused(404, "No such title");
    }

    /**
     * A video host's page for one of the catalogue's players (hosts/{host}/{player}, hosts/embed-{player},
     * {player}/uppbom.html), shaped as that host serves it: the packing hosts hide their player set-up in a
     * packed script, the download host lists its file as a link, the show site its files as download anchors.
     */
    private String hostPage(String path) {
        String[] s = path.split("/");
        String host = path.endsWith("/uppbom.html") ? "uppbom" : s[1];
        String key = host.equals("uppbom") ? s[0] : s[s.length - 1].replaceFirst("^embed-", "");
        JsonElement files = cat.getAsJsonObject("players").get(key);
        if (files == null) throw new Refused(404, "No such file");
        StringBuilder sources = new StringBuilder();
        String first = null;
        for (JsonElement e : files.getAsJsonArray()) {
            String file = str(e.getAsJsonObject(), "file").replace("{base}", base);
            if (first == null) first = file;
            if (sources.length() > 0) sources.append(',');
            sources.append("{\"file\":\"").append(file).append("\",\"label\":\"").append(str(e.getAsJsonObject(), "size")).append("p\"}");
        }
        String ids = String.valueOf(Math.abs(key.hashCode()));
        if (host.equals("uppbom")) return first == null ? "<p>File not found</p>" : "<a href=\"" + first + "\">" + first + "</a>";
        if (host.startsWith("embed-")) return "<script>var player = {sources: [" + sources + "]};</script>";
        switch (host) {
            case "wecima":
                StringBuilder anchors = new StringBuilder("<html><body>");
                for (JsonElement e : files.getAsJsonArray()) {
                    anchors.append("<a class=\"hoverable activable\" target=\"_blank\" href=\"")
                            .append(str(e.getAsJsonObject(), "file").replace("{base}", base)).append("\">Download</a>");
                }
                return anchors.append("</body></html>").toString();
            case "vidspeed":
                return packedPage("var player = jwplayer(); player.setup({sources:[" + sources + "]});");
            case "vidoba":
                return "<script>$.cookie('file_id', '" + ids + "'); $.cookie('aff', '" + ids.length() + "');</script>"
                        + packedPage("jwplayer(\"vplayer\").setup({\"sources\":[" + sources + "]});");
            case "732eg54de642sa.sbs":
                return "<script>var file_id = '" + ids + "'; var aff = '" + ids.length() + "';</script>"
                        + packedPage("jwplayer('vplayer').setup({\"sources\":[" + sources + "]});");
            default:
                return packedPage("player.src(\"" + first + "\");");
        }
    }

    /** A page whose script is packed as the P.A.C.K.E.R. tool packs it: each word becomes its base-36 index into the word list. */
    private static String packedPage(String script) {
        List<String> words = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b\\w+\\b").matcher(script);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            if (!words.contains(m.group())) words.add(m.group());
            m.appendReplacement(out, Integer.toString(words.indexOf(m.group()), 36));
        }
        m.appendTail(out);
        return "<html><body><script>eval(function(p,a,c,k,e,d){while(c--)if(k[c])p=p.replace(new RegExp('\\\\b'+c.toString(a)+'\\\\b','g'),k[c]);return p}('"
                + out.toString().replace("'", "\\'") + "',36," + words.size() + ",'" + String.join("|", words) + "'.split('|'),0,{}))</script></body></html>";
    }

    private static JsonArray subtitles(JsonObject item, String imdb) {
        JsonArray out = new JsonArray();
        if (item.has("substitles")) for (JsonElement e : item.getAsJsonArray("substitles")) {
            JsonObject sub = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("IDMovieImdb", imdb);
            o.addProperty("LanguageName", str(sub, "lang"));
            o.addProperty("SubDownloadLink", str(sub, "link"));
            o.addProperty("SubFileName", str(sub, "name") + "." + str(sub, "type"));
            o.addProperty("SubFormat", str(sub, "type"));
            out.add(o);
        }
        return out;
    }

    private JsonObject season(String id) {
        for (JsonObject m : media) {
            if (m.has("seasons")) for (JsonElement s : m.getAsJsonArray("seasons")) if (str(s.getAsJsonObject(), "id").equals(id)) return s.getAsJsonObject();
        }
        throw new Refused(404, "No such season");
    }

    private JsonObject[] episode(String key) {
        JsonObject[] c = episodes.get(key);
        if (c == null) throw new Refused(404, "No such episode");
        return c;
    }

    private static JsonObject byKey(JsonArray a, String key, String... fields) {
        for (JsonElement e : a) for (String f : fields) if (str(e.getAsJsonObject(), f).equalsIgnoreCase(String.valueOf(key))) return e.getAsJsonObject();
        throw new Refused(404, "Not found");
    }

    private static List<JsonObject> sorted(List<JsonObject> l, String by) {
        Comparator<JsonObject> c = by.equals("byrating") ? Comparator.comparingDouble(m -> num(m, "vote_average"))
                : by.equals("byviews") ? Comparator.comparingDouble(m -> num(m, "views"))
                : by.equals("byyear") ? Comparator.comparing(m -> str(m, "release_date"))
                : Comparator.comparing(m -> str(m, "created_at"));
        l.sort(c.reversed());
        return l;
    }

    private static JsonObject page(List<JsonObject> l, Map<String, String> q) {
        // Pages of PER_PAGE titles, or of standin.perPage when a test asks for smaller pages.
        int perPage = Integer.getInteger("standin.perPage", PER_PAGE);
        int p = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        int last = Math.max(1, (l.size() + perPage - 1) / perPage), from = (p - 1) * perPage;
        JsonObject o = new JsonObject();
        o.addProperty("current_page", p);
        o.add("data", arr(l.subList(Math.min(from, l.size()), Math.min(from + perPage, l.size())), perPage));
        o.addProperty("from", from + 1);
        o.addProperty("to", Math.min(from + perPage, l.size()));
        o.addProperty("last_page", last);
        o.addProperty("per_page", perPage);
        o.addProperty("total", l.size());
        o.addProperty("next_page_url", p < last ? "?page=" + (p + 1) : null);
        o.addProperty("prev_page_url", p > 1 ? "?page=" + (p - 1) : null);
        return o;
    }

    /** Path word -> catalogue type. */
    private static String kind(String w) {
        switch (w) {
            case "movie": case "movies": return "movie";
            case "serie": case "series": return "serie";
            case "anime": case "animes": return "anime";
            case "streaming": case "stream": case "livetv": return "streaming";
            default: return null;
        }
    }

    private static String type(JsonObject m) {
        return str(m, "type");
    }

    private static String title(JsonObject m) {
        return m.has("title") ? str(m, "title") : str(m, "name");
    }

    private static boolean flag(JsonObject m, String k) {
        return m.has(k) && m.get(k).getAsInt() == 1;
    }

    private static Set<String> ids(JsonObject m, String k) {
        Set<String> out = new LinkedHashSet<>();
        if (m.has(k)) for (JsonElement e : m.getAsJsonArray(k)) out.add(e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString());
        return out;
    }

    private static Set<String> names(JsonObject m, String k) {
        Set<String> out = new LinkedHashSet<>();
        if (m.has(k)) for (JsonElement e : m.getAsJsonArray(k)) out.add(str(e.getAsJsonObject(), "name").toLowerCase(Locale.ROOT));
        return out;
    }

    private static boolean disjoint(Set<String> a, Set<String> b) {
        return a.stream().noneMatch(b::contains);
    }

    private static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    private static double num(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsDouble() : 0;
    }

    private static JsonArray arr(List<JsonObject> l, int max) {
        JsonArray a = new JsonArray();
        l.stream().limit(max).forEach(a::add);
        return a;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static JsonObject first(JsonArray a) {
        if (a == null || a.size() == 0) throw new Refused(404, "No stream");
        return a.get(0).getAsJsonObject();
    }

    private static JsonObject obj(String k, JsonElement v) {
        JsonObject o = new JsonObject();
        o.add(k, v);
        return o;
    }

    private static JsonObject msg(String m) {
        JsonObject o = new JsonObject();
        o.addProperty("message", m);
        return o;
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    /** True when the path has pattern's segments; "*" takes any one segment. */
    private static boolean is(String[] s, String pattern) {
        String[] p = pattern.split("/");
        if (p.length != s.length) return false;
        for (int i = 0; i < p.length; i++) if (!p[i].equals("*") && !p[i].equals(s[i])) return false;
        return true;
    }

    // ---- Request bodies and generated media ----

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Text parts go in by name; a file part's bytes (a part with a filename or with no name) go in under "@file" (ISO-8859-1 keeps them intact). */
    private static void multipart(byte[] raw, String ct, Map<String, String> out) {
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), value = part.substring(h + 4).replaceAll("\r\n$", "");
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=") || !head.contains("name=\"")) out.put("@file", value);
            else out.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** One second of 8 kHz 16-bit mono silence as a WAV file. */
    private static byte[] wav() {
        int n = 16000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        return b.array();
    }

    /** A small solid PNG for posters, backdrops and avatars. */
    private static byte[] png() {
        BufferedImage img = new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 20; x++) for (int y = 0; y < 30; y++) img.setRGB(x, y, 0x37474F);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
