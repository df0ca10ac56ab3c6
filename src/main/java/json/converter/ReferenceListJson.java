/*
 * Converts a list of Comment objects to JSON and back, creating a new Gson instance per call.
 */
package json.converter;

import app.comment.Comment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class ReferenceListJson {
    // Objects to JSON
    public static String toJson4(List<Comment> body) {
        Gson gson = new Gson();
        return gson.toJson(body);
    }

    // JSON to Objects.
    public static List<Comment> fromJson4(String json) {
        // The anonymous TypeToken keeps the Comment element type, so Gson does not fall back to
        // plain maps.
        Type type = new TypeToken<List<Comment>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }
}
