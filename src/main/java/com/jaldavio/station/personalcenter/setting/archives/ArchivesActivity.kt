/*
 * Form for one member's health record: name, ID number and ethnic group, with an SMS-code request
 * and a save step. The member arrives in the intent through startActivity. When there is none, the
 * name and ID fields fall back to the logged-in user's data. userInfo builds a new member from the
 * current form each time it is called. save compares that ID with the member's bound ID to decide
 * whether to ask before binding. The countdown timer, if one was set, is cancelled in onDestroy.
 */
package com.jaldavio.station.personalcenter.setting.archives

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.jaldavio.core.base.BaseApplication
import com.jaldavio.core.net.HttpClient
import com.jaldavio.core.net.bean.UserMember
import com.jaldavio.core.net.event.HttpUser
import com.jaldavio.station.R

/**
 * 健康档案：填写成员的姓名、身份证号和民族，用短信验证码确认后绑定
 */
class ArchivesActivity : Activity() {

    var currentMember: UserMember? = null
    var isSelf = true
    private var nation: String? = null
    var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_archives)
        currentMember = intent.getSerializableExtra(MEMBER) as UserMember?
        isSelf = currentMember == null || currentMember!!.mRelation == 0
        val user = BaseApplication.instance.userData
        (findViewById(R.id.nameEt) as EditText).setText(currentMember?.mMemberName ?: user?.mUserCNName)
        (findViewById(R.id.idNumberEt) as EditText).setText(currentMember?.mIDNumber ?: user?.IDNumber)
        ArchivesUtils.init(this)
        // Starts from the member's stored code and stays null for a new member until one is
        // picked.
        nation = currentMember?.mNation
        findViewById<View>(R.id.nationTv).setOnClickListener { chooseNation() }
        findViewById<View>(R.id.identifyBt).setOnClickListener { getIdentifyCode() }
        findViewById<View>(R.id.saveBt).setOnClickListener { save(it) }
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    private fun chooseNation() {
        AlertDialog.Builder(this).setItems(ArchivesUtils.getNationStringList().toTypedArray()) { _, which ->
            nation = ArchivesUtils.getEthnic(which).key
            (findViewById(R.id.nationTv) as TextView).text = ArchivesUtils.getNation(nation)
        }.show()
    }

    private fun getIdentifyCode() {
        (findViewById(R.id.identifyBt) as Button).isEnabled = false
        HttpClient(this, HttpUser.GetIdentifyCode(BaseApplication.instance.userData?.mMobile, GetIdentifyCodeListener(this))).start()
    }

    // 换绑另一个身份证号前先确认
    private fun save(v: View) {
        val bound = currentMember?.mIDNumber
        // Binds straight away when no ID was bound before or the typed ID equals the bound one,
        // e.g. bound null, or bound and typed the same. Only a different, non-empty bound ID
        // brings up the rebind dialog first.
        if (bound.isNullOrEmpty() || bound == userInfo().mIDNumber) {
            BindIdClickListener(this).onClick(v)
            return
        }
        AlertDialog.Builder(this).setMessage(R.string.archives_rebind)
                .setNegativeButton(R.string.archives_cancel, CheckUnBindCancelListener)
                .setPositiveButton(R.string.archives_save) { _, _ -> BindIdClickListener(this).onClick(v) }
                .show()
    }

    // 表单里的成员信息
    fun userInfo(): UserMember {
        val member = UserMember()
        member.mMemberID = currentMember?.mMemberID
        member.mRelation = currentMember?.mRelation ?: 0
        member.mMemberName = (findViewById(R.id.nameEt) as EditText).text.toString()
        member.mIDNumber = (findViewById(R.id.idNumberEt) as EditText).text.toString()
        member.mNation = nation
        return member
    }

    companion object {
        const val MEMBER = "member"

        fun startActivity(context: Context, member: UserMember?) {
            val intent = Intent(context, ArchivesActivity::class.java)
            intent.putExtra(MEMBER, member)
            context.startActivity(intent)
        }
    }
}
