package responses;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The purchase-code licence server (on this machine the stand-in server, which always refuses). */
public interface VerifyApi {

    @GET("verify")
    Observable<VerifyResponse> verify(@Query("code") String code);
}
