/*
 * IllegalStateException whose getCause returns the exception given to the two-argument
 * constructor, and null after the message-only one.
 */
package com.solretix.a;

public final class isEnableDFSync extends IllegalStateException {
    public Throwable a;

    public isEnableDFSync(String message, Exception cause) {
        super(message);
        this.a = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.a;
    }

    public isEnableDFSync(String message) {
        super(message);
    }
}
