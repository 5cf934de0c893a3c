/*
 * Wraps the three tables in add, delete-by-content and read-all operations, plus a lookup that
 * reports whether a content string is already in the collect table. Every method opens the
 * database through its own helper, runs one insert, delete or query built from the schema
 * constants, and closes the database before returning. All three read methods map rows into
 * JSBBean objects, whichever table the rows come from.
 */
package com.dalribex.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalribex.bean.JSBBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 完成对信息库的增删改查
 */
public class MingYanSqliteUtil {

	private static MingYanSqliteUtil sqlu = null;

	private MingYanSqlite sq = null;
	
	public MingYanSqliteUtil(Context context) {
		// Builds its own open helper rather than calling MingYanSqlite.getInstance, so this object
		// and that shared instance are separate helpers over the same file.
		sq = new MingYanSqlite(context);
	}

	/**
	 * getInstance
	 * 
	 * 初始化对象
	 * 
	 * @param context
	 * @return
	 */
	public static MingYanSqliteUtil getInstance(Context context) {
		// Creates the instance on the first call only; later calls return it and ignore their
		// Context argument.
		if (sqlu == null) {
			sqlu = new MingYanSqliteUtil(context);
		}
		return sqlu;
	}

	/**
	 * addZhiDing
	 * 
	 * 增加名言
	 * 
	 * @param content
	 */
	public void addZhiDing(String content , String time) {

		SQLiteDatabase db = sq.getWritableDatabase();

		ContentValues cv = new ContentValues();

		cv.put(MingYanSqlite.MY_CONTEXT, content);
		cv.put(MingYanSqlite.MY_DATE, time);
		// insert assigns the integer key itself, because the key column is left out of the values.
		db.insert(MingYanSqlite.MY_TABLE_NAME, null, cv);
		db.close();
	}

	/**
	 * DeleteZhiDing
	 * 
	 * 删除名言
	 * 
	 * @param content
	 */
	public void DeleteZhiDing(String content) {

		SQLiteDatabase db = sq.getWritableDatabase();

		// Deletes by exact content match, so every row with identical text is removed, not just
		// one. The text is passed as a bound argument rather than spliced into the SQL.
		String whereClause = MingYanSqlite.MY_CONTEXT + "=?";
		String[] whereArgs = { content };
		db.delete(MingYanSqlite.MY_TABLE_NAME, whereClause, whereArgs);
		db.close();
	}

	/**
	 * getAllZhiDing
	 * 
	 * 将名言表中的内容全部返回
	 * 
	 * @return
	 */
	public List<JSBBean> getAllZhiDing() {

		SQLiteDatabase db = sq.getWritableDatabase();
		List<JSBBean> list = new ArrayList<JSBBean>();

		// Passing null for the columns selects all of them, and rows are ordered by the date text
		// in descending string order.
		Cursor cursor = db.query(MingYanSqlite.MY_TABLE_NAME, null, null, null,
				null, null, MingYanSqlite.MY_DATE + " DESC");

		// Walks the rows by position from 0 to getCount()-1, so an empty table gives an empty
		// list, never null.
		for (int i = 0; i < cursor.getCount(); i++) {

			cursor.moveToPosition(i);

			JSBBean temp = new JSBBean();

			// Column indexes are looked up by name, so the mapping holds whatever order the
			// columns were created in.
			temp.setJSB_context(cursor.getString(cursor
					.getColumnIndex(MingYanSqlite.MY_CONTEXT)));

			temp.setJSB_date(cursor.getString(cursor
					.getColumnIndex(MingYanSqlite.MY_DATE)));

			list.add(temp);
		}

		db.close();
		cursor.close();

		return list;
	}

	/**
	 * addJSB
	 * 
	 * 增加用户笔记
	 * 
	 * @param content
	 */
	public void addJSB(String content ,  String time) {

		SQLiteDatabase db = sq.getWritableDatabase();

		ContentValues cv = new ContentValues();

		cv.put(MingYanSqlite.JSB_CONTEXT, content);
		cv.put(MingYanSqlite.JSB_DATE, time);
		db.insert(MingYanSqlite.JSB_TABLE_NAME, null, cv);
		db.close();

	}

