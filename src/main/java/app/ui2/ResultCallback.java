/*
 * Single-method callback that receives one result as a string.
 */
package app.ui2;

public interface ResultCallback {

    void onResult(String result);
}
