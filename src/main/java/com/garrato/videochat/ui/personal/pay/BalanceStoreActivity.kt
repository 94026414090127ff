/*
 * Runs a gold-balance top-up screen that links a PayViewModel to a BillingViewModel and shows the
 * user's gold, a tappable agreement and privacy line, and a checkbox that gates purchasing. When a
 * SKU is selected in the view model, launchBilling shows a loading dialog and starts billing. A
 * later purchase event is matched back to the selected item so the amount received can be shown.
 * Leaving through the back key or the icon view goes through handleExit, which offers a retention
 * PayTipDialog once per stored day. The paySuccess and popupShow flags link that dialog to the
 * analytics logged after a purchase.
 */
package com.garrato.videochat.ui.personal.pay

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingViewModel
import billing.sku.AugmentedSkuDetails
import base.log.AppLogger
import app.base.BaseLocalCallActivity
import app.image.AppConfig
import app.image.NativeUser
import app.databinding.ActivityBalanceStoreBinding
import app.util.ToastUtils
import app.pay.item.PayViewModel
import app.pay.item.PurchaseObserver
import app.pay.dialog.PayPriceDialog
import app.pay.dialog.PayTipDialog
import app.logout.DensityUtil
import com.gyf.immersionbar.ImmersionBar
import com.garrato.videochat.R
import com.garrato.videochat.bean.ExtChatInfo
import com.garrato.videochat.ui.application.MyApplication
import com.garrato.videochat.ui.chat.ChatActivity
import com.garrato.videochat.ui.personal.HelpWebviewActivity
import com.garrato.videochat.ui.personal.pay.record.PayRecordActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 余额充值(金币)
 */
class BalanceStoreActivity : BaseLocalCallActivity<ActivityBalanceStoreBinding, PayViewModel>(), PayTipDialog.Callback {
    companion object {
        const val ZERO = 0

        /**
         * Gives callers outside the activity access to the private, lazily created logger.
         */
        fun getBillingLogger(activity: BalanceStoreActivity): AppLogger {
            return activity.billingLogger
        }

        /**
         * Shows the loading dialog before handing the SKU to the billing view model, then stores
         * it in lastSkuDetails.
         */
        fun launchBilling(activity: BalanceStoreActivity, skuDetails: AugmentedSkuDetails) {
            activity.showLoading(activity.getString(R.string.profile_purchase_now))
            activity.billingViewModel.purchase(activity, skuDetails)
            activity.lastSkuDetails = skuDetails
        }
    }

    var dialog: Dialog? = null
    /**
     * Set only by onConfirm from the retention dialog; together with popupShow it decides whether
     * a purchase event counts as a retained payment.
     */
    private var paySuccess = false
    /**
     * Becomes true once handleExit has shown the retention dialog in this instance, and nothing
     * resets it.
     */
    private var popupShow = false
    private lateinit var billingViewModel: BillingViewModel
    var lastSkuDetails: AugmentedSkuDetails? = null

    private val billingLogger: AppLogger by lazy {
        AppLogger.of(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.profile_base
    }
    override fun getVariableId(): Int
        = 1

    /** A purchase attempt ended without success: the loading dialog goes. */
    fun onPayFinished() {
        hideLoading()
    }

    /**
     * Dismissing the retention dialog closes the screen, so the dialog is the last step of an
     * exit.
     */
    override fun onDismiss(){
        finish()
    }
    override fun onConfirm(){
        paySuccess = true
    }

    /**
     * The billing view model must be created and handed to PayViewModel before refreshProducts
     * runs, and PurchaseObserver forwards billing results to this activity.
     */
    override fun initData() {
        billingViewModel = ViewModelProvider(this)[BillingViewModel::class.java]
        viewModel.billingViewModel = billingViewModel
        billingViewModel.observe(
            this,
            PurchaseObserver(this)
        )
        // Products load with the checkbox state from the layout; later toggles only update
        // canPurchase.
        val agreementChecked = binding.selectBox.isChecked
        viewModel.refreshProducts(agreementChecked)
    }

    override fun initView() {
        // Below API 28 the divider is a fixed 10 dp; from API 28 up it takes the status bar
        // height.
        if(Build.VERSION.SDK_INT<28){
            binding.dividerView.layoutParams.height = DensityUtil.dp2px(10f)
        }else{
            binding.dividerView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }

        // The index selects the action in ClickListener: 0 leaves, 1 opens support chat and 2
        // opens the spending record.
        binding.iconView.setOnClickListener( ClickListener(0, this) )
        binding.subtitleView.setOnClickListener( ClickListener(1, this) )
        binding.extraView.setOnClickListener( ClickListener(2, this) )

        val agreement = getString(R.string.app_agreement)
        val styledText = SpannableString(agreement)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#4C3D40"))
        // Span bounds are character offsets into the localized agreement string, so they hold only
        // while each translation keeps its wording, and setSpan throws IndexOutOfBoundsException
        // if the string is too short. For a 40-character string, privacyStart is 26 by default, 23
        // for "in" and 7 for "zh", and privacyEnd is 40.
        var agreementStart = 2
        var agreementEnd = 6
        var privacyStart = agreement.length - 14
        val privacyEnd = agreement.length

        // Only the default branch moves the agreement range, to 9 through 23; "in" and "zh" keep 2
        // through 6 and change only where the privacy range starts.
        when(Locale.getDefault().language){
            "in"->{
                privacyStart = agreement.length - 17
            }
            "zh"->{
                privacyStart = 7
            }
            else->{
                agreementStart = 9
                agreementEnd = 23
            }
        }
        styledText.setSpan(colorSpan, agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledText.setSpan(object: ClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(
                    this@BalanceStoreActivity,
                    HelpWebviewActivity::class.java
                )

                // The config is asserted non-null, so a tap before the config has loaded throws.
                intent.putExtra("url", MyApplication.getInstance().getConfig()!!.page.user_agreement)
                intent.putExtra("title", resources.getString(R.string.setting_language_privacy_service))
                startActivity(intent)
            }
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = Color.parseColor("#4C3D40")
                textPaint.flags = TextPaint.UNDERLINE_TEXT_FLAG
            }
        }, agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledText.setSpan(colorSpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledText.setSpan(object: ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(
                        this@BalanceStoreActivity,
                        HelpWebviewActivity::class.java
                    )
                    intent.putExtra("url", MyApplication.getInstance().getConfig()!!.page.privacy_policy)
                    intent.putExtra("title", resources.getString(R.string.my_settings_privacy))
                    startActivity(intent)
                }
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = Color.parseColor("#4C3D40")
                    textPaint.flags = TextPaint.UNDERLINE_TEXT_FLAG
                }
            }, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod makes the ClickableSpans react to taps, and the transparent highlight
        // hides the pressed background.
        binding.titleView.highlightColor = Color.TRANSPARENT
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        binding.titleView.text = styledText

