package com.dalsafen.checkdatausage.UI.View.ActivityClasses;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Operations.Util.AppNotications;
import com.dalsafen.checkdatausage.R;

/**
 * "Set no plan" after a plan expired: OK archives the old plan, runs the default plan again and
 * clears the expiry notice, then opens the home screen; cancel only closes.
 */
public class NoPlanActionActivity extends AppCompatActivity implements View.OnClickListener {

    protected int getLayoutId() {
        return R.layout.no_plan_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        findViewById(R.id.ok_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
    }

    protected void applyChoice() {
        GlobalMethods.RemoveOldPlan(this);
        GlobalMethods.FillNewDefault(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ok_btn) {
            applyChoice();
            GlobalMethods.ClearNotification(this, AppNotications.EXEED_ID);
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }
}
