/*
 * Gson model of a language entry, holding its ISO 639-1 code, its name and its English name.
 */
package app.model.remote;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Language {
  @SerializedName("iso_639_1")
  @Expose
  private String isoCode;
  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("english_name")
  @Expose
  private String englishName;

  public String getEnglishName() {
    return englishName;
  }

  /**
   * Because toString returns the English name, widgets that show items by toString, such as
   * ArrayAdapter, list languages by that name.
   */
  @NonNull @Override
  public String toString() {
    return englishName;
  }
}
