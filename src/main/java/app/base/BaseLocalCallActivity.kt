package app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.image.AppConfig
import base.log.AppLogger

abstract class BaseLocalCallActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity<V, VM>() {

    val logger = AppLogger(javaClass.simpleName)

    override fun onBackPressed() {
        super.onBackPressed()
        // robotCallAllowed is set back to true when leaving, undoing the change made in onCreate.
        AppConfig.robotCallAllowed = true
        logger.log("LocalCallBaseActivity_onBackPressed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // robotCallAllowed stays false while this screen is open.
        AppConfig.robotCallAllowed = false
        logger.log("LocalCallBaseActivity_onCreate")
    }
}
