/*
 * Section header entry in a row list, holding the title shown above a group of rows.
 */
package app.ui2;

public final class HeaderItem extends ValueHolder {

    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

}
