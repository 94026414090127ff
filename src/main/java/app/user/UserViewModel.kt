/*
 * View model that exposes a SystemApi, created through BaseViewModel.createApi on first access.
 */
package app.user

import android.app.Application
import app.api.SystemApi
import app.base.BaseViewModel

class UserViewModel(application: Application) : BaseViewModel(application) {

    val systemRepo by lazy {
        createApi(SystemApi::class.java)
    }
}
