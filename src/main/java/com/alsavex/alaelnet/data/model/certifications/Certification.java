/*
 * Carries one country's certification and its meaning. Gson reads it, and it is passed between
 * screens as a Parcelable written field by field.
 */
package com.alsavex.alaelnet.data.model.certifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one age certification of a title, per country.
 */
public class Certification implements Parcelable {

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("certification")
    @Expose
    private String certification;

    @SerializedName("meaning")
    @Expose
    private String meaning;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCertification() {
        return certification;
    }

    /**
     * getRating and getLabel return the same certification text as getCertification.
     */
    public String getRating() {
        return certification;
    }

    public String getLabel() {
        return certification;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getDescription() {
        return meaning;
    }

    /**
     * Lets Gson and callers create an instance; without it the only constructor would be the
     * protected one that reads a Parcel.
     */
    public Certification() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them. Changing one order without
     * the other swaps the fields.
     */
    protected Certification(Parcel in) {
        countryCode = in.readString();
        certification = in.readString();
        meaning = in.readString();
    }

    public static final Creator<Certification> CREATOR = new Creator<Certification>() {
        @Override
        public Certification createFromParcel(Parcel in) {
            return new Certification(in);
        }

        @Override
        public Certification[] newArray(int size) {
            return new Certification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any of the strings may be null; writeString accepts null and readString gives it back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(certification);
        dest.writeString(meaning);
    }
}
