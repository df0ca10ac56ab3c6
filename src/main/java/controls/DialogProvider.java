package controls;

/**
 * Shows the player's dialogs for the controller.
 */
public interface DialogProvider {
}
