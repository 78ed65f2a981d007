/*
 * Lists the rows of ExpiredPlanDetail by _id, highest first, inflating one expiredplan_item per
 * row straight into the ll layout. Each card shows the quantity with its unit name from
 * data_Units, the days from start to end, both dates reformatted and ConsumedQty as a readable
 * size. All of it runs once in onCreate on one readable connection, closed after the rows are
 * read, so the list does not change while the screen is open.
 */
package com.dalsafen.checkdatausage.UI.View.ActivityClasses;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsafen.checkdatausage.AppDatabase.Database;
import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Operations.Util.DateUtill;
import com.dalsafen.checkdatausage.Operations.Util.FileSize;
import com.dalsafen.checkdatausage.R;
import com.dalsafen.checkdatausage.databinding.ExpiredplanItemBinding;

/**
 * The archived plans, newest first, or the noitem text when there are none.
 */
public class PlanHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_history);
        LinearLayout list = findViewById(R.id.ll);
        String[] units = getResources().getStringArray(R.array.data_Units);
        SQLiteDatabase db = new Database(this).getReadableDatabase();
        Cursor c = db.query("ExpiredPlanDetail", null, null, null, null, null, "_id DESC");
        while (c.moveToNext()) {
            // attachToParent true adds each card to the list as it is inflated, in the cursor's
            // order.
            ExpiredplanItemBinding item = ExpiredplanItemBinding.inflate(getLayoutInflater(), list, true);
            String start = c.getString(c.getColumnIndexOrThrow("StartDate"));
            String end = c.getString(c.getColumnIndexOrThrow("EndDate"));
            GlobalMethods.setFormatedTextONTextViewPlanHistory(getString(R.string.plan) + "\n"
                    + c.getDouble(c.getColumnIndexOrThrow("DataQty")) + " " + units[c.getInt(c.getColumnIndexOrThrow("DataUnit"))], item.txtPlan, this);
            GlobalMethods.setFormatedTextONTextViewPlanHistory(getString(R.string.days) + "\n" + DateUtill.GetDaysbetwwenDatesDB(start, end), item.txtPlanDays, this);
            GlobalMethods.setFormatedTextONTextViewPlanHistory(getString(R.string.start_day) + "\n" + DateUtill.GetDateNewFormat(start), item.txtStartDt, this);
            GlobalMethods.setFormatedTextONTextViewPlanHistory(getString(R.string.end_day) + "\n" + DateUtill.GetDateNewFormat(end), item.txtEndDt, this);
            item.txtData.setText(R.string.mobile_data);
            // The card always labels the figure as mobile data, since ConsumedQty holds the mobile
            // bytes alone.
            item.txtConsume.setText(FileSize.getReadableFileSize(c.getLong(c.getColumnIndexOrThrow("ConsumedQty"))));
        }
        // getCount is the number of rows the query returned, so the noitem text shows only when
        // the table is empty.
        findViewById(R.id.textView).setVisibility(c.getCount() == 0 ? View.VISIBLE : View.GONE);
        c.close();
        db.close();
    }
}
