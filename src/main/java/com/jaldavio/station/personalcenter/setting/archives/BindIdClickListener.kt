/*
 * Sends the ID number typed in identifyEt to the server, together with the activity's userInfo.
 * The request is "add" when the activity has no current member and "edit" otherwise, and
 * BindIdListener handles the reply.
 */
package com.jaldavio.station.personalcenter.setting.archives

import android.view.View
import android.widget.EditText

import com.jaldavio.core.net.HttpClient
import com.jaldavio.core.net.event.HttpUserMember
import com.jaldavio.station.R

class BindIdClickListener(val activity: ArchivesActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        HttpClient(activity, HttpUserMember.BindIDNumber((activity.findViewById(R.id.identifyEt) as EditText).text.toString(),
                if (activity.currentMember == null) {
                    "add"
                } else {
                    "edit"
                },
                activity.userInfo(),
                BindIdListener(this))).start()
    }
}
