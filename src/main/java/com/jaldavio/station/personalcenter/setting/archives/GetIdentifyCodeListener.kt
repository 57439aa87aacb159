/*
 * Reacts to the verification-code request. On error it shows the message and enables identifyBt
 * again. On success it starts a 60-second countdown that ticks every 300 ms and stores it in
 * activity.timer.
 */
package com.jaldavio.station.personalcenter.setting.archives

import android.widget.Button

import com.jaldavio.core.net.HttpListener
import com.jaldavio.core.util.ToastUtils
import com.jaldavio.station.R

class GetIdentifyCodeListener(val activity: ArchivesActivity) : HttpListener<String> {
    override fun onError(code: Int, msg: String) {
        ToastUtils.showShort(msg)
        (activity.findViewById(R.id.identifyBt) as Button).isEnabled = true
    }

    override fun onSuccess(mString: String) {
        ToastUtils.showShort(R.string.get_identify_code_success)
        with(IdentifyCountDownTimer(this, 60 * 1000, 300)) {
            activity.timer = this
            start()
        }
    }

}