	/**
	 * DeleteJSB
	 * 
	 * 删除用户笔记
	 * 
	 * @param content
	 */
	public void DeleteJSB(String content) {

		SQLiteDatabase db = sq.getWritableDatabase();

		String whereClause = MingYanSqlite.JSB_CONTEXT + "=?";

		String[] whereArgs = { content };

		db.delete(MingYanSqlite.JSB_TABLE_NAME, whereClause, whereArgs);
		db.close();
	}

	/**
	 * getAllJSB
	 * 
	 * 将用户笔记的内容全部返回
	 * 
	 * @return
	 */
	public List<JSBBean> getAllJSB() {

		SQLiteDatabase db = sq.getWritableDatabase();
		List<JSBBean> list = new ArrayList<JSBBean>();

		Cursor cursor = db.query(MingYanSqlite.JSB_TABLE_NAME, null, null,
				null, null, null, MingYanSqlite.JSB_DATE + " DESC");

		for (int i = 0; i < cursor.getCount(); i++) {

			cursor.moveToPosition(i);

			JSBBean temp = new JSBBean();

			temp.setJSB_context(cursor.getString(cursor
					.getColumnIndex(MingYanSqlite.JSB_CONTEXT)));

			temp.setJSB_date(cursor.getString(cursor
					.getColumnIndex(MingYanSqlite.JSB_DATE)));

			list.add(temp);
		}

		db.close();
		cursor.close();

		return list;
	}

	/**
	 * addSC
	 * 
	 * 增加收藏
	 * 
	 * @param content
	 */
	public void addSC(String content , String time) {

		SQLiteDatabase db = sq.getWritableDatabase();

		ContentValues cv = new ContentValues();

		cv.put(MingYanSqlite.SC_CONTEXT, content);
		cv.put(MingYanSqlite.SC_DATE, time);
		db.insert(MingYanSqlite.SC_TABLE_NAME, null, cv);
		db.close();

	}

	/**
	 * DeleteSC
	 * 
	 * 删除收藏
	 * 
	 * @param content
	 */
	public void DeleteSC(String content) {
		SQLiteDatabase db = sq.getWritableDatabase();

		String whereClause = MingYanSqlite.SC_CONTEXT + "=?";

		String[] whereArgs = { content };

		db.delete(MingYanSqlite.SC_TABLE_NAME, whereClause, whereArgs);
		db.close();

	}

	/**
	 * isAdd
	 * 
	 * 判断是不是已经收藏了
	 * 
	 * @param content
	 * @return
	 */
	public boolean isAdd(String content) {

		boolean is = false;
		SQLiteDatabase db = sq.getWritableDatabase();

		// Runs an exact-match query on the content, and any matching row, one or several, makes
		// the result true.
		Cursor cursor = db.query(MingYanSqlite.SC_TABLE_NAME, null, MingYanSqlite.SC_CONTEXT + "=?", new String [] {content}, null, null, null);
		
		if (cursor.getCount() > 0)
			is = true;

		db.close();
		cursor.close();
		return is;
	}
	
	/**
	 * Returns collect rows in the same shape as the other readers, date descending, with the
	 * content and date set on each bean.
	 */
	public List<JSBBean> getAllSC() {

		SQLiteDatabase db = sq.getWritableDatabase();
		List<JSBBean> list = new ArrayList<JSBBean>();

		Cursor cursor = db.query(MingYanSqlite.SC_TABLE_NAME, null, null,
				null, null, null, MingYanSqlite.SC_DATE + " DESC");

		for (int i = 0; i < cursor.getCount(); i++) {

			cursor.moveToPosition(i);

			JSBBean temp = new JSBBean();

			temp.setJSB_context(cursor.getString(cursor
					.getColumnIndex(MingYanSqlite.SC_CONTEXT)));

			temp.setJSB_date(cursor.getString(cursor
					.getColumnIndex(MingYanSqlite.SC_DATE)));

			list.add(temp);
		}

		db.close();
		cursor.close();

		return list;
	}
}
