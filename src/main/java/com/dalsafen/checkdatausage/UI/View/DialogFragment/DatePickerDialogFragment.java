package com.dalsafen.checkdatausage.UI.View.DialogFragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date up to today, opening on the given one (month 1 to 12). The chosen date goes to the
 * target fragment as dd-MMM-yyyy, English month names, in the extra "Data".
 */
public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private final int requestCode;
    private final int day;
    private final int month;
    private final int year;

    public DatePickerDialogFragment(int requestCode, int day, int month, int year) {
        this.requestCode = requestCode;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month - 1, day);
        // A plan that starts after today would be taken as expired at once.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        Intent intent = new Intent();
        intent.putExtra("Data", new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(calendar.getTime()));
        getTargetFragment().onActivityResult(requestCode, Activity.RESULT_OK, intent);
    }
}
