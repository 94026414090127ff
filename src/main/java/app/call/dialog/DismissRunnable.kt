/*
 * Dismisses the given RatingDialog when run.
 */
package app.call.dialog

class DismissRunnable(val dialog: RatingDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
