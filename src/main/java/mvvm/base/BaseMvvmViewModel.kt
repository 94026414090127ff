package mvvm.base

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.log.AppLogger
import base.net.RetrofitManager
import com.garrato.base.bean.BaseResponse
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.AndroidViewModel
import mvvm.binding.event.LiveEvent
import retrofit2.HttpException
import util.Prefs

/**
 * The base view model: runs API requests off the main thread and hands each result, tagged
 * with its request code, to onSuccess or onError on the main thread.
 */
open class BaseMvvmViewModel(application: Application) : AndroidViewModel(application) {

    /** The events a screen's base class observes: loading dialog shown or dismissed, logout. */
    class UiChangeEvents {
        val showDialogEvent = LiveEvent<String>()
        val dismissDialogEvent = LiveEvent<Any?>()
        val logoutEvent = LiveEvent<Any?>()
    }

    /** The app's flags, kept in its shared preferences. */
    inner class KeyValue {
        /**
         * apply updates memory at once and writes to disk in the background.
         */
        fun put(key: String, value: Boolean) = Prefs.putBoolean(context, key, value)
    }

    @JvmField
    val uc = UiChangeEvents()

    @JvmField
    val context: Context = application

    @JvmField
    val kv = KeyValue()

    @JvmField
    val logger = AppLogger(javaClass.simpleName)

    /** Where the screen came from; "logout" after a logout. */
    @JvmField
    var from: String? = null

    private val disposables = CompositeDisposable()

    fun <T> createApi(service: Class<T>): T = RetrofitManager.getInstance().create(service)

    /**
     * Subscribes on the IO scheduler; a response with code 200 goes to onSuccess with its data,
     * any other code or a failure goes to onError with the code as text.
     */
    fun <T> request(observable: Observable<BaseResponse<T>>, requestCode: Int) {
        // Each subscription is kept, so onCleared can stop every request still pending.
        disposables.add(observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code == 200) {
                    onSuccess(requestCode, response.data, response.code.toString(), response.msg)
                } else {
                    onError(requestCode, response.code.toString(), response.msg)
                }
            }, { e ->
                onError(requestCode, (e as? HttpException)?.code()?.toString(), e.message)
            }))
    }

    fun <T> request(flowable: Flowable<BaseResponse<T>>, requestCode: Int) = request(flowable.toObservable(), requestCode)

    open fun onSuccess(requestCode: Int, data: Any?, code: String?, msg: String?) {
    }

    open fun onError(requestCode: Int, code: Any?, msg: String?) {
    }

    /** Starts an activity from the application context, in a new task. */
    fun startActivity(clz: Class<*>, bundle: Bundle?, flags: Int?) {
        val intent = Intent(context, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // NEW_TASK is always added because the context is the application, and starting an
        // activity from a non-activity context without it throws. A null flags counts as 0.
        intent.addFlags((flags ?: 0) or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending request, so no result reaches onSuccess or onError after
        // the model is gone.
        disposables.clear()
    }
}
