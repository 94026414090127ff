package com.garrato.videochat.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import app.api.SystemApi
import app.logout.DeviceUtil

import b.j.b.t.t
import b.j.b.t.u

import base.net.RetrofitManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.garrato.videochat.R
import com.garrato.videochat.ui.main.MainActivity

import i.h.a.j_2

import io.reactivex.schedulers.Schedulers

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val pushApi: SystemApi by lazy {
        RetrofitManager.getInstance().getRetrofit().create(SystemApi::class.java)
    }

    override fun e(remoteMessage: u) {
        Log.d(TAG, "From: ${remoteMessage.a_4.getString("from")}")
        // Build the notification part from the message bundle when it is not set yet
        if (remoteMessage.b_4 == null && t.l(remoteMessage.a_4))
            remoteMessage.b_4 = u.b_2(t(remoteMessage.a_4), null)
        // A notification is shown only when a notification part exists; messages without one are
        // only logged.
        remoteMessage.b_4?.let{
            Log.d(TAG, "Message Notification Body: ${it.b}")
            val title = it.a
            val messageBody = it.b

            val intent = Intent(this, MainActivity::class.java)
            // An existing MainActivity is brought forward and the activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // With FLAG_ONE_SHOT the PendingIntent can be sent only once.
            val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT)

            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // Small icon, title, text, auto cancel, sound and content intent
            val notificationBuilder = j_2(this, channelId)
            notificationBuilder.r.icon = R.drawable.logo
            notificationBuilder.e(title)
            notificationBuilder.d(messageBody)
            notificationBuilder.c(true)
            notificationBuilder.g(defaultSoundUri)
            notificationBuilder.f = pendingIntent

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }

            // The fixed ID 0 makes each new message replace the previous notification instead of
            // stacking.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.a())
        }
    }

    override fun g(token: String) {
        Log.d(TAG, "FCM Refreshed token: $token")
        // The server gets each refreshed token, so pushes keep reaching this device.
        sendRegistrationTokenToServer(token)
    }

    private fun sendRegistrationTokenToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
        // Device ID, Android ID and MAC address are read at upload time and sent with the token.
        applicationContext.let { context ->
            // Subscribe on the IO scheduler without result or error handlers
            pushApi.uploadDeviceInfo(
                token,
                DeviceUtil.getInstance().getDeviceId(context),
                Build.MODEL,
                DeviceUtil.getInstance().getAndroidId(context.contentResolver),
                DeviceUtil.getInstance().getMacAddress(context)
            )
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