        binding.actionView.text = NativeUser.getInstance().getUserInfo()!!.gold.toString()
        binding.selectBox.setOnCheckedChangeListener( object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                viewModel.canPurchase = isChecked
            }
        } )

    }

    override fun observeViewModel() {
        // Each SKU selection starts billing at once, with no confirmation step here.
        viewModel.payEvents.skuSelectEvent.observe(this, {
            launchBilling(this, it)
        })
        // The event carries a product id, and the vip_days of the selected item that matches it is
        // shown as the number of diamonds received.
        viewModel.payEvents.purchaseEvent.observe(this, {
            val productId = it
            var diamond = 0
            val payBean = viewModel.payBean
            if(payBean != null) {
                // If several selected items match, the last one wins. For example, a match with
                // vip_days 100 leaves diamond at 100, so PayPriceDialog shows payBean.price with
                // 100.
                viewModel.items.forEach {
                    it.selectedItem.get()?.let {
                        if (it.product_id == productId) {
                            diamond = it.vip_days
                        }
                    }
                }
                // A zero value means no selected item matched, and this is reported as a failed
                // purchase.
                if(diamond > 0) {
                    PayPriceDialog.newInstance(payBean.price, diamond).show(supportFragmentManager)
                }else{
                    ToastUtils.show(getString(R.string.profile_purchase_result_failed))
                }

            }
            // Logged only when the retention dialog was shown and its confirm action ran before
            // this purchase result.
            if(popupShow && paySuccess) {
                getAnalytics().logEvent("钻石中心_挽留付款成功", null)
            }
        })
    }





    /**
     * One listener class serves three views and branches on the index passed in initView.
     */
    class ClickListener(
        private val index: Int,
        private val activity: BalanceStoreActivity ) : View.OnClickListener {

        override fun onClick(v: View?) {
            when(index){
                0->{
                    activity.getAnalytics().logEvent("钻石中心_返回点击", null)
                    // Set before handleExit so the flag is on whichever exit path follows.
                    AppConfig.robotCallAllowed = true;

                    activity.handleExit()

                }
                1->{
                    activity.getAnalytics().logEvent("钻石中心_联系我们", null)

                    val chatInfo = ExtChatInfo()
                    chatInfo.id = MyApplication.getInstance().getConfig()!!.im_admin
                    chatInfo.chatName = MyApplication.getInstance().getConfig()!!.system_nickname
                    chatInfo.avatar = MyApplication.getInstance().getConfig()!!.system_avatar
                    chatInfo.status = 1

                    ChatActivity.start(activity, chatInfo)

                }
                2->{
                    activity.getAnalytics().logEvent("钻石中心_消费明细", null)

                    val intent = Intent(
                        activity,
                        PayRecordActivity::class.java
                    )
                    activity.startActivity(intent)
                }
                else -> throw  NullPointerException()
            }

        }

    }
    /**
     * Holds the yyyy-MM-dd date computed by handleExit; onDestroy stores it as the last date the
     * dialog was offered.
     */
    private var todayDate:String = ""//加个全局变量 存储今天时间
    /**
     * Both dates are yyyy-MM-dd strings, so equality means the dialog was already offered that day
     * and the screen just closes. Otherwise the dialog appears and the screen stays open until the
     * dialog calls onDismiss.
     */
    private fun handleExit(){
        val sdf = SimpleDateFormat("yyyy-MM-dd")// 设置日期格式
        var lastShownDate = getSharedPreferences("ANDROID_COMMON_DATA", 0)
            .getString("LoginTime", "2021-01-18")!!
        val todayText = sdf.format(Date());

        todayDate = todayText
        if(lastShownDate==todayText){
            finish()
            Log.e("Time",lastShownDate)
            if(popupShow) {

                getAnalytics().logEvent("钻石中心_挽留付款失败", null)
            }
        }else{

            // Marks that the retention flow ran, so later purchase events and exits in this
            // instance are logged against it.
            popupShow = true
            getAnalytics().logEvent("钻石中心_挽留弹框曝光", null)
            PayTipDialog().show(supportFragmentManager)
            Log.e("date",lastShownDate)
            Log.e("todayDate",todayDate)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

                // The preference changes only here, so handleExit compares against the stored
                // value until the activity is destroyed.
                getSharedPreferences("ANDROID_COMMON_DATA", 0).edit().putString("LoginTime", todayDate) .apply()

    }


    /**
     * The back key is consumed and routed through handleExit, so it behaves the same as tapping
     * the icon view.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            this.handleExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }








}
