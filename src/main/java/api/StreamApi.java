package api;

import response.LinkResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The backend's link look-up: the direct URL behind one of its own stream links.
 */
public interface StreamApi {

    @GET("links/{id}")
    Call<LinkResponse> getLink(@Path("id") String id);
}
