package items;

/** An entry offered in a selection dialog; its ItemDialogHandler receives the one picked. */
public class DialogItem {
}
