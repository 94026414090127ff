/*
 * View model for MessageFragment that adds nothing to BaseViewModel's behavior.
 */
package app.home

import android.app.Application
import app.base.BaseViewModel

class MessageViewModel(application: Application) : BaseViewModel(application) {

}
