/*
 * Gson model of one stream link, holding a name, server, link, language, type and an integer zip
 * value, each mapped from the JSON key given in its SerializedName.
 */
package app.model.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class StreamLink {
  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("server")
  @Expose
  private String server;
  @SerializedName("zip")
  @Expose
  private int zip;
  @SerializedName("link")
  @Expose
  private String link;
  @SerializedName("lang")
  @Expose
  private String lang;
  @SerializedName("type")
  @Expose
  private String type;

  public String getLang() {
    return lang;
  }

  public String getLink() {
    return link;
  }

  public String getType() {
    return type;
  }

  public int getZip() {
    return zip;
  }

  /**
   * Because toString returns the language, a picker built on these links lists them by language.
   */
  @Override public String toString() {
    return lang;
  }
}
