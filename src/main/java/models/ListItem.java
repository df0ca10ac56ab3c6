package models;

/** An entry picked in one of a screen's dialogs (see DialogActionListener). */
public class ListItem {
}
