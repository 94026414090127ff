/*
 * A single no-argument action that dialog button listeners invoke on click.
 */
package app.ui.dialog;

public interface DialogCallback {
    void onClick();
}
