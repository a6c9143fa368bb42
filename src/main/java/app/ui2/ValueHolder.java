package app.ui2;

/**
 * A row of the sectioned contact list: a HeaderItem or a TextHolder.
 */
public abstract class ValueHolder {
}
