package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the status reply of the favourite, watchlist, comment-delete and subscription
 * calls: "1" or "0" for a yes/no answer, "expired" for an ended subscription.
 */
public class CommentModel {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    /**
     * The status as a number, for the yes/no answers.
     */
    public int getType() {
        return Integer.parseInt(status);
    }
}
