package responses;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of one page of a paged media list.
 */
public class MediaPageResponse {

    @SerializedName("data")
    @Expose
    private List<Media> data;

    public List<Media> getData() {
        return data;
    }
}
