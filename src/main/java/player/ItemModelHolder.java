package player;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

/**
 * The player's current item as the adapters and listeners read it. Each getter returns the value
 * stored in the argument position of PlaybackRequestFactory.create that the callers pass it to.
 */
public class ItemModelHolder extends BaseObservable {

    public String mediaId;
    public String serverName;
    public String mediaType;
    public String mediaTitle;
    public Integer premiumStatus;
    public String externalId;
    public String posterPath;
    public String category;
    public String serieTitle;
    public final ObservableBoolean loading = new ObservableBoolean();

    public int getCurrentPremium() {
        return premiumStatus;
    }

    public String getCurrentExternalId() {
        return externalId;
    }

    public String getCurrentBackdrop() {
        return posterPath;
    }

    public String getCurrentQuality() {
        return category;
    }

    public String getCurrentGenre() {
        return serieTitle;
    }

    public int getPremium() {
        return premiumStatus;
    }

    public void setLoading(boolean isLoading) {
        loading.set(isLoading);
    }

    /** An ad about to show takes over the screen: the item stops showing as loading. */
    public void setActive(boolean isActive) {
        loading.set(isActive);
    }

    public String getTitle() {
        return mediaId;
    }

    public String getPath() {
        return mediaType;
    }

    public String getLanguage() {
        return serverName;
    }

    public int getMediaId() {
        return Integer.parseInt(mediaId);
    }

    public String getResolution() {
        return mediaTitle;
    }
}
