package com.jaldavio.station.personalcenter.setting.archives

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.jaldavio.core.base.BaseApplication
import com.jaldavio.core.net.bean.UserMember
import com.jaldavio.station.R

/**
 * 健康档案：填写成员的姓名和身份证号并绑定
 */
class ArchivesActivity : Activity() {

    var currentMember: UserMember? = null
    var isSelf = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_archives)
        currentMember = intent.getSerializableExtra(MEMBER) as UserMember?
        isSelf = currentMember == null || currentMember!!.mRelation == 0
        val user = BaseApplication.instance.userData
        (findViewById(R.id.nameEt) as EditText).setText(currentMember?.mMemberName ?: user?.mUserCNName)
        (findViewById(R.id.idNumberEt) as EditText).setText(currentMember?.mIDNumber ?: user?.IDNumber)
        findViewById<android.view.View>(R.id.saveBt).setOnClickListener(BindIdClickListener(this))
    }

    // 表单里的成员信息
    fun userInfo(): UserMember {
        val member = UserMember()
        member.mMemberID = currentMember?.mMemberID
        member.mRelation = currentMember?.mRelation ?: 0
        member.mMemberName = (findViewById(R.id.nameEt) as EditText).text.toString()
        member.mIDNumber = (findViewById(R.id.idNumberEt) as EditText).text.toString()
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
