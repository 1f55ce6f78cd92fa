package com.ralbetec.babybus.box.bo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.box.sprite.AppVo;
import com.wiyun.engine.nodes.Director;

import java.util.ArrayList;
import java.util.List;

/**
 * The box's database: the apps it recommends, each with its package (key), name and type
 * (2 to 6 the first series' lists, 7 to 11 the second's).
 */
public class DataBaseBo {

	public static final String DB_NAME = "box.db";
	public static final int DB_VERSION = 1;
	public static final String TABLE_APP = "app";

	/** Opens (and on first use creates) the box's database in the app's context. */
	static class Helper extends SQLiteOpenHelper {

		Helper(Context context) {
			super(context, DB_NAME, null, DB_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// key is the package name and the primary key, so each app is stored at most once.
			db.execSQL("CREATE TABLE " + TABLE_APP
					+ " (key TEXT PRIMARY KEY, name TEXT NOT NULL, type INTEGER NOT NULL)");
		}

		/**
		 * DB_VERSION is 1, so this is not called yet. Raising the version would keep the old table
		 * as it is.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	private static Helper open() {
		return new Helper(Director.getInstance().getContext());
	}

	/**
	 * The type of the app with that package, 0 when the database does not know it.
	 */
	public int getAppType(String packageName) {
		Helper helper = open();
		try {
			// The package is bound as a parameter, so it is never pasted into the SQL.
			Cursor c = helper.getReadableDatabase().rawQuery(
					"SELECT type FROM " + TABLE_APP + " WHERE key = ?", new String[] { packageName });
			try {
				// key is the primary key, so there is at most one row.
				return c.moveToFirst() ? c.getInt(0) : 0;
			} finally {
				c.close();
			}
		} finally {
			// A new helper is opened and closed for each call, so no connection is kept between
			// calls.
			helper.close();
		}
	}

	/**
	 * The apps of a type in the order they were stored; type 0 gives all of them.
	 */
	public static List<AppVo> getAppList2(int type) {
		List<AppVo> list = new ArrayList<AppVo>();
		Helper helper = open();
		try {
			SQLiteDatabase db = helper.getReadableDatabase();
			// Type 0 drops the WHERE clause. Any other type filters on it, bound as text.
			Cursor c = type == 0
					? db.rawQuery("SELECT key, name, type FROM " + TABLE_APP + " ORDER BY rowid", null)
					: db.rawQuery("SELECT key, name, type FROM " + TABLE_APP + " WHERE type = ? ORDER BY rowid",
							new String[] { String.valueOf(type) });
			try {
				while (c.moveToNext()) {
					// type is read as an int and passed on as text, the form AppVo keeps it in.
					list.add(new AppVo(c.getString(0), c.getString(1), String.valueOf(c.getInt(2))));
				}
			} finally {
				c.close();
			}
		} finally {
			helper.close();
		}
		return list;
	}

	/**
	 * The language suffix the box's stored settings are kept under (e.g. "bg_" + it).
	 */
	public static String getLanguage() {
		// Always "zh" or "en".
		return LanguageUtil.language();
	}
}
