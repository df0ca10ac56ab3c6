/*
 * Gson model of one subtitle search result, mapped from capitalised JSON keys such as
 * SubDownloadLink and LanguageName. Gson fills every field when parsing. The constructor sets only
 * the file name, release name, language and zip link, so on objects built by hand the other
 * getters return null.
 */
package app.model.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SubtitleInfo {

  /**
   * This value has no getter and is set only when Gson parses a result.
   */
  @SerializedName("IDMovieImdb")
  @Expose
  private String idMovieImdb;
  @SerializedName("SubDownloadLink")
  @Expose
  private String subDownloadLink;
  @SerializedName("ZipDownloadLink")
  @Expose
  private String zipDownloadLink;
  @SerializedName("LanguageName")
  @Expose
  private String languageName;
  @SerializedName("ISO639")
  @Expose
  private String iso639;
  @SerializedName("SubEncoding")
  @Expose
  private String subEncoding;
  @SerializedName("SubFormat")
  @Expose
  private String subFormat;
  @SerializedName("SubFileName")
  @Expose
  private String subFileName;
  @SerializedName("InfoFormat")
  @Expose
  private String infoFormat;
  @SerializedName("MovieReleaseName")
  @Expose
  private String movieReleaseName;
  @SerializedName("SubHD")
  @Expose
  private String subHd;

  /**
   * Hand-built entries carry only these four values, which is enough to list them and fetch the
   * zip.
   */
  public SubtitleInfo(String subFileName, String movieReleaseName, String languageName,
      String zipDownloadLink) {
    this.subFileName = subFileName;
    this.movieReleaseName = movieReleaseName;
    this.languageName = languageName;
    this.zipDownloadLink = zipDownloadLink;
  }

  public String getLanguageName() {
    return languageName;
  }

  public String getSubDownloadLink() {
    return subDownloadLink;
  }

  public String getMovieReleaseName() {
    return movieReleaseName;
  }

  public String getSubEncoding() {
    return subEncoding;
  }

  public String getSubFileName() {
    return subFileName;
  }

  public String getSubFormat() {
    return subFormat;
  }

  public String getSubHd() {
    return subHd;
  }

  public String getZipDownloadLink() {
    return zipDownloadLink;
  }

  /**
   * Because toString returns the language name, lists of subtitles show each entry by its
   * language.
   */
  @Override public String toString() {
    return languageName;
  }
}
