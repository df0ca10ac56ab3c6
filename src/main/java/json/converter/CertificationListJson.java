/*
 * Serializes a Certification list to JSON and parses it back, with a new Gson instance per call.
 */
package json.converter;

import com.alsavex.alaelnet.data.model.certifications.Certification;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class CertificationListJson {
    // Objects to JSON
    public static String toJson3(List<Certification> body) {
        Gson gson = new Gson();
        return gson.toJson(body);
    }

    // JSON to Objects.
    public static List<Certification> fromJson3(String json) {
        // The TypeToken carries the List<Certification> generic type into Gson, so parsed elements
        // are Certification objects and not untyped maps.
        Type type = new TypeToken<List<Certification>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }
}
