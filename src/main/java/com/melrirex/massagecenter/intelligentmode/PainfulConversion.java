/*
 * Static helpers that turn int arrays into levels and a program key string, plus a request helper
 * and a dialog helper. getTiredIndex and getPainIndex count particular values in an array and map
 * that count to a level. newIntParams rewrites raw values in place to grades 0, 1 and 2, which are
 * the values getProgramKey grades when it folds six entries into four positions. MassageOrder
 * sends an order-count request and ignores the outcome, and showBuyPhoneNum shows a dialog that
 * any button closes.
 */
package com.melrirex.massagecenter.intelligentmode;

import android.content.Context;
import android.content.DialogInterface;

import com.jaldavio.core.R;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.melrirex.physiotherapy.Event.HttpMassage_Event;
import com.winson.ui.widget.WidgetUtils;

import java.util.ArrayList;
import java.util.List;

public class PainfulConversion {
    private static List loglist = new ArrayList();

    /**
     * 疲劳的天数转成对应的级别 0-5，无法识别时返回 -1
     */
    public static int getTiredIndex(int tireds[]) {
        // Only zeros are counted, so the level falls as zeros rise. Example: {0,0,1,1,1,1} has two
        // zeros and gives 3. An array longer than six with seven or more zeros reaches the
        // default.
        int isChoseNum = 0;
        for (int i = 0; i < tireds.length; i++) {
            if (tireds[i] == 0) {
                isChoseNum++;
            }
        }

        switch (isChoseNum) {
            case 6:
                isChoseNum = 0;
                break;
            case 0:
                isChoseNum = 5;
                break;
            case 1:
                isChoseNum = 4;
                break;
            case 2:
                isChoseNum = 3;
                break;
            case 3:
                isChoseNum = 2;
                break;
            case 4:
            case 5:
                isChoseNum = 1;
                break;
            default:
                isChoseNum = -1;
                break;
        }

        return isChoseNum;
    }

    /**
     * 疼痛的天数转成对应的级别 0-5，无法识别时返回 -2
     */
    public static int getPainIndex(int pains[]) {
        // isChoseNum counts 2s and isChoseNum2 counts 0s. On the sixth zero, isChoseNum is set to
        // -1, which the switch then maps to level 0.
        int isChoseNum = 0;
        int isChoseNum2 = 0;
        for (int i = 0; i < pains.length; i++) {
            if (pains[i] == 2) {
                isChoseNum++;
            }
            if (pains[i] == 0) {
                isChoseNum2++;
                if (isChoseNum2 == 6) {
                    isChoseNum = -1;
                }
            }
        }
        // Example: {2,2,1,0,1,1} has two 2s and gives 3. Three 2s also give 3. Six 2s give 5, and
        // {0,0,0,0,0,0} gives 0.
        switch (isChoseNum) {
            case -1:
                isChoseNum = 0;
                break;
            case 6:
                isChoseNum = 5;
                break;
            case 0:
                isChoseNum = 1;
                break;
            case 1:
                isChoseNum = 2;
                break;
            case 2:
                isChoseNum = 3;
                break;
            case 3:
                isChoseNum = 3;
                break;
            case 4:
            case 5:
                isChoseNum = 4;
                break;
            default:
                isChoseNum = -2;
                break;
        }

        return isChoseNum;
    }

    /**
     * 生成程序键值，位置编号 1-4。第 1、2、3 项合并为位置 2：
     * 任一项为 2 则为重度（B），合计不为 0 则为中度（A），否则为空。
     */
    public static String getProgramKey(int actionsPainIndex[]) {
        // The input needs at least six entries or indexing throws. Entry 0 becomes position 1,
        // entry 4 becomes position 3 and entry 5 becomes position 4.
        int newActionsPainIndex[] = new int[4];
        newActionsPainIndex[0] = actionsPainIndex[0];
        newActionsPainIndex[2] = actionsPainIndex[4];
        newActionsPainIndex[3] = actionsPainIndex[5];

        int tempI = 0;
        boolean istwo = false;
        for (int i = 0; i < actionsPainIndex.length; i++) {
            if (i == 1 || i == 2 || i == 3) {
                if (actionsPainIndex[i] == 2) {
                    istwo = true;
                }
                tempI += actionsPainIndex[i];
            }
        }

        // Example: {1,0,1,0,2,0}. Entries 1 to 3 sum to 1 with no 2, so position 2 becomes 1. The
        // pieces are "A1+", "A2+", "B3+" and "4+".
        if (tempI == 0) {
            newActionsPainIndex[1] = 0;
        } else if (istwo) {
            newActionsPainIndex[1] = 2;
        } else {
            newActionsPainIndex[1] = 1;
        }

        StringBuilder key = new StringBuilder();
        String kay = "";
        for (int i = 0; i < newActionsPainIndex.length; i++) {
            switch (i) {
                case 0:
                    kay = getResult(1, newActionsPainIndex[i]);
                    break;
                case 1:
                    kay = getResult(2, newActionsPainIndex[i]);
                    break;
                case 2:
                    kay = getResult(3, newActionsPainIndex[i]);
                    break;
                case 3:
                    kay = getResult(4, newActionsPainIndex[i]);
                    break;
            }
            key.append(kay);
        }
        String keystr = key.toString();
        // Drops the trailing "+" of the last piece, so the example above returns "A1+A2+B3+4".
        keystr = keystr.substring(0, keystr.length() - 1);
        return keystr;
    }

    /**
     * Grade 0 gives an empty prefix, 1 gives "A" and 2 gives "B". The prefix is followed by the
     * position number and a "+". Example: getResult(3, 2) returns "B3+".
     */
    public static String getResult(int key, int clouser) {
        String A = null;
        switch (clouser) {
            case 0:
                A = "";
                break;
            case 1:
                A = "A";
                break;
            case 2:
                A = "B";
                break;
        }
        return A + key + "+";
    }


    /**
     * 转换数据：1 保持为 1，3 转为 2，其余为 0
     */
    public static void newIntParams(int actionsPainIndex[]) {
        // Changes the caller's array in place. Example: {1,3,2,0} becomes {1,2,0,0}, so a raw 2 is
        // graded 0.
        for (int i = 0; i < actionsPainIndex.length; i++) {
            switch (actionsPainIndex[i]) {
                case 1:
                    actionsPainIndex[i] = 1;
                    break;
                case 3:
                    actionsPainIndex[i] = 2;
                    break;
                default:
                    actionsPainIndex[i] = 0;
                    break;
            }
        }
    }

    /**
     * 累计次数
     */
    public static void MassageOrder(Context mContext,String type,String productNo,String mpName) {
        // Both callbacks are empty, so neither success nor failure is reported to the caller.
        HttpMassage_Event.OrderCount event = new HttpMassage_Event.OrderCount(type,productNo,mpName,new HttpListener() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
        HttpClient httpClient = new HttpClient(mContext, event);
        httpClient.start();
    }

    /**
     * 弹出提示对话框
     */
    public static void showBuyPhoneNum(Context mContext) {
        // The message comes from the string_set_Meal_no resource, and the dialog has one labelled
        // button. Both listeners only dismiss the dialog.
        WidgetUtils.showCustomDialog(mContext, false, mContext.getResources().getString(R.string.string_set_Meal_no), "确定", null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, true);
    }
}
