/*
 * Writes a StreamLink list as JSON and reads it back, using a separate Gson instance in each
 * method.
 */
package json.converter;

import app.model.stream.StreamLink;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ModelListJson {
    // Objects to JSON
    public static String toJson7(List<StreamLink> body) {
        Gson gson = new Gson();
        return gson.toJson(body);
    }

    // JSON to Objects.
    public static List<StreamLink> fromJson7(String json) {
        // The TypeToken records ArrayList<StreamLink>, so the parsed JSON array becomes StreamLink
        // objects inside an ArrayList.
        Type type = new TypeToken<ArrayList<StreamLink>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }
}
