/*
 * Converts a list of Cast objects to a JSON string and back, creating a new Gson instance on each
 * call.
 */
package json.converter;

import com.alsavex.alaelnet.data.model.credits.Cast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class CastListJson {
    // Objects to JSON
    public static String toJson2(List<Cast> body) {
        Gson gson = new Gson();
        return gson.toJson(body);
    }

    // JSON to Objects.
    public static List<Cast> fromJson2(String json) {
        // The anonymous TypeToken subclass keeps the ArrayList<Cast> element type, so Gson builds
        // Cast objects rather than generic maps.
        Type type = new TypeToken<ArrayList<Cast>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }
}
