package notifications;

/**
 * A notification received on this device, as the notifications dialog lists it: a new episode's
 * notice carries its title's name and the episode.
 */
public class AppNotification {

    public String id;
    public String title;
    public String text;
}
