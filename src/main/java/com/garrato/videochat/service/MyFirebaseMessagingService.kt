/*
 * Handles Firebase Cloud Messaging callbacks. When an incoming message carries a notification
 * payload, onMessageReceived posts it as a local notification that opens MainActivity; any other
 * message only has its sender logged. onNewToken passes each refreshed registration token,
 * together with device identifiers, to the server through sendRegistrationTokenToServer. The
 * server API client is built lazily from the shared Retrofit instance the first time a token is
 * uploaded.
 */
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

import com.google.firebase.messaging.RemoteMessage

import base.net.RetrofitManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.garrato.videochat.R
import com.garrato.videochat.ui.main.MainActivity

import androidx.core.app.NotificationCompat

import io.reactivex.schedulers.Schedulers

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val pushApi: SystemApi by lazy {
        RetrofitManager.getInstance().getRetrofit().create(SystemApi::class.java)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")
        // Runs only for messages that carry a notification payload; a message without one shows
        // nothing.
        remoteMessage.notification?.let{
            Log.d(TAG, "Message Notification Body: ${it.body}")
            val title = it.title
            val messageBody = it.body

            val intent = Intent(this, MainActivity::class.java)
            // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
            // activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // FLAG_ONE_SHOT lets this PendingIntent be used only once, and FLAG_IMMUTABLE stops
            // the receiver from changing the wrapped intent.
            val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // Small icon, title, text, auto cancel, sound and content intent
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
            notificationBuilder.setSmallIcon(R.drawable.logo)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(messageBody)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setSound(defaultSoundUri)
            notificationBuilder.setContentIntent(pendingIntent)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose ID already exists does not add a second one, so doing
                // this on every message still leaves a single channel for channelId.
                val channel = NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }

            // The fixed ID 0 makes each new notification replace the one shown before instead of
            // stacking with it.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "FCM Refreshed token: $token")
        sendRegistrationTokenToServer(token)
    }

    private fun sendRegistrationTokenToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
        // The upload is tried once and never retried, so the server only hears about a token again
        // when onNewToken fires again.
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
