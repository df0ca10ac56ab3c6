/*
 * Gson model of a title's credits: an id, cast and crew lists, and three social-media ids. Getters
 * exist only for the cast and the social ids.
 */
package app.credits;

import com.alsavex.alaelnet.data.model.credits.Cast;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TitleCredits {
    @SerializedName(value = "id")
    private Integer id;

    @SerializedName(value = "cast")
    private List<Cast> cast;

    @SerializedName(value = "crew")
    private List<Cast> crew;


    @Expose
    @SerializedName(value = "facebook_id")
    private String facebookId;

    @Expose
    @SerializedName(value = "instagram_id")
    private String instagramId;

    @Expose
    @SerializedName(value = "twitter_id")
    private String twitterId;

    public final List<Cast> getCast() {
        return cast;
    }
    public final String getFacebookId() {
        return facebookId;
    }
    public final String getInstagramId() {
        return instagramId;
    }
    public final String getTwitterId() {
        return twitterId;
    }

}
