/*
 * Keeps timing and data-size records in one SQLite table and runs the queries that summarize them.
 * SQLiteOpenHelper calls onCreate for a new database and onUpgrade when DB_VERSION rises; both end
 * in createTable, whose IF NOT EXISTS makes repeated calls harmless. insert and update open the
 * writable database themselves, while the query, delete and drop methods work on a database handle
 * passed in by the caller. The summary queries either average each unit's own span or take the
 * longest span per parent and network type.
 */
package com.alvatia.statistics.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alvatia.log.ZbjLog;
import com.alvatia.statistics.model.StatisticModel;

import java.util.ArrayList;
import java.util.List;

public class StatisticDBHelper extends SQLiteOpenHelper{
    private final static String TAG = StatisticDBHelper.class.getSimpleName(); 
    private final static String DB_NAME = "ZBJ_STATISTIC_DB";
    private final static String TAB_NAME = "STATISTIC";
    
    /**
     * Raising this calls onUpgrade, and upgradeTo then needs a case for every new number or it
     * throws.
     */
    private final static int DB_VERSION = 2;
    public StatisticDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    	createTable(db);
    }

    /**
     * Runs one step for each version after oldVersion up to newVersion; for example, going from 1
     * to 2 calls upgradeTo(db, 2) only.
     */
    @Override  
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {  
        for ( oldVersion++; oldVersion <= newVersion; oldVersion++) {  
            upgradeTo(db, oldVersion);  
        }  
    } 
    
    private void upgradeTo(SQLiteDatabase db, int version) {  
        switch (version) {  
            case 1:  
            	createTable(db);
                break;  
            case 2:
            	createTable(db);
            	break;
            // Any version without a case fails the whole upgrade here.
            default:  
                throw new IllegalStateException(  
                        "Don't know how to upgrade to " + version);  
        }  
    }  
  
    private void createTable(SQLiteDatabase db) {  
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TAB_NAME + " (_id integer primary key autoincrement, unitName TEXT"
	        		+ ",unitParent TEXT,type TEXT,timeUsed BIGINT, networkType TEXT, rquestDataSize INTEGER, responseDataSize INTEGER" +
	        		",  startTime BIGINT, endTime BIGINT" +
	        		", parentStartTime BIGINT, parentEndTime BIGINT" +
        		")");
    } 
    
    /**
     * Averages endTime minus startTime for each unitParent, unitName and networkType, so the
     * stored timeUsed column is ignored and computed again. Rows whose type is 'view' in any
     * letter case are left out.
     */
    public List<StatisticModel> queryGroupDuration(SQLiteDatabase db) {
    	String sql = "select unitParent, unitName, networkType, " +
    			"avg(endTime - startTime) as timeUsed " +
    			", avg(rquestDataSize) as rquestDataSize " +
    			", avg(responseDataSize) as responseDataSize " +
    			"from STATISTIC where lower(type) <> 'view' " +
    			"group by " +
    			" unitParent, unitName, networkType " + 
    			" order by networkType,unitParent, unitName";
    	ZbjLog.i(TAG, sql);
    	Cursor cursor = db.rawQuery(sql, null);
    	List<StatisticModel> list =  new ArrayList<StatisticModel>();
    	while (cursor.moveToNext()) {
    		StatisticModel m = new StatisticModel();
    		m.unitName = cursor.getString(cursor.getColumnIndex("unitName"));
    		m.unitParent = cursor.getString(cursor.getColumnIndex("unitParent"));
    		m.timeUsed = cursor.getLong(cursor.getColumnIndex("timeUsed"));
    		m.networkType = cursor.getString(cursor.getColumnIndex("networkType"));
    		m.rquestDataSize = cursor.getInt(cursor.getColumnIndex("rquestDataSize"));
    		m.responseDataSize = cursor.getInt(cursor.getColumnIndex("responseDataSize"));
    		list.add(m);
    	}
    	cursor.close();
    	return list;
    }
    
    
    public List<StatisticModel> queryGroupDurationByParent(SQLiteDatabase db) {
    	
    	// The inner query gives each row a span: View rows use endTime minus startTime, Interface
    	// rows use endTime minus parentStartTime, and the CASE yields NULL for any other type. The
    	// outer max ignores those NULLs, so a View row of 100 to 400 (300) and an Interface row
    	// with parentStartTime 50 and endTime 500 (450) give 450 for their group. Unlike
    	// queryGroupDuration, the type match here is case-sensitive.
    	String sql = " select unitParent, networkType, max(timeUsed) as timeUsed "+ 
    			"  from "+
    			" (  select unitParent,networkType, "+ 
    			" (case when type = 'View' then (endTime - startTime ) "+ 
    			"   when type = 'Interface' then (endTime - parentStartTime) "+ 
    			"   end ) as timeUsed "+ 
    			"  from STATISTIC "+ 
    			" ) a "+
    			"  group by "+ 
    			"unitParent, networkType "+ 
    			" order by networkType,unitParent ";
    	ZbjLog.i(TAG, sql);
    	Cursor cursor = db.rawQuery(sql, null);
    	List<StatisticModel> list =  new ArrayList<StatisticModel>();
    	while (cursor.moveToNext()) {
    		StatisticModel m = new StatisticModel();
    		m.unitParent = cursor.getString(cursor.getColumnIndex("unitParent"));
    		m.timeUsed = cursor.getLong(cursor.getColumnIndex("timeUsed"));
    		m.networkType = cursor.getString(cursor.getColumnIndex("networkType"));
    		list.add(m);
    	}
    	cursor.close();
    	return list;
    }
    
    
    public List<String> queryDistinctUnitParent(SQLiteDatabase db) {
    	
    	String sql = "SELECT distinct unitParent FROM " + TAB_NAME + " " +
    			" order by unitParent";
    	ZbjLog.i(TAG, sql);
    	Cursor cursor = db.rawQuery(sql, null);
    	List<String> list =  new ArrayList<String>();
    	while (cursor.moveToNext()) {
    		// Index 0 is the only selected column, unitParent.
    		list.add(cursor.getString(0));
    	}
    	cursor.close();
    	return list;
    }
    
    public List<Long> queryDistinctParentStartTime(SQLiteDatabase db, String unitParent) {
    	
    	String sql = "SELECT distinct parentStartTime FROM " + TAB_NAME + " " +
    			"where unitParent = ?  order by parentStartTime";
    	ZbjLog.i(TAG, sql);
    	// String.valueOf turns a null unitParent into the text "null", which is compared as an
    	// ordinary value.
    	Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(unitParent) });
    	List<Long> list =  new ArrayList<Long>();
    	while (cursor.moveToNext()) {
    		list.add(cursor.getLong(0));
    	}
    	cursor.close();
    	return list;
    }
    
    public List<StatisticModel> queryUseTimeByParent(SQLiteDatabase db, String unitParent,
    		Long startTime,Long endTime) {
    	
    	// startTime and endTime are placed straight into the SQL text; only unitParent is bound.
    	// Rows must start strictly after startTime and end strictly before endTime, and timeUsed
    	// is the latest endTime in each group minus startTime. For example, with startTime 1000
    	// and a group ending at 1500 and 1800, endTime is 1800 and timeUsed is 800. A null bound
    	// becomes the text null, and comparing with it matches no rows.
    	String sql = " select unitParent, networkType,parentStartTime, max(endTime) as endTime, " +
    			"max(endTime)-" + startTime + " as timeUsed "+ 
    			"   from STATISTIC  where unitParent =  ?  and startTime > " + startTime + " " +
    			"and parentStartTime < " + endTime + " and endTime < " + endTime+ 
    			"  group by unitParent, networkType,parentStartTime  order by networkType,unitParent,parentStartTime ";
    	ZbjLog.i(TAG, sql);
    	Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(unitParent) });
    	List<StatisticModel> list =  new ArrayList<StatisticModel>();
    	while (cursor.moveToNext()) {
    		StatisticModel m = new StatisticModel();
    		m.unitParent = cursor.getString(cursor.getColumnIndex("unitParent"));
    		m.parentStartTime = cursor.getLong(cursor.getColumnIndex("parentStartTime"));
    		m.endTime = cursor.getLong(cursor.getColumnIndex("endTime"));
    		m.timeUsed = cursor.getLong(cursor.getColumnIndex("timeUsed"));
    		m.networkType = cursor.getString(cursor.getColumnIndex("networkType"));
    		list.add(m);
    	}
    	cursor.close();
    	return list;
    }
    
    
    public List<StatisticModel> query(SQLiteDatabase db) {
         String sql = "SELECT * FROM " + TAB_NAME + " " +
        		 " order by networkType,unitParent, unitName";
         // parseToStatisticModel closes this cursor once every row has been read.
         return this.parseToStatisticModel(db.rawQuery(sql, null));
    }
    
    /**
     * Reads every stored column except _id by name, so it relies on the cursor holding the full
     * table row.
     */
    private List<StatisticModel> parseToStatisticModel(Cursor cursor) {
    	
    	List<StatisticModel> list =  new ArrayList<StatisticModel>();
    	while (cursor.moveToNext()) {
    		StatisticModel m = new StatisticModel();
    		m.unitName = cursor.getString(cursor.getColumnIndex("unitName"));
    		m.unitParent = cursor.getString(cursor.getColumnIndex("unitParent"));
    		m.type = cursor.getString(cursor.getColumnIndex("type"));
    		m.timeUsed = cursor.getLong(cursor.getColumnIndex("timeUsed"));
    		m.networkType = cursor.getString(cursor.getColumnIndex("networkType"));
    		m.rquestDataSize = cursor.getInt(cursor.getColumnIndex("rquestDataSize"));
    		m.responseDataSize = cursor.getInt(cursor.getColumnIndex("responseDataSize"));
    		m.startTime = cursor.getLong(cursor.getColumnIndex("startTime"));
    		m.endTime = cursor.getLong(cursor.getColumnIndex("endTime"));
    		m.parentStartTime = cursor.getLong(cursor.getColumnIndex("parentStartTime"));
    		m.parentEndTime = cursor.getLong(cursor.getColumnIndex("parentEndTime"));
    		
    		list.add(m);
    	}
    	cursor.close();
    	return list;
    }
    
    // 新增
    public void insert(StatisticModel m) {
        ContentValues values = new ContentValues();
        values.put("unitName", m.unitName);  
        values.put("unitParent", m.unitParent);
        values.put("type", m.type);
        values.put("timeUsed", m.timeUsed);
        values.put("networkType", m.networkType);
        values.put("rquestDataSize", m.rquestDataSize);
        values.put("responseDataSize", m.responseDataSize);
        values.put("startTime", m.startTime);
        values.put("endTime", m.endTime);
        values.put("parentStartTime", m.parentStartTime);
        values.put("parentEndTime", m.parentEndTime);
        // Uses its own writable database rather than one passed in; "unitName" is the column
        // SQLite fills with NULL if values were ever empty.
        this.getWritableDatabase().insert(TAB_NAME, "unitName", values);

    }
    
    // 删除
    public void delete(SQLiteDatabase db, StatisticModel m) {
          // unitName has no unique constraint, so every row with that name is deleted.
          db.execSQL("Delete From " + TAB_NAME + " Where unitName=?",
                  new String[] { m.unitName });
          // Closes the handle the caller passed in, so that handle cannot be used after this call.
          db.close();
    }
    
    // 修改
    public void update(StatisticModel m) {
          // Every row sharing m.unitName is overwritten with the same values, since names are not
          // unique.
          ContentValues values = new ContentValues();
          String whereClause = "unitName=?";
          String[] whereArgs = new String[] { m.unitName};
          values.put("unitName", m.unitName);  
          values.put("unitParent", m.unitParent);
          values.put("type", m.type);
          values.put("timeUsed", m.timeUsed);
          values.put("networkType", m.networkType);
          values.put("rquestDataSize", m.rquestDataSize);
          values.put("responseDataSize", m.responseDataSize);
          values.put("startTime", m.startTime);
          values.put("endTime", m.endTime);
          values.put("parentStartTime", m.parentStartTime);
          values.put("parentEndTime", m.parentEndTime);
          this.getWritableDatabase().update(TAB_NAME, values, whereClause, whereArgs);
    }
    // 删除表
    public void drop(SQLiteDatabase db) {
    	// Without IF EXISTS this fails when the table is already gone; only onCreate or onUpgrade
    	// create it again.
    	db.execSQL("Drop Table " + TAB_NAME);
    }
}
