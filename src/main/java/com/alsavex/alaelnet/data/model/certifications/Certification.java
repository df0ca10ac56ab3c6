package com.alsavex.alaelnet.data.model.certifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one age certification of a title, per country.
 */
public class Certification {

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
}
