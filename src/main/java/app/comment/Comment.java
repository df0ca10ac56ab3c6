/*
 * Gson model for one comment. Each field is filled from the JSON key named in its @SerializedName,
 * and @Expose keeps it when Gson excludes unannotated fields.
 */
package app.comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Comment {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("user_name")
    @Expose
    private String name;

    @SerializedName("user_image")
    @Expose
    private String userImage;

    /**
     * This field holds the "comment" text: comment() and getComment() both return it, while
     * getUserName() returns the "user_name" value.
     */
    @SerializedName("comment")
    @Expose
    private String userName;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("time")
    @Expose
    private String time;

    public String getTime() {
        return time;
    }

    public String getUserName() {
        return name;
    }

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String comment() {
        return userName;
    }

    public String createdAt() {
        return createdAt;
    }

    public String getComment() {
        return userName;
    }

}
