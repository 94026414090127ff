/*
 * Background Service that, while it is alive, repeatedly calls a callback URL taken from the app
 * config, but only when the IM SDK reports a logged-in user. onCreate builds the timer and its
 * task, and onDestroy cancels that timer. onBind returns null, so the service cannot be bound and
 * has to be started.
 */
package com.garrato.videochat.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import app.api.DynamicUrlApi

import base.net.RetrofitManager

import com.garrato.videochat.ui.application.MyApplication
import com.tencent.imsdk.v2.V2TIMManager

import io.reactivex.schedulers.Schedulers

import java.util.Timer
import java.util.TimerTask

class AnchorOnlineService : Service() {

    private val apiService: DynamicUrlApi by lazy {
        RetrofitManager.getInstance().getRetrofit().create(DynamicUrlApi::class.java)
    }
    /**
     * Created in onCreate as a daemon timer, so it does not keep the process's JVM alive on its
     * own.
     */
    private var timer: Timer? = null
    override fun onCreate() {
        super.onCreate()
        timer = Timer(true)
        // Calls the configured online callback URL while an IM user is logged in
        val timerTask = object : TimerTask() {
            override fun run() {
                // The config is read again on every tick, so a changed URL takes effect at once,
                // while the period stays as it was set in onCreate.
                MyApplication.getInstance().getConfig()?.online_callback?.url?.let { url ->
                    if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                        V2TIMManager.getInstance().loginUser?.let {
                            // Subscribe on the IO scheduler without result or error handlers
                            apiService.fetchUrl(url)
                                .subscribeOn(Schedulers.io())
                                .subscribe()
                        }
                    }
                }
            }
        }
        // call_rate is the period in seconds
        MyApplication.getInstance().getConfig()?.online_callback?.let {
            // The first run comes after 1000 ms, then one every call_rate seconds (for example,
            // call_rate 30 gives a 30000 ms period). A null config or online_callback means
            // nothing is scheduled, and Timer.schedule rejects a period of zero or less with
            // IllegalArgumentException.
            timer?.schedule(timerTask, 1000, 1000L * it.call_rate)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops all later ticks, but a tick that is already running still finishes.
        timer?.cancel()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
