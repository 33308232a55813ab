package com.dorderia.app.utils

import com.brasabex.lib_common.entity.SmsBean
import com.brasabex.lib_common.http.RetrofitService
import com.brasabex.lib_common.http.RxSchedulers
import com.brasabex.lib_common.utils.BaseObserver
import com.brasabex.lib_common.utils.ToastUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * Asks the server to send an SMS verification code to a phone number; type tells what the code is
 * for ("2" password, "3" login, "4" pay password).
 */
object SendSMSUtil {

    /**
     * Told the code that the server sent (SmsBean.verity).
     */
    interface OnSmsListener {
        fun onSucess(s: String?)
    }

    /**
     * The request ends with the screen; showToast tells the user that the code was sent or why not.
     */
    @JvmStatic
    @JvmOverloads
    fun sendSms(showToast: Boolean, service: RetrofitService, lifecycle: LifecycleProvider<ActivityEvent>,
                mobile: String, type: String, listener: OnSmsListener? = null) {
        service.sendSms(mobile, type)
                .compose(RxSchedulers.compose())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseObserver<SmsBean>() {
                    override fun onNext(t: SmsBean) {
                        if (showToast) {
                            ToastUtil.show("验证码已发送")
                        }
                        listener?.onSucess(t.verity)
                    }

                    override fun onFail(code: Int, msg: String?) {
                        if (showToast) {
                            ToastUtil.show(msg)
                        }
                    }
                })
    }
}
