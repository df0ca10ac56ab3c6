package notifications;

/**
 * A notification received on this device, as the notifications dialog lists it.
 */
public class AppNotification {

    public String id;
}
