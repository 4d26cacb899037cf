/*
 * Shows a date dialog opened on today and reports the chosen day back through the public listener
 * field. That field must be set before the dialog is shown, because onDateSet calls it without a
 * check.
 */
package app.util.date;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.ui.callbacks.ValueListener;

/**
 * Date picker dialog starting at today. The picked day goes to listener as text in the form the
 * dashboard reads the force-update date ("EEE, MMM dd, yyyy") and as epoch milliseconds.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public ValueListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance(Locale.ENGLISH);
        return new DatePickerDialog(requireActivity(), this, today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar picked = Calendar.getInstance(Locale.ENGLISH);
        // set changes only the year, month and day, so the current time of day carries into the
        // milliseconds; month is 0-based, as the dialog passes it.
        picked.set(year, month, dayOfMonth);
        listener.onValueChanged(new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.ENGLISH).format(picked.getTime()),
                picked.getTimeInMillis());
    }
}
