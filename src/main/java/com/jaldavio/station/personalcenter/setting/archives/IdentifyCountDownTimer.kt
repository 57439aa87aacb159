/*
 * Shows the remaining seconds on identifyBt while counting down, then restores the button's label
 * and enabled state when the count ends.
 */
package com.jaldavio.station.personalcenter.setting.archives

import android.os.CountDownTimer
import android.widget.Button

import com.jaldavio.station.R

class IdentifyCountDownTimer(private val listener: GetIdentifyCodeListener, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Dividing by 1000 truncates, so 59,700 ms shows 59. With 300 ms ticks, each number is shown
     * several times.
     */
    override fun onTick(millisUntilFinished: Long) {
        (listener.activity.findViewById(R.id.identifyBt) as Button).text = String.format(listener.activity.getString(R.string.new_repeat_get_identify_code), millisUntilFinished / 1000)
    }

    override fun onFinish() {
        (listener.activity.findViewById(R.id.identifyBt) as Button).isEnabled = true
        (listener.activity.findViewById(R.id.identifyBt) as Button).setText(R.string.get_identify_code)
    }
}
