/*
 * Defines the SQLite schema of a local database with three tables of text entries, each holding an
 * integer key, a content column and a date column. Its table and column name constants are shared
 * with the query helper, which builds every statement from them. onCreate runs the three CREATE
 * statements once, when the database file is first created.
 */
package com.dalribex.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 信息库的帮助类
 */
public class MingYanSqlite extends SQLiteOpenHelper {

	// 信息库
	private static final String DB_NAME = "mingyan.db";
	private static final int DB_VERSION = 1;

	private static MingYanSqlite instance = null;

	public static final String MY_TABLE_NAME = "mingyan";// 名言表
	public static final String SC_TABLE_NAME = "collect";// 收藏表
	public static final String JSB_TABLE_NAME = "notepad";// 记事本表

	public static final String JSB_ID = "jsb_id";// 记事本表ID
	public static final String SC_ID = "sc_id";// 收藏表ID
	public static final String MY_ID = "my_id";// 名言表ID

	public static final String JSB_CONTEXT = "jsb_context";// 记事本内容
	public static final String MY_CONTEXT = "my_context";// 名言内容
	public static final String SC_CONTEXT = "sc_context";// 收藏内容

	public static final String JSB_DATE = "jsb_date";// 记事本日期
	public static final String MY_DATE = "my_date";// 名言日期
	public static final String SC_DATE = "sc_date";// 收藏日期

	public MingYanSqlite(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	/**
	 * getInstance
	 * 
	 * 初始化对象
	 * 
	 * @param context
	 * @return
	 */
	public synchronized static MingYanSqlite getInstance(Context context) {
		// Lazily builds one shared helper. Because the method is synchronized, concurrent first
		// calls create only one, and the first Context passed in is the one kept.
		if (instance == null) {
			instance = new MingYanSqlite(context);
		}
		return instance;
	}

	/**
	 * onCreate
	 * 
	 * 建立名言、用户笔记、收藏表
	 * 
	 * @param db
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

		// Dates are stored as TEXT, so ORDER BY on a date column in the helper sorts them as
		// strings, not as times.
		String my_create = "CREATE TABLE " + MY_TABLE_NAME + " (" + MY_ID
				+ " INTEGER PRIMARY KEY," + MY_CONTEXT + " TEXT," + MY_DATE
				+ " TEXT" + ");";

		String jsb_create = "CREATE TABLE " + JSB_TABLE_NAME + " (" + JSB_ID
				+ " INTEGER PRIMARY KEY," + JSB_CONTEXT + " TEXT," + JSB_DATE
				+ " TEXT" + ");";

		String sc_create = "CREATE TABLE " + SC_TABLE_NAME + " (" + JSB_ID
				+ " INTEGER PRIMARY KEY," + SC_CONTEXT + " TEXT," + SC_DATE
				+ " TEXT" + ");";

		db.execSQL(my_create);
		db.execSQL(jsb_create);
		db.execSQL(sc_create);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
