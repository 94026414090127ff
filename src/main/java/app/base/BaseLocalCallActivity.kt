package app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.image.AppConfig
import base.log.AppLogger

abstract class BaseLocalCallActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity<V, VM>() {

    val logger = AppLogger(javaClass.simpleName)

    override fun onBackPressed() {
        super.onBackPressed()
        // debugEnabled is set back to true when leaving, undoing the change made in onCreate.
        AppConfig.debugEnabled = true
        logger.log("LocalCallBaseActivity_onBackPressed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // debugEnabled stays false while this screen is open.
        AppConfig.debugEnabled = false
        logger.log("LocalCallBaseActivity_onCreate")
    }
}
