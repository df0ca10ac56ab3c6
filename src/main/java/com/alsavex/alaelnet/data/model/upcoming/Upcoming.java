/*
 * Gson fills this model from JSON, and Parcelable lets it travel in an Intent or Bundle.
 * writeToParcel writes the int id and then six strings in a fixed order. The Parcel constructor
 * reads them back in that same order, and Android calls it through CREATOR. Any field added must
 * go in at the same position in both methods, or every later value is read into the wrong field.
 */
package com.alsavex.alaelnet.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one upcoming title.
 */
public class Upcoming implements Parcelable {

    /**
     * id is a primitive int, so a missing JSON id leaves 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    /**
     * The JSON key trailer_id is read into trailerUrl, which getTrailerUrl returns.
     */
    @SerializedName("trailer_id")
    @Expose
    private String trailerUrl;

    public Upcoming() {
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them: id, title, overview,
     * posterPath, backdropPath, releaseDate, trailerUrl.
     */
    protected Upcoming(Parcel in) {
        id = in.readInt();
        title = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        releaseDate = in.readString();
        trailerUrl = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild an Upcoming from a Parcel, and to size arrays when a
     * list of them is unparcelled.
     */
    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            return new Upcoming(in);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(releaseDate);
        dest.writeString(trailerUrl);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }
}
