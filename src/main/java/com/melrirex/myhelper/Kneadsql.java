/*
 * Manages two SQLite files in a Kneadsql folder on external storage: knead.db holds
 * KNEADPLAN_PROGRAM, and alarm.db holds ALARM_TABLE. The static handles db and db_alarm are shared
 * by every method, and insert and delete reopen knead.db when db is null. generateDB must run
 * before the plan table exists, and it drops and recreates that table whenever the folder already
 * exists. Every SQL call for a non-null handle goes through NBSSQLiteInstrumentation.
 */
package com.melrirex.myhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.io.File;

@NBSInstrumented
public class Kneadsql {

	/**
	 * Shared knead.db handle; generateDB, Open, reCreatTable, insert and delete may each assign
	 * it.
	 */
	public static SQLiteDatabase db;
	/**
	 * alarm.db handle, opened lazily by creatAlarmTable and read by tableIsExist.
	 */
	public static SQLiteDatabase db_alarm;
	
	/**
	 * Evaluated once when the class loads; both database files are placed in this folder.
	 */
	public static String Path = Environment.getExternalStorageDirectory().getPath()+"/Kneadsql";

	public static SQLiteDatabase generateDB() {

		File f = new File(Path);
		Log.e("f是否存在", "" + f.exists());

		if (!f.exists()) {
			// The folder must exist before openOrCreateDatabase can create knead.db inside it.
			f.mkdir();
			db = SQLiteDatabase.openOrCreateDatabase(Path + "/knead.db", null);
			creatTable(db);

		} else {
			Kneadsql.db = SQLiteDatabase.openOrCreateDatabase(Path+ "/knead.db",null);
			// db is non-null at this point, so reCreatTable takes its else branch, which drops the
			// table and recreates it empty. Every call after the first therefore clears the plan
			// rows.
			reCreatTable();
		}

		return db;
	}
	
	
	/**
	 * Replaces the shared handle without creating or checking any table; context is not read.
	 */
	public static SQLiteDatabase Open(Context context) {
		
		db = SQLiteDatabase.openOrCreateDatabase(Path + "/knead.db", null);
		
		return db;
		
	}
	
	
	/**
	 * Looks up the trimmed name in sqlite_master through db_alarm, where ALARM_TABLE lives. Returns
	 * false when db_alarm is null or the count is zero.
	 */
	public static boolean tableIsExist(String tabName){
	       boolean result = false;
	       if (Kneadsql.db_alarm != null){
	        String sql = "select count(*) as c from sqlite_master where type ='table' and name =?";
	        String[] args = {tabName.trim()};
	        Cursor cursor;
			if (!(Kneadsql.db_alarm instanceof SQLiteDatabase)){
				cursor = Kneadsql.db_alarm.rawQuery(sql, args);
			}else {
				cursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) Kneadsql.db_alarm, sql, args);
			}
			// count(*) always yields exactly one row, so the check against zero decides the
			// result.
			if (cursor.moveToNext()) {
	            int count = cursor.getInt(0);
	            if (count > 0) {
	             result = true;
	            }
	           }
			cursor.close();
	       }
	       return result;
	    }
	
	
	/**
	 * CREATE TABLE has no IF NOT EXISTS, so execSQL throws if the table is already present.
	 * Callers run it only on a fresh folder or right after a drop.
	 */
	public static void creatTable(SQLiteDatabase db) {

		String sql = "CREATE TABLE KNEADPLAN_PROGRAM"
				+ "( KENADID INTEGER primary key autoincrement," + "Id TEXT,"
				+ "MassageProgramId TEXT,"
				+ "MassageProgramName TEXT," + "Weeks TEXT, "
				+ "Time TEXT," + "IsOpen TEXT," + "ISALWAYS TEXT" + ")";
		if (!(db instanceof SQLiteDatabase)){
			db.execSQL(sql);
		}else {
			NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db, sql);
		}

	}

	/**
	 * Opens alarm.db at most once and creates ALARM_TABLE only when it is absent, so repeated
	 * calls keep existing rows.
	 */
	public static void creatAlarmTable() {

		if (db_alarm == null) {

			db_alarm = SQLiteDatabase.openOrCreateDatabase(Path
					+ "/alarm.db", null);
		}
		if (tableIsExist("ALARM_TABLE") != true){
			String sql = "CREATE TABLE ALARM_TABLE"
					+ "(MassageProgramId TEXT," + "ALARM_ID TEXT," + "IsOpen TEXT," + "ISALWAYS TEXT" + ")";
			if (!(db_alarm instanceof SQLiteDatabase)){
				db_alarm.execSQL(sql);
			}else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db_alarm, sql);
			}

	}
		
	}

	/**
	 * Both branches drop and then recreate. DROP TABLE has no IF EXISTS, so it throws when
	 * KNEADPLAN_PROGRAM is missing.
	 */
	public static void reCreatTable() {

		if (db == null) {
			db = SQLiteDatabase.openOrCreateDatabase(Path + "/knead.db", null);
			if (!(db instanceof SQLiteDatabase)){
				db.execSQL("DROP TABLE KNEADPLAN_PROGRAM");
			}else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db, "DROP TABLE KNEADPLAN_PROGRAM");
			}

			creatTable(db);
		} else {
			if (!(db instanceof SQLiteDatabase)){
				db.execSQL("DROP TABLE KNEADPLAN_PROGRAM");
			}else {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db, "DROP TABLE KNEADPLAN_PROGRAM");
			}

			creatTable(db);
		}

	}

	/**
	 * The returned row id, which is -1 on failure, is discarded.
	 */
	public static void insert(String table, ContentValues cvalues) {
		if (db != null){
			if (!(db instanceof SQLiteDatabase)){
				db.insert(table, null, cvalues);
			}else {
				NBSSQLiteInstrumentation.insert((SQLiteDatabase) db, table, null, cvalues);
			}

		}else{
			db = SQLiteDatabase.openOrCreateDatabase(Path + "/knead.db", null);
			if (!(db instanceof SQLiteDatabase)){
				db.insert(table, null, cvalues);
			}else {
				NBSSQLiteInstrumentation.insert((SQLiteDatabase) db, table, null, cvalues);
			}


		}


	}

	/**
	 * SQLite column names are case-insensitive, so "id" matches the Id column, and every row with
	 * that Id is removed.
	 */
	public static void delete(String table, String KENADID, String ID ) {
		
		if (db != null){
			Log.e("ID",""+ID);
			if (!(db instanceof SQLiteDatabase)){
				db.delete(table, "id=?", new String[] { ID });
			}else {
				NBSSQLiteInstrumentation.delete((SQLiteDatabase) db, table, "id=?", new String[]{ID});
			}



		}else{
			db = SQLiteDatabase.openOrCreateDatabase(Path + "/knead.db", null);
			if (!(db instanceof SQLiteDatabase)){
				db.delete(table, "id=?", new String[] { ID });
			}else {
				NBSSQLiteInstrumentation.delete((SQLiteDatabase) db, table, "id=?", new String[]{ID});
			}
		}
		
	}

}
