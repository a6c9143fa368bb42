package app.ui2;

/**
 * i is the clicked position that DialogActionListener kind 0 passes on unchanged.
 */
public interface ItemSelectionListener {
    void onItemSelected(int i);  // Callback for when an item is selected
}
