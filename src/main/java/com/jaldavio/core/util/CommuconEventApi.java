/*
 * Declares plain event objects for package flows in two parallel groups, Chat and RoomAC, whose
 * classes have matching shapes. Each class only carries data, through public fields assigned in
 * its constructor. Only the two NoNumJumpPay classes add behavior, by overriding toString. Fields
 * are public and non-final, so any holder may read or reassign them, and nothing guards against
 * nulls.
 */
package com.jaldavio.core.util;

import android.content.Context;

import com.winson.ui.widget.MealSelectorDialog;

import java.util.ArrayList;

public interface CommuconEventApi {

    //VIP音频chat----------------------》》》》》》》》》》》》

    /**
     * vip音频下载图片结束
     */
    class ImageFinsh {
    }

    /**
     * 视频下载完成
     */
    class VideoFinsh {
    }

    /**
     * 判断chat vip音频聊天是否续费接口
     */
    class ChatJudgeRmNumEbApi {
        public boolean mHasNum;
        public boolean isMore;
        /**
         * The list is stored by reference, not copied, so later changes to the caller's list show
         * here.
         */
        public ArrayList<MealSelectorDialog.Item> beans;


        public ChatJudgeRmNumEbApi(boolean mHasNum, boolean isMore, ArrayList<MealSelectorDialog.Item> beans) {
            this.mHasNum = mHasNum;
            this.isMore = isMore;
            this.beans = beans;
        }

    }

    /**
     * 查询套餐剩余次数
     */
    class ChatChekRmadNumEbApi {
        /**
         * A String service type here, while RoomACChekRmadNumEbApi takes an int, so the two can't
         * be swapped without converting the value.
         */
        public String mServiceTp;


        public ChatChekRmadNumEbApi(String mServiceTp) {
            this.mServiceTp = mServiceTp;
        }


    }

    /**
     * 进入续费流程Eventbus接口
     */
    class ChatRenewUpgradeEbApi {
        public int privilege;
        public boolean isNum;
        public String mUserPackageID;

        public ChatRenewUpgradeEbApi(int privilege, boolean isNum, String mUserPackageID) {
            this.privilege = privilege;
            this.isNum = isNum;
            this.mUserPackageID = mUserPackageID;
        }
    }

    /**
     * 续费套餐
     */


    class ChatNoNumJumpPay {
        /**
         * Holding a Context keeps it reachable for as long as this event object is referenced.
         */
        public Context mContext;

        public String mRenewOrderNo;
        public int mPrivilege;

        public ChatNoNumJumpPay(Context mContext, String mRenewOrderNo, int mPrivilege) {
            this.mRenewOrderNo = mRenewOrderNo;
            this.mContext = mContext;
            this.mPrivilege = mPrivilege;
        }

        @Override
        public String toString() {
            // Prints the order number and privilege only; mContext is left out of the text.
            return "RoomACNoNumJumpPay{" +
                    "mRenewOrderNo='" + mRenewOrderNo + '\'' +
                    ", mPrivilege=" + mPrivilege +
                    '}';
        }
    }

    //VIP图文聊天----------------------》》》》》》》》》》》》

    /**
     * 判断vip图文聊天是否续费接口
     */
    class RoomACJudgeRmNumEbApi {
        public boolean mHasNum;
        public boolean isMore;
        /**
         * Same shape as ChatJudgeRmNumEbApi; beans is likewise kept by reference.
         */
        public ArrayList<MealSelectorDialog.Item> beans;


        public RoomACJudgeRmNumEbApi(boolean mHasNum, boolean isMore, ArrayList<MealSelectorDialog.Item> beans) {
            this.mHasNum = mHasNum;
            this.isMore = isMore;
            this.beans = beans;
        }

    }

    /**
     * 查询套餐剩余次数
     */
    class RoomACChekRmadNumEbApi {
        /**
         * int here, whereas the Chat version holds a String.
         */
        public int mServiceTp;


        public RoomACChekRmadNumEbApi(int mServiceTp) {
            this.mServiceTp = mServiceTp;
        }


    }

    /**
     * 进入续费流程Eventbus接口
     */
    class RoomACRenewUpgradeEbApi {
        /**
         * Mirrors ChatRenewUpgradeEbApi field for field.
         */
        public int privilege;
        public boolean isNum;
        public String mUserPackageID;

        public RoomACRenewUpgradeEbApi(int privilege, boolean isNum, String mUserPackageID) {
            this.privilege = privilege;
            this.isNum = isNum;
            this.mUserPackageID = mUserPackageID;
        }
    }

    /**
     * 续费套餐
     */


    class RoomACNoNumJumpPay {
        /**
         * As in ChatNoNumJumpPay, the Context stays reachable while the event is referenced.
         */
        public Context mContext;

        public String mRenewOrderNo;
        public int mPrivilege;

        public RoomACNoNumJumpPay(Context mContext, String mRenewOrderNo, int mPrivilege) {
            this.mRenewOrderNo = mRenewOrderNo;
            this.mContext = mContext;
            this.mPrivilege = mPrivilege;
        }

        @Override
        public String toString() {
            // Same output format as the Chat version, also without mContext.
            return "RoomACNoNumJumpPay{" +
                    "mRenewOrderNo='" + mRenewOrderNo + '\'' +
                    ", mPrivilege=" + mPrivilege +
                    '}';
        }
    }


}
