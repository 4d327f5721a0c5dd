package app.listeners;

import com.appx.core.activity.NewSignUpActivity;

import java.util.Calendar;

/** Takes the date of birth picked in the date picker into the sign-up form (kind 0). */
public final class DateOfBirthListener implements uk.b_2.OnDateSetListener {
    private final Calendar calendar;
    private final NewSignUpActivity activity;

    /** kind 0: the sign-up form's date of birth (the only kind). */
    public DateOfBirthListener(Calendar calendar, NewSignUpActivity activity, int kind) {
        this.calendar = calendar;
        this.activity = activity;
    }

    @Override
    public void onDateSet(uk.b_2 view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        activity.setDateOfBirth(calendar);
    }
}
