package components;

/**
 * Marks the screen that owns a saved-cards list (CardPickerActivity). The card adapter keeps it and
 * its delete button hands it to the confirm dialog; nothing is called on it.
 */
public interface CardSelectionListener {
}
