/*
 * Maps a list of Media entities to a JSON string and back, with a new Gson instance on every call.
 */
package json.converter;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class MediaListJson {
    // Objects to JSON
    public static String toJson6(List<Media> body) {
        Gson gson = new Gson();
        return gson.toJson(body);
    }

    // JSON to Objects.
    public static List<Media> fromJson6(String json) {
        // Without this captured List<Media> type, Gson could not tell which class to build for
        // each list element.
        Type type = new TypeToken<List<Media>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }
}
