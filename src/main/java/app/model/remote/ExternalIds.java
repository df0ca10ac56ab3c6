/*
 * Gson model of a media item's external identifiers. Each field is filled only from the JSON key
 * in its SerializedName, and @Expose keeps it when Gson is set to require that annotation.
 */
package app.model.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ExternalIds {
  @SerializedName("id")
  @Expose
  private Integer mediaId;
  @SerializedName("imdb_id")
  @Expose
  private String imdbId;
  @SerializedName("facebook_id")
  @Expose
  private String facebookId;
  @SerializedName("instagram_id")
  @Expose
  private String instagramId;
  @SerializedName("twitter_id")
  @Expose
  private String twitterId;

}
