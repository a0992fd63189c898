/*
 * Edits the single reminder attached to a goal. A reminder can be disabled, daily, weekly on
 * chosen weekdays, or monthly on a day, and it can end never or on a date. The goal arrives as
 * Params inside the Intent built by the static getIntent. onCreate loads any stored reminder for
 * that goal off the main thread and fills the toggles and buttons from it, falling back to
 * defaults when none exists. Times and dates picked in the dialogs live in two Calendar fields,
 * which the button labels read back. Saving builds a model from the views, deletes the goal's
 * reminders, inserts the model, posts a ReminderEvent and closes. All subscriptions are held in a
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.welvetia.isaving.ui.reminder;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.ReminderEndType;
import com.welvetia.isaving.data.enums.ReminderType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.ReminderViewModel;
import com.welvetia.isaving.data.repository.ReminderRepository;
import com.welvetia.isaving.databinding.ActivityReminderBinding;
import com.welvetia.isaving.event.ReminderEvent;
import com.welvetia.isaving.ui.base.AbstractBaseActivity;
import com.welvetia.isaving.utils.DateTimeUtil;
import com.welvetia.isaving.utils.NumberUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ReminderActivity extends AbstractBaseActivity {

    /**
     * The launch Intent carries a Bundle under this key. That Bundle holds the Params under
     * REMINDER_PARAMS.
     */
    public static final String REMINDER_BUNDLE = "com.welvetia.isaving.ui.reminder.ReminderActivity.REMINDER_BUNDLE";
    public static final String REMINDER_PARAMS = "com.welvetia.isaving.ui.reminder.ReminderActivity.REMINDER_PARAMS";

    /**
     * Injected field; getReminderByGoalID reads it during onCreate, so injection must have
     * happened by then.
     */
    @Inject
    ReminderRepository reminderRepository;

    private ActivityReminderBinding binding;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Replaced by the Params from the Intent. If the Intent has no bundle, this empty default
     * stays and its goalViewModel is null, so onCreate's getId() call throws a
     * NullPointerException. Launch the activity through getIntent.
     */
    private Params params = new Params();

    /**
     * One calendar is shared by the daily, weekly and monthly controls, so a time picked under one
     * type also shows under the others. Only its day of month, hour and minute are saved.
     */
    private final Calendar reminderCalendar = Calendar.getInstance();
    /**
     * Holds the end date. It is filled from the loaded reminder and changed by the end-date
     * picker.
     */
    private final Calendar endCalendar = Calendar.getInstance();
    /**
     * Carried over from the loaded reminder so a re-save keeps the same number. When it is null,
     * composeReminderViewModel generates a new one.
     */
    private Integer uniqueNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar();

        // Params must be read before the goal ID is used on the next lines. The toggle listeners
        // are attached before the asynchronous load, so they are in place when updateUI checks the
        // buttons.
        getIntentParams();
        setUpReminderTypeToggleGroup();
        setUpReminderEndDateToggleGroup();
        getReminderByGoalID(params.getGoalViewModel().getId());

        binding.materialbuttonReminderDaily.setOnClickListener(view -> onClickDailyReminderButton());
        binding.materialbuttonReminderWeekly.setOnClickListener(view -> onClickWeeklyReminderButton());
        binding.materialbuttonReminderMonthlydate.setOnClickListener(view -> onClickMonthlyDateButton());
        binding.materialbuttonReminderMonthlytime.setOnClickListener(view -> onClickMonthlyTimeButton());
        binding.materialbuttonReminderEnddate.setOnClickListener(view -> onClickEndDateButton());
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // requireNonNull throws if the theme provides no action bar after setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_interface_arrows_button_left_18);
    }

    private void getIntentParams() {
        Bundle bundle = getIntent().getBundleExtra(REMINDER_BUNDLE);
        if (bundle != null) {
            // Yields null if the bundle lacks the REMINDER_PARAMS key, which makes the
            // getGoalViewModel() call in onCreate fail.
            this.params = bundle.getParcelable(REMINDER_PARAMS);
        }
    }

    private void setUpReminderTypeToggleGroup() {
        binding.singleselecttogglegroupReminderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Disable hides the whole settings holder. Each other choice shows only its own
            // section; for example, checking weekly leaves the daily and monthly layouts gone.
            int reminderHolderVisibility = (checkedId == R.id.labeltoggle_reminder_disable) ? View.GONE : View.VISIBLE;
            binding.linearlayoutReminderHolder.setVisibility(reminderHolderVisibility);

            int linearlayoutReminderDailyVisibility = (checkedId == R.id.labeltoggle_reminder_daily) ? View.VISIBLE : View.GONE;
            binding.linearlayoutReminderDaily.setVisibility(linearlayoutReminderDailyVisibility);

            int linearlayoutReminderWeeklyVisibility = (checkedId == R.id.labeltoggle_reminder_weekly) ? View.VISIBLE : View.GONE;
            binding.linearlayoutReminderWeekly.setVisibility(linearlayoutReminderWeeklyVisibility);

            int linearlayoutReminderMonthlyVisibility = (checkedId == R.id.labeltoggle_reminder_monthly) ? View.VISIBLE : View.GONE;
            binding.linearlayoutReminderMonthly.setVisibility(linearlayoutReminderMonthlyVisibility);
        });
    }

    private void setUpReminderEndDateToggleGroup() {
        binding.singleselecttogglegroupReminderEnd.setOnCheckedChangeListener((group, checkedId) -> {
            // Choosing "never" hides the end-date button. Any other checked ID shows it.
            int endDateReminderVisibility = (checkedId == R.id.labeltoggle_reminder_never) ? View.GONE : View.VISIBLE;
            binding.materialbuttonReminderEnddate.setVisibility(endDateReminderVisibility);
        });
    }

    private void getReminderByGoalID(String goalID) {
        // The query runs on the io scheduler and the result is delivered on the main thread.
        // Errors are only logged, which leaves the views in their layout defaults.
        Disposable disposable = reminderRepository
                .getByGoalID(goalID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(optionalReminderViewModel -> {
                    // An empty Optional means the goal has no stored reminder yet, so defaults are
                    // shown instead.
                    updateUI(optionalReminderViewModel.orElseGet(this::composeDefaultValue));
                }, Timber::e);
        compositeDisposable.add(disposable);
    }

    /**
     * Builds defaults: disabled, never ending, an end date of now, the current day and time, and
     * all seven weekdays on. It sets a fresh random ID and no uniqueNumber.
     */
    private ReminderViewModel composeDefaultValue() {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        return ReminderViewModel.builder()
                .id(UUID.randomUUID().toString())
                .reminderType(ReminderType.DISABLE.toString())
                .reminderEndType(ReminderEndType.NEVER.toString())
                .endDate(calendar.getTime())
                .dayOfMonth(calendar.get(Calendar.DAY_OF_MONTH))
                .hourOfDay(calendar.get(Calendar.HOUR_OF_DAY))
                .minute(calendar.get(Calendar.MINUTE))
                .sunday(1)
                .monday(1)
                .tuesday(1)
                .wednesday(1)
                .thursday(1)
                .friday(1)
                .saturday(1)
                .build();
    }

    private void updateUI(ReminderViewModel reminderViewModel) {
        // Read before any views are set, so a later save keeps the stored number.
        this.uniqueNumber = reminderViewModel.getUniqueNumber();
        // valueOf throws IllegalArgumentException if the stored string is not an exact
        // ReminderType constant name.
        setReminderType(ReminderType.valueOf(reminderViewModel.getReminderType()));

        this.reminderCalendar.setTimeInMillis(System.currentTimeMillis());
        // A day that this month lacks (such as the 31st) is set in the next month that has it
        while (this.reminderCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) < reminderViewModel.getDayOfMonth()) {
            // For example, on February 10 with a stored day of 31, February's maximum of 28 is
            // below 31, so the calendar moves to March 10. March allows 31, so the loop stops and
            // the next line sets March 31.
            this.reminderCalendar.add(Calendar.MONTH, 1);
        }
        this.reminderCalendar.set(Calendar.DAY_OF_MONTH, reminderViewModel.getDayOfMonth());
        this.reminderCalendar.set(Calendar.HOUR_OF_DAY, reminderViewModel.getHourOfDay());
        this.reminderCalendar.set(Calendar.MINUTE, reminderViewModel.getMinute());

        // These label setters run after reminderCalendar is fully set, because they format from
        // it.
        setUpDailyReminderTime();
        setUpWeeklyReminderTime();
        // A stored 1 turns a weekday on; any other value leaves it unchecked.
        setEnabledWeekDaysReminder(reminderViewModel);
        setUpMonthlyReminder();
        setEndDateReminder(reminderViewModel.getEndDate());
        // Same as setReminderType: valueOf throws for a string that is not a ReminderEndType
        // constant name.
        setEndToggleGroupChecked(ReminderEndType.valueOf(reminderViewModel.getReminderEndType()));
    }

    /**
     * Maps the stored type to its toggle button ID. Any unlisted value falls through to the
     * disable button.
     */
    private void setReminderType(ReminderType reminderType) {
        int checkedID;

        switch (reminderType) {
            case DAILY:
                checkedID = R.id.labeltoggle_reminder_daily;
                break;
            case WEEKLY:
                checkedID = R.id.labeltoggle_reminder_weekly;
                break;
            case MONTHLY:
                checkedID = R.id.labeltoggle_reminder_monthly;
                break;
            case DISABLE:
            default:
                checkedID = R.id.labeltoggle_reminder_disable;
                break;
        }

        binding.singleselecttogglegroupReminderGroup.check(checkedID);
    }

    private void setUpDailyReminderTime() {
        binding.materialbuttonReminderDaily.setText(DateTimeUtil.formatHourMin(this, reminderCalendar));
    }

    private void setUpWeeklyReminderTime() {
        binding.materialbuttonReminderWeekly.setText(DateTimeUtil.formatHourMin(this, reminderCalendar));
    }

    private void setEnabledWeekDaysReminder(ReminderViewModel reminderViewModel) {
        binding.multiselecttogglegroupReminderWeekdays.check(R.id.circulartoggle_reminder_sunday, reminderViewModel.getSunday() == 1);
        binding.multiselecttogglegroupReminderWeekdays.check(R.id.circulartoggle_reminder_monday, reminderViewModel.getMonday() == 1);
        binding.multiselecttogglegroupReminderWeekdays.check(R.id.circulartoggle_reminder_tuesday, reminderViewModel.getTuesday() == 1);
        binding.multiselecttogglegroupReminderWeekdays.check(R.id.circulartoggle_reminder_wednesday, reminderViewModel.getWednesday() == 1);
        binding.multiselecttogglegroupReminderWeekdays.check(R.id.circulartoggle_reminder_thursday, reminderViewModel.getThursday() == 1);
        binding.multiselecttogglegroupReminderWeekdays.check(R.id.circulartoggle_reminder_friday, reminderViewModel.getFriday() == 1);
        binding.multiselecttogglegroupReminderWeekdays.check(R.id.circulartoggle_reminder_saturday, reminderViewModel.getSaturday() == 1);
    }

    private void setUpMonthlyReminder() {
        // The label is a resource string, a space, then the calendar's day number.
        binding.materialbuttonReminderMonthlydate.setText(new StringBuilder()
                .append(getString(R.string.str_day_capital_d))
                .append(" ")
                .append(reminderCalendar.get(Calendar.DAY_OF_MONTH )));
        binding.materialbuttonReminderMonthlytime.setText(DateTimeUtil.formatHourMin(this, reminderCalendar));
    }

    private void setEndDateReminder(Date date) {
        this.endCalendar.setTime(date);
        // The pattern gives an abbreviated month, the day without padding and a four-digit year,
        // formatted from the calendar's epoch milliseconds.
        binding.materialbuttonReminderEnddate.setText(DateTimeUtil.formatDate("MMM d, yyyy", endCalendar.getTimeInMillis()));
    }

    private void setEndToggleGroupChecked(ReminderEndType reminderEndType) {
        // Any end type other than SPECIFIC_DATE checks "never".
        int checkedID = (reminderEndType == ReminderEndType.SPECIFIC_DATE) ? R.id.labeltoggle_reminder_specificdate : R.id.labeltoggle_reminder_never;
        binding.singleselecttogglegroupReminderEnd.check(checkedID);
    }

    /**
     * Reverse of setReminderType. No selection, or the disable button, yields DISABLE.
     */
    private ReminderType getReminderType() {
        int checkedID = binding.singleselecttogglegroupReminderGroup.getCheckedId();

        if (checkedID == R.id.labeltoggle_reminder_daily) {
            return ReminderType.DAILY;
        } else if (checkedID == R.id.labeltoggle_reminder_weekly) {
            return ReminderType.WEEKLY;
        } else if (checkedID == R.id.labeltoggle_reminder_monthly) {
            return ReminderType.MONTHLY;
        } else {
            return ReminderType.DISABLE;
        }
    }

    private ReminderEndType getReminderEndType() {
        // Any checked ID other than "never", including no selection at all, counts as
        // SPECIFIC_DATE.
        return binding.singleselecttogglegroupReminderEnd.getCheckedId() == R.id.labeltoggle_reminder_never ? ReminderEndType.NEVER : ReminderEndType.SPECIFIC_DATE;
    }

    /**
     * Takes a Calendar weekday constant such as Calendar.MONDAY. Any value outside MONDAY to
     * SATURDAY maps to the Sunday toggle.
     */
    private boolean isWeekDayChecked(int day) {
        int checkedID;
        switch (day) {
            case Calendar.MONDAY:
                checkedID = R.id.circulartoggle_reminder_monday;
                break;
            case Calendar.TUESDAY:
                checkedID = R.id.circulartoggle_reminder_tuesday;
                break;
            case Calendar.WEDNESDAY:
                checkedID = R.id.circulartoggle_reminder_wednesday;
                break;
            case Calendar.THURSDAY:
                checkedID = R.id.circulartoggle_reminder_thursday;
                break;
            case Calendar.FRIDAY:
                checkedID = R.id.circulartoggle_reminder_friday;
                break;
            case Calendar.SATURDAY:
                checkedID = R.id.circulartoggle_reminder_saturday;
                break;
            case Calendar.SUNDAY:
            default:
                checkedID = R.id.circulartoggle_reminder_sunday;
                break;
        }

        return binding.multiselecttogglegroupReminderWeekdays.isChecked(checkedID);
    }

    /**
     * Reads the current view state and the two calendars into a new model. It always gets a new
     * random ID, since deleteAndSaveReminder removes the goal's previous rows first. Only the day,
     * hour and minute are taken from reminderCalendar, so the month and year picked in the monthly
     * date dialog are not stored. Each weekday becomes 1 or 0. uniqueNumber keeps the loaded value
     * or gets a fresh one from NumberUtil.
     */
    private ReminderViewModel composeReminderViewModel() {
        ReminderType reminderType = getReminderType();
        ReminderEndType reminderEndType = getReminderEndType();

        return ReminderViewModel.builder()
                .id(UUID.randomUUID().toString())
                .goalViewModel(params.getGoalViewModel())
                .reminderType(reminderType.toString())
                .reminderEndType(reminderEndType.toString())
                .endDate(endCalendar.getTime())
                .dayOfMonth(reminderCalendar.get(Calendar.DAY_OF_MONTH))
                .hourOfDay(reminderCalendar.get(Calendar.HOUR_OF_DAY))
                .minute(reminderCalendar.get(Calendar.MINUTE))
                .sunday(isWeekDayChecked(Calendar.SUNDAY) ? 1 : 0)
                .monday(isWeekDayChecked(Calendar.MONDAY) ? 1 : 0)
                .tuesday(isWeekDayChecked(Calendar.TUESDAY) ? 1 : 0)
                .wednesday(isWeekDayChecked(Calendar.WEDNESDAY) ? 1 : 0)
                .thursday(isWeekDayChecked(Calendar.THURSDAY) ? 1 : 0)
                .friday(isWeekDayChecked(Calendar.FRIDAY) ? 1 : 0)
                .saturday(isWeekDayChecked(Calendar.SATURDAY) ? 1 : 0)
                .uniqueNumber(uniqueNumber != null ? uniqueNumber : NumberUtil.generateRandomUniqueNumber())
                .build();
    }

    private void deleteAndSaveReminder() {

        // Built before the chain runs, while still on the main thread, because it reads the views.
        final ReminderViewModel reminderViewModel = composeReminderViewModel();
        // The goal's reminders are deleted first and the insert follows through andThen. Because
        // observeOn comes before andThen, the insert is subscribed on the main thread after the
        // delete completes. The success callback runs only after both steps finish.
        Disposable disposable = reminderRepository
                .deleteByGoalID(params.getGoalViewModel().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(reminderRepository.insertOrUpdate(reminderViewModel))
                .subscribe(() -> {
                    // The event hands the saved model to EventBus subscribers. finish runs only on
                    // success; on error the failure is only logged and the screen stays open.
                    EventBus.getDefault().post(new ReminderEvent(reminderViewModel));
                    finish();
                }, Timber::e);
        compositeDisposable.add(disposable);

    }

    /**
     * This static method takes a Context and Params, so it is distinct from Activity.getIntent(),
     * which getIntentParams calls. It wraps the Params in a Bundle under REMINDER_PARAMS and puts
     * that Bundle in the Intent under REMINDER_BUNDLE.
     */
    public static Intent getIntent(Context context, Params params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(REMINDER_PARAMS, params);

        Intent intent = new Intent(context, ReminderActivity.class);
        intent.putExtra(REMINDER_BUNDLE, bundle);

        return intent;
    }

    /*****************************************************************************************
     *                                    START: ON CLICK
     *****************************************************************************************/

    private void onClickDailyReminderButton() {
        // The picker starts from the calendar's current hour and minute, and uses the 24-hour
        // format if the device setting asks for it. Only hour and minute change, so the stored day
        // of month is unaffected.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            reminderCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            reminderCalendar.set(Calendar.MINUTE, minute);
            setUpDailyReminderTime();
        }, reminderCalendar.get(Calendar.HOUR_OF_DAY), reminderCalendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this));
        timePickerDialog.show();
    }

    private void onClickWeeklyReminderButton() {
        // This changes the same calendar fields as the daily picker, so both labels would show the
        // new time once refreshed.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            reminderCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            reminderCalendar.set(Calendar.MINUTE, minute);
            setUpWeeklyReminderTime();
        }, reminderCalendar.get(Calendar.HOUR_OF_DAY), reminderCalendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this));
        timePickerDialog.show();
    }

    private void onClickMonthlyDateButton() {
        // DatePickerDialog months are zero-based, like Calendar.MONTH, so the values pass through
        // unchanged. The three fields are resolved together on the next read, so setting day 31
        // before the month does not roll over early.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            reminderCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            reminderCalendar.set(Calendar.MONTH, month);
            reminderCalendar.set(Calendar.YEAR, year);
            setUpMonthlyReminder();
        }, reminderCalendar.get(Calendar.YEAR), reminderCalendar.get(Calendar.MONTH), reminderCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void onClickMonthlyTimeButton() {
        // Refreshes the monthly labels, which include the time button, after the hour and minute
        // change.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            reminderCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            reminderCalendar.set(Calendar.MINUTE, minute);
            setUpMonthlyReminder();
        }, reminderCalendar.get(Calendar.HOUR_OF_DAY), reminderCalendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this));
        timePickerDialog.show();
    }

    private void onClickEndDateButton() {
        // Works the same way as the monthly date picker but on endCalendar. setEndDateReminder
        // then re-reads the date and updates the label.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            endCalendar.set(Calendar.MONTH, month);
            endCalendar.set(Calendar.YEAR, year);
            setEndDateReminder(endCalendar.getTime());
        }, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /*****************************************************************************************
     *                                    END: ON CLICK
     *****************************************************************************************/


    /*****************************************************************************************
     *                            START: IMPLEMENT MENU
     *****************************************************************************************/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reminder, menu);
        // Returning true shows the menu with its save item.
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes the screen without saving.
            finish();
            return true;
        } else if (item.getItemId() == R.id.menu_save) {
            // Save is asynchronous; the activity closes only when the delete and insert have both
            // succeeded.
            deleteAndSaveReminder();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /*****************************************************************************************
     *                                    END: IMPLEMENT MENU
     *****************************************************************************************/

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending load or save, so its callbacks do not touch the views of a
        // destroyed activity.
        if (!compositeDisposable.isDisposed()) compositeDisposable.dispose();
    }

    /**
     * Lombok generates getters, setters, both constructors and a builder. Callers use
     * getGoalViewModel() and can build instances with the builder.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    public static final class Params implements Parcelable {
        /**
         * Android uses this creator to rebuild Params from the Parcel when it reads the Intent
         * extras.
         */
        public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel parcel) {
                return new Params(parcel);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };

        private GoalViewModel goalViewModel;

        Params(Parcel parcel) {
            // Reads the single field written by writeToParcel, using GoalViewModel's class loader
            // so the nested Parcelable can be recreated.
            goalViewModel = parcel.readParcelable(GoalViewModel.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(goalViewModel, flags);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }
    }
}
