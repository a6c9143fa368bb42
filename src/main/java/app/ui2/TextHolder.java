/*
 * ValueHolder subtype carrying one string reference fixed at construction.
 */
package app.ui2;

public final class TextHolder extends ValueHolder {

    public final String text;

    public TextHolder(final String initialText) {
        this.text = initialText;
    }
}
