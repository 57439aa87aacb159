/*
 * Handles the reply to a verification-code request from a ModifyMobileActivity. On failure it
 * shows the server message and re-enables the get_identify_code button. On success it shows a
 * toast and starts a 60-second countdown that rewrites that button's label until it is re-enabled.
 */
package com.jaldavio.station.personalcenter.setting.archives

import android.os.CountDownTimer
import android.widget.TextView
import com.jaldavio.core.net.HttpListener
import com.jaldavio.core.util.ToastUtils
import com.jaldavio.station.R

class IdentifyCodeListener(private val activity: ModifyMobileActivity) : HttpListener<String> {

    override fun onError(code: Int, msg: String) {
        ToastUtils.showShort(msg)
        // Re-enabling lets the user ask for a code again after a failed request.
        activity.findViewById<TextView>(R.id.get_identify_code).isEnabled = true
    }

    override fun onSuccess(num: String) {
        ToastUtils.showShort(R.string.get_identify_code_success)

        // The timer runs for 60000 ms and ticks every 300 ms, so the label refreshes about three
        // times a second. The seconds come from integer division, so 59700 ms shows as 59.
        object : CountDownTimer(60 * 1000L, 300) {
            override fun onTick(millisUntilFinished: Long) {
                activity.findViewById<TextView>(R.id.get_identify_code).text =
                        String.format(activity.getString(R.string.new_repeat_get_identify_code), millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // When the countdown ends, the button is enabled again and its label goes back to
                // the plain request text.
                activity.findViewById<TextView>(R.id.get_identify_code).isEnabled = true
                activity.findViewById<TextView>(R.id.get_identify_code).setText(R.string.get_identify_code)
            }
        }.start()
    }

}
