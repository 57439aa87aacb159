/*
 * Plain data holder for one program entry: names, ids, a command string and health units, with a
 * per-item selection flag and two static delete-icon flags that all instances share.
 */
package com.melrirex.massagecenter.usermode;

import com.melrirex.model.UserProgramGson;

import java.util.List;

public class Program {
    public String kown;
    public String programName;
    public String docotorName;
    public String programId;
    public String CustomProgramId;
    public String Command;
    public String createTime;
    public String id;
    public int type;

    public boolean isSelect = false;
    public static boolean needShowDeleteIcon1 = false;
    public static boolean needShowDeleteIcon2 = false;
    public List<UserProgramGson.MyData.HealthUnit> healthUnitList;

}
