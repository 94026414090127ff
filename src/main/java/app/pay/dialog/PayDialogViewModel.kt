/*
 * Supplies the view-model type that PayPriceDialog binds to; it adds no members of its own to
 * BaseViewModel.
 */
package app.pay.dialog

import android.app.Application
import app.base.BaseViewModel

class PayDialogViewModel(application: Application) : BaseViewModel(application)
