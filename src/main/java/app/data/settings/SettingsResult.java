package app.data.settings;

/**
 * A settings check's answer: how many entries it found (zero or less makes the settings screen
 * load the settings again).
 */
public class SettingsResult {
    private Integer count;

    public SettingsResult(Integer count) {
        this.count = count;
    }

    public Integer getCount() {
        return count;
    }
}
