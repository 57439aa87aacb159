/*
 * Handles the reply to the bind request. On success it updates the app's cached user when the
 * archive is the user's own, announces the change on EventBus, and closes the activity with result
 * 0. On error it shows the server message.
 */
package com.jaldavio.station.personalcenter.setting.archives

import android.widget.EditText

import com.jaldavio.core.base.BaseApplication
import com.jaldavio.core.net.HttpListener
import com.jaldavio.core.util.ToastUtils
import com.jaldavio.station.R
import com.jaldavio.usermember.Event

import org.greenrobot.eventbus.EventBus

class BindIdListener(private val clickListener: BindIdClickListener) : HttpListener<String> {

    override fun onSuccess(t: String?) {
        with(clickListener.activity) {
            if (isSelf) {

                val application = BaseApplication.instance
                val user = application.userData
                user.IDNumber = (findViewById(R.id.idNumberEt) as EditText).text.toString()
                user.mUserCNName = (findViewById(R.id.nameEt) as EditText).text.toString()
                application.userData = user
            }
            // isSelf tells subscribers whether the current user's own data changed.
            EventBus.getDefault().post(Event.UserMemberUpdated(isSelf))
            setResult(0)
            finish()
        }}

    override fun onError(code: Int, msg: String?) {
        ToastUtils.showShort(msg)
    }

}
