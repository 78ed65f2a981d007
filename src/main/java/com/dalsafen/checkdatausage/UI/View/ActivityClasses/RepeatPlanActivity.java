package com.dalsafen.checkdatausage.UI.View.ActivityClasses;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Operations.Util.DateUtill;
import com.dalsafen.checkdatausage.R;
import com.dalsafen.checkdatausage.UI.Model.PlanDetail;

/**
 * "Reset plan" after a plan expired: OK archives the old plan and starts one of the same quantity,
 * unit and length today.
 */
public class RepeatPlanActivity extends NoPlanActionActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.repeat_plan_view;
    }

    @Override
    protected void applyChoice() {
        PlanDetail old = GlobalMethods.RemoveOldPlan(this);
        if (old != null) {
            long days = DateUtill.GetDaysbetwwenDatesDB(old.getStartDate(), old.getEndDate());
            String start = DateUtill.getDateTime();
            PlanDetail plan = new PlanDetail(null, old.getDataQty(), old.getDataUnit(), start, DateUtill.GetIncrementDate(start, days),
                    0, 1, 0, 1, null, null, null, null, this);
            plan.insertDetail();
            GlobalMethods.FillDailyLimitForPlan(this, old.getDataQty(), old.getDataUnit(), days);
        }
    }
}
