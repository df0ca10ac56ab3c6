package com.alsavex.alaelnet.data.model.credits;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one cast member, in credit lists and on the cast details screen.
 */
public class Cast implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profile_path")
    @Expose
    private String profilePath;

    @SerializedName("biography")
    @Expose
    private String biography;

    @SerializedName("birthday")
    @Expose
    private String birthday;

    @SerializedName("gender")
    @Expose
    private int gender;

    @SerializedName("views")
    @Expose
    private String views;

    /** A page of casters (ApiService.getCastGenres) carries them here. */
    @SerializedName("data")
    @Expose
    private List<Cast> data;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public String getViews() {
        return views;
    }

    public List<Cast> getData() {
        return data;
    }

    /**
     * A parcel carries the model as its JSON text, so every serialized field crosses to the next
     * screen.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Cast.class);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };

}
