/*
 * Holds the account JSON as Gson reads it: identity, role and type, the subscription and
 * verification values, a token, and lists of devices and profiles. Only id and token can be
 * changed after parsing, through setUserId and setToken.
 */
package com.alsavex.alaelnet.data.model.auth;

import app.model.Device;
import auth.DeleteResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of the signed-in account, as the user endpoints return it, with its devices and
 * profiles.
 */
public class UserAuthInfo {

    /**
     * An Integer, so an absent id reads as null. getId, getUserId and getProfileId all return it,
     * and unboxing a null throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("role")
    @Expose
    private String role;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * subscribed and verified are ints, so both read 0 when the JSON omits them.
     */
    @SerializedName("subscribed")
    @Expose
    private int subscribed;

    @SerializedName("verified")
    @Expose
    private int verified;

    @SerializedName("devices")
    @Expose
    private List<Device> devices;

    @SerializedName("profiles")
    @Expose
    private List<DeleteResponse> profiles;

    @SerializedName("token")
    @Expose
    private String token;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return id;
    }

    /** The id, as the series resume bar reads it off the chosen profile. */
    public Integer getProfileId() {
        return id;
    }

    /**
     * Changes the one id that all three id getters return.
     */
    public void setUserId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /** The user's access token, when the stored user carries one. */
    public String getToken() {
        return token;
    }

    /**
     * Replaces the token in this object only; nothing else is updated.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRole() {
        return role;
    }

    public String getType() {
        return type;
    }

    public int getSubscribed() {
        return subscribed;
    }

    public int getVerified() {
        return verified;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public List<DeleteResponse> getProfiles() {
        return profiles;
    }
}
