/*
 * Keeps the signed-in user and a search history in a local SQLite file through one shared helper.
 * Every public read or write first calls openDatabase, which gets the writable database and
 * recreates either table if it is missing. The user is flattened into text columns, and the nested
 * HHUserInfo is stored as Gson JSON in hhuser and rebuilt on read. addUser clears the table before
 * inserting so it holds one row, while search history rows are appended and read back as
 * SearchHistoryModel objects.
 */
package com.peltadex.xinjiang.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.peltadex.xinjiang.home.model.SearchHistoryModel;
import com.peltadex.xinjiang.login.model.UserModel;
import com.peltadex.xinjiang.mall.model.HHUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserDBHelper extends SQLiteOpenHelper {
    private final String NICKNAME = "nickname";
    private final String AVATAR = "avatar";
    private final String SIGN = "sign";
    private final String TOKEN = "TOKEN";
    private final String KEYWORD = "keyword";
    private final String POI_TYPE = "poiType";
    private final String POI_ID = "poiId";
    private final String USERID = "userId";
    private final String HHUSER = "hhuser";
    /**
     * SQLite's internal table where AUTOINCREMENT keeps each table's last used id; deleting all
     * its rows resets the counters of both User and SearchHistory.
     */
    private final String TABLE_SQL_SEQUENCE = "sqlite_sequence";
    public static final String TABLE_USER = "User";
    public static final String TABLE_SEARCH_HISTORY = "SearchHistory";
    /**
     * userId is declared text although an int is put into it, so SQLite stores it as text and
     * quertUser parses it back.
     */
    private final String SQL_CREATE_TABLE_USER = "CREATE TABLE IF NOT EXISTS" + " " + TABLE_USER + "(id integer PRIMARY KEY AUTOINCREMENT UNIQUE , " + "nickname text, avatar text, sign text, TOKEN text, userId text, hhuser text )";
    /**
     * keyword and poiId are each UNIQUE, so a history entry repeating either one fails the
     * constraint. SQLiteDatabase.insert then returns -1 instead of throwing, and the earlier row
     * is kept. NULLs do not collide under UNIQUE.
     */
    private final String SQL_CREATE_TABLE_SEARCH_HISTORY = "CREATE TABLE IF NOT EXISTS" + " " + TABLE_SEARCH_HISTORY + "(id integer PRIMARY KEY AUTOINCREMENT UNIQUE , " + "keyword text UNIQUE," + "poiId integer UNIQUE,poiType text)";
    public static final int DB_VERSION = 1;
    public static final String DB_NAME = "deertrip.db";
    private static UserDBHelper userDBHelper;

    /**
     * Built lazily from the application context, so the static instance keeps no Activity alive.
     */
    public static UserDBHelper getInstance(Context context) {
        if (userDBHelper == null) {
            userDBHelper = new UserDBHelper(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
        }
        return userDBHelper;
    }

    private UserDBHelper(Context context, String name,
                         SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(SQL_CREATE_TABLE_USER);
        sqLiteDatabase.execSQL(SQL_CREATE_TABLE_SEARCH_HISTORY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Both tables are checked on every call, so callers never hit a missing table even if one is
     * gone after onCreate.
     */
    private SQLiteDatabase openDatabase() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        if (!tabIsExist(TABLE_USER))
            sqLiteDatabase.execSQL(SQL_CREATE_TABLE_USER);
        if (!tabIsExist(TABLE_SEARCH_HISTORY))
            sqLiteDatabase.execSQL(SQL_CREATE_TABLE_SEARCH_HISTORY);
        return sqLiteDatabase;
    }

    public void addUser(UserModel user) {
        SQLiteDatabase db = openDatabase();
        // Clearing the rows and the sequence before insertUser leaves one row whose id restarts at
        // 1.
        db.execSQL("delete from " + TABLE_USER);
        db.execSQL("delete from " + TABLE_SQL_SEQUENCE);
        insertUser(user);
    }

    public void deleteUser() {
        SQLiteDatabase db = openDatabase();
        db.execSQL("delete from " + TABLE_USER);
        db.execSQL("delete from " + TABLE_SQL_SEQUENCE);
    }

    /**
     * Returns null when the table is empty. With several rows, each loop pass overwrites
     * userModel, so the last row read is returned.
     */
    public UserModel quertUser() {
        SQLiteDatabase db = openDatabase();
        Cursor cr = db.query(TABLE_USER, null, null, null, null, null, null);
        UserModel userModel = null;
        while (cr.moveToNext()) {
            userModel = new UserModel();
            UserModel.UserEntity userEntity = new UserModel.UserEntity();
            UserModel.UserEntity.ExtraInfoEntity extraInfoEntity = new UserModel.UserEntity.ExtraInfoEntity();
            userEntity.setNickName(cr.getString(cr.getColumnIndex(NICKNAME)));
            userEntity.setPhoto(cr.getString(cr.getColumnIndex(AVATAR)));
            userEntity.setPersonSign(cr.getString(cr.getColumnIndex(SIGN)));
            userModel.setToken(cr.getString(cr.getColumnIndex(TOKEN)));
            // Integer.parseInt turns the text-stored userId back into the int the model holds.
            extraInfoEntity.setUserId(Integer.parseInt((cr.getString(cr.getColumnIndex(USERID)))));
            userEntity.setExtraInfo(extraInfoEntity);
            // hhuser is empty when insertUser had no UserForHH, so the JSON is only parsed when
            // present.
            if (!TextUtils.isEmpty(cr.getString(cr.getColumnIndex(HHUSER)))) {
                Gson gson = new Gson();
                HHUserInfo hhUserInfo = gson.fromJson(cr.getString(cr.getColumnIndex(HHUSER)), HHUserInfo.class);
                extraInfoEntity.setUserForHH(hhUserInfo);
            }
            userModel.setUser(userEntity);
        }
        cr.close();
        return userModel;
    }

    /**
     * Appends a row without clearing; addUser is the path that keeps a single user. user.getUser()
     * and its getExtraInfo() must be non-null.
     */
    public void insertUser(UserModel user) {
        SQLiteDatabase db = openDatabase();
        ContentValues cv = new ContentValues();
        cv.put(NICKNAME, user.getUser().getNickName());
        cv.put(AVATAR, user.getUser().getPhoto());
        cv.put(SIGN, user.getUser().getPersonSign());
        cv.put(TOKEN, user.getToken());
        cv.put(USERID, user.getUser().getExtraInfo().getUserId());
        if (user.getUser().getExtraInfo().getUserForHH() != null) {
            Gson gson = new Gson();
            cv.put(HHUSER, gson.toJson(user.getUser().getExtraInfo().getUserForHH(), HHUserInfo.class));
        }
        db.insert(TABLE_USER, null, cv);
    }

    /**
     * Matches rows by userId and rewrites the five listed columns. hhuser is not in cv, so its
     * stored JSON stays; if no row matches, nothing changes.
     */
    public void updateUser(UserModel user) {
        SQLiteDatabase db = openDatabase();
        ContentValues cv = new ContentValues();
        cv.put(NICKNAME, user.getUser().getNickName());
        cv.put(AVATAR, user.getUser().getPhoto());
        cv.put(SIGN, user.getUser().getPersonSign());
        cv.put(TOKEN, user.getToken());
        cv.put(USERID, user.getUser().getExtraInfo().getUserId());
        db.update(TABLE_USER, cv, USERID + "=?", new String[]{String.valueOf(user.getUser().getExtraInfo().getUserId())});
    }


    /**
     * No ORDER BY is given, so entries come back in whatever order SQLite scans them.
     */
    public List<SearchHistoryModel> quertSearchHistory() {
        SQLiteDatabase db = openDatabase();
        Cursor cr = db.query(TABLE_SEARCH_HISTORY, null, null, null, null, null, null);
        List<SearchHistoryModel> list = new ArrayList<>();
        while (cr.moveToNext()) {
            SearchHistoryModel searchHistoryModel = new SearchHistoryModel(cr.getString(cr.getColumnIndex(KEYWORD)), cr.getInt(cr.getColumnIndex(POI_ID)), cr.getString(cr.getColumnIndex(POI_TYPE)));
            list.add(searchHistoryModel);
        }
        cr.close();
        return list;
    }

    public void deleteSearchHistory() {
        // Clears rows only; the SearchHistory id counter in sqlite_sequence keeps counting until
        // addUser or deleteUser resets it.
        openDatabase().execSQL("delete from " + TABLE_SEARCH_HISTORY);
    }

    public void addSearchHistory(SearchHistoryModel model) {
        SQLiteDatabase db = openDatabase();
        ContentValues cv = new ContentValues();
        cv.put(KEYWORD, model.getKeyword());
        cv.put(POI_ID, model.getPoiId());
        cv.put(POI_TYPE, model.getPoiType());
        db.insert(TABLE_SEARCH_HISTORY, null, cv);
    }

    /**
     * Counts sqlite_master entries of type table with the trimmed name. Returns false for a null
     * name, a zero count, or any exception while querying.
     */
    public boolean tabIsExist(String tabName) {
        boolean result = false;
        if (tabName == null) {
            return false;
        }
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String sql = "select count(*) as c from sqlite_master where type ='table' " +
                    "and name = ? ";
            Cursor cursor = db.rawQuery(sql, new String[]{tabName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
            cursor.close();
        } catch (Exception e) {
        }
        return result;
    }
}
