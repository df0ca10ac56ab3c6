/*
 * Turns a Genre list into a JSON string and back again, building a new Gson instance each time.
 */
package json.converter;

import com.alsavex.alaelnet.data.model.genres.Genre;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class GenreListJson {
    // Objects to JSON
    public static String toJson5(List<Genre> body) {
        Gson gson = new Gson();
        return gson.toJson(body);
    }

    // JSON to Objects.
    public static List<Genre> fromJson5(String json) {
        // The generic type is captured through an anonymous TypeToken so Gson can create Genre
        // elements for the list.
        Type type = new TypeToken<List<Genre>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }
}
