/*
 * Screen for creating a new savings goal or editing an existing one. The caller builds the Intent
 * with getIntent, which wraps a Params in a nested Bundle; onCreate unpacks it and, when Params
 * carries no goal, starts from medium priority and the default icon, otherwise reloads the stored
 * goal by id and fills the form from it. Form state lives partly in views (title, target) and
 * partly in fields (priorityType, untilDate, iconName) that the setters keep in step with the
 * views. Saving builds a GoalViewModel, asks the repository for the max sort index, writes the
 * goal, posts a ReloadEvent and closes; Rx subscriptions are collected and disposed in onDestroy.
 */
package com.welvetia.isaving.ui.create;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.GoalRepository;
import com.welvetia.isaving.databinding.ActivityCreateBinding;
import com.welvetia.isaving.event.ReloadEvent;
import com.welvetia.isaving.ui.base.AbstractBaseActivity;
import com.welvetia.isaving.utils.DateTimeUtil;
import com.welvetia.isaving.utils.DrawableUtil;
import com.welvetia.isaving.utils.IconUtil;
import com.welvetia.isaving.utils.NumberUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class CreateActivity extends AbstractBaseActivity {

    /**
     * Key of the Bundle extra on the Intent; CREATE_PARAMS is the key of the Params inside that
     * Bundle, so getIntent and getIntentParams must use the same pair.
     */
    private static final String CREATE_BUNDLE = "com.welvetia.isaving.ui.create.CreateActivity.CREATE_BUNDLE";
    private static final String CREATE_PARAMS = "com.welvetia.isaving.ui.create.CreateActivity.CREATE_PARAMS";

    private ActivityCreateBinding binding;

    /**
     * Launch arguments: the calling screen's name and, when editing, the goal to edit; a null goal
     * means create mode. writeToParcel and the Parcel constructor must read and write in the same
     * order: the string first, then the goal.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    public static final class Params implements Parcelable {
        private String fromActivity;
        private GoalViewModel goal;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.fromActivity);
            dest.writeParcelable(this.goal, flags);
        }

        @SuppressLint("ParcelClassLoader")
        Params(Parcel in) {
            this.fromActivity = in.readString();
            // Uses GoalViewModel's class loader so the nested Parcelable can be rebuilt from the
            // parcel.
            this.goal = in.readParcelable(GoalViewModel.class.getClassLoader());
        }

        public static final Creator<Params> CREATOR = new Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel source) {
                return new Params(source);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };
    }

    /**
     * Starts as an empty Params so that an Intent with no bundle falls into create mode.
     */
    private Params params = new Params();

    @Inject
    GoalRepository goalRepository;
    @Inject
    PreferencesHelper preferencesHelper;

    /**
     * Holds the load and save subscriptions so onDestroy can cancel them in one call.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set only through setPriority, which also checks the matching toggle; onClickSaveButton reads
     * its name and order.
     */
    private PriorityType priorityType;
    /**
     * Null means no deadline; the Date is kept apart from the text field because the text is
     * formatted by the user's date preference.
     */
    private Date untilDate = null;
    private AlertDialog iconPickDialog;
    /**
     * Name without the size suffix; "_32" is appended whenever the drawable is looked up.
     */
    private String iconName = IconUtil.getDefaultIconName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setPrioritySingleSelectToggleGroupListener();
        // Must run before determineIfCreateOrUpdate, which branches on params.getGoal().
        getIntentParams();
        determineIfCreateOrUpdate();

        // The end icon has two roles: with an empty date field it opens the picker, otherwise it
        // clears the date.
        binding.textinputlayoutCreateUntildate.setEndIconOnClickListener(v -> {
            if (TextUtils.isEmpty(Objects.requireNonNull(binding.untilDate.getText()).toString())) {
                showDatePicker();
            }
            else {
                setUntilDate(null);
            }
        });

        binding.untilDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the end icon in step with the click behaviour above: a calendar mark when
                // empty, a cancel icon when a date is shown.
                Drawable endIconDrawable = TextUtils.isEmpty(s.toString()) ?
                        ContextCompat.getDrawable(CreateActivity.this, R.drawable.ic_interface_calendar_mark_18) :
                        ContextCompat.getDrawable(CreateActivity.this, R.drawable.ic_baseline_cancel_24);
                binding.textinputlayoutCreateUntildate.setEndIconDrawable(endIconDrawable);
            }
        });

        binding.changeIconButton.setOnClickListener(v -> onClickChangeIconButton());
        binding.saveButton.setOnClickListener(v -> onClickSaveButton());
        binding.cancelButton.setOnClickListener(v -> onClickCancelButton());
    }

    public void setPrioritySingleSelectToggleGroupListener() {
        // Maps the checked toggle id to a PriorityType; any other id leaves type null and is
        // ignored.
        binding.singleselecttogglegroupCreatePriority.setOnCheckedChangeListener((group, checkedId) -> {
            PriorityType type = null;

            if (checkedId == R.id.circulartoggle_create_high)
                type = PriorityType.HIGH;
            else if (checkedId == R.id.circulartoggle_create_medium)
                type = PriorityType.MEDIUM;
            else if (checkedId == R.id.circulartoggle_create_low)
                type = PriorityType.LOW;

            if (type != null)
                setPriority(type);
        });
    }

    private void getIntentParams() {
        var args = getIntent().getBundleExtra(CREATE_BUNDLE);
        if (args != null) {
            // Replaces the default Params with the one the caller passed.
            this.params = args.getParcelable(CREATE_PARAMS);
        }
    }

    private void determineIfCreateOrUpdate() {
        if (params.getGoal() == null) {
            setPriority(PriorityType.MEDIUM);
            setIconName(iconName);
        }
        else {
            // Edit mode reads the goal again from the repository by id instead of using the passed
            // copy's fields, so the form is filled asynchronously.
            getGoalById(params.getGoal().getId());
        }
    }

    private void setIconName(String iconName) {
        this.iconName = iconName;
        try {
            //setIconFabDrawable
            var iconDrawable = DrawableUtil.getDrawableByName(iconName + "_32", this);
            binding.fabIcon.setImageDrawable(iconDrawable);
        }
        catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Builds the dialog content: one tappable ImageView per icon name, sorted alphabetically,
     * inside a flexbox. Each item carries its name as a tag; a tap applies it and dismisses
     * iconPickDialog, which showIconListDialog assigns right after this returns and before any tap
     * can happen.
     */
    private View inflateIconListInView() {
        //inflate view
        @SuppressLint("InflateParams") var iconListView = getLayoutInflater().inflate(R.layout.icon_items_layout, null);

        //setting imageview to flexboxLayout
        var flexboxLayout = (FlexboxLayout) iconListView.findViewById(R.id.flexbox);
        flexboxLayout.removeAllViews();
        try {
            //load all iconNameList
            List<String> iconItemList = IconUtil.getIconNames();
            Collections.sort(iconItemList, String::compareTo);

            for (var iconName : iconItemList) {
                var childLayout = getLayoutInflater().inflate(R.layout.item_icon, flexboxLayout, false);
                childLayout.setTag(iconName);
                setIconListDrawable((ImageView) childLayout, iconName);
                childLayout.setOnClickListener(view -> {
                    setIconName((String) view.getTag());
                    iconPickDialog.dismiss();
                });

                flexboxLayout.addView(childLayout);
            }
        }
        catch (Exception ex) {
            Timber.e(ex);
        }

        return iconListView;
    }

    private void setIconListDrawable(ImageView childLayout, String iconName) {
        try {
            //setIconListDrawable
            var iconDrawable = DrawableUtil.getDrawableByName(iconName + "_32", this);
            // Falls back to the wallet icon when no drawable exists for the name, so every cell
            // shows an image.
            if (iconDrawable == null)
                iconDrawable = ContextCompat.getDrawable(this, R.drawable.ic_streamline_icon_money_wallet_1_32);
            childLayout.setImageDrawable(iconDrawable);
        }
        catch (Exception ex) {
            Timber.e(ex);
        }
    }

    private void showIconListDialog() {
        var iconListView = inflateIconListInView();

        // Stored in a field because the item click listeners built in inflateIconListInView
        // dismiss it.
        iconPickDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.str_choose_icon)
                .create();
        iconPickDialog.setView(iconListView);
        iconPickDialog.show();
    }

    public void getGoalById(String id) {
        // Loads on a new thread and delivers on the main thread because the callback updates
        // views; errors are only logged.
        var disposable = goalRepository.getGoalById(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goalViewModel -> {
                    setGoalTitle(goalViewModel.getName());
                    setTargetAmount(goalViewModel.getTarget());
                    setUntilDate(goalViewModel.getUntil());
                    // fromString falls back to ALL for an unknown string, so requireNonNull never throws.
                    setPriority(Objects.requireNonNull(PriorityType.fromString(goalViewModel.getPriorityType())));
                    setIconName(goalViewModel.getIcon());
                }, Timber::e);
        compositeDisposable.add(disposable);
    }

    private void setGoalTitle(String name) {
        if (TextUtils.isEmpty(name)) {
            binding.goalTitle.setText("");
            return;
        }

        binding.goalTitle.setText(name);
    }

    private void setTargetAmount(Double target) {
        // A target of exactly zero leaves the field blank, and saving turns a blank field back
        // into 0.
        if (target.compareTo(0.0d) == 0)
            return;

        binding.targetAmount.setText(NumberUtil.removeTrailingZeros(target, true, 2));
    }

    private void setPriority(PriorityType priorityType) {
        // Stays 0 if the type matches none of the cases.
        int checkedId = 0;
        switch (priorityType) {
            case HIGH:
                checkedId = R.id.circulartoggle_create_high;
                break;
            case MEDIUM:
                checkedId = R.id.circulartoggle_create_medium;
                break;
            case LOW:
                checkedId = R.id.circulartoggle_create_low;
                break;
        }
        this.priorityType = priorityType;
        binding.singleselecttogglegroupCreatePriority.check(checkedId);
    }

    /**
     * Null clears both the field and the text, and afterTextChanged then restores the calendar
     * icon.
     */
    private void setUntilDate(Date utilDate) {
        if (utilDate == null) {
            this.untilDate = null;
            binding.untilDate.setText(null);
            return;
        }

        this.untilDate = utilDate;
        var calendar = Calendar.getInstance();
        calendar.setTime(utilDate);
        // Only the display text uses the preferred format; untilDate keeps the Date that is saved.
        binding.untilDate.setText(DateTimeUtil.formatDate(preferencesHelper.getPrefDateFormat(this), calendar.getTimeInMillis()));
    }

    private boolean validateGoal() {
        // Clears an error left from an earlier save attempt.
        binding.goalTitle.setError(null);

        // Only the title is required; target and date may be blank.
        if (binding.goalTitle.length() == 0) {
            binding.goalTitle.setError(getString(R.string.str_set_goal_name));
            binding.goalTitle.requestFocus();
            return false;
        }

        return true;
    }

    public void showDatePicker() {
        // The picker opens on today, and only year, month and day are overwritten, so the chosen
        // Date keeps the current time of day, e.g. picking at 14:30 gives that date at 14:30.
        var calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        var datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            setUntilDate(calendar.getTime());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Counterpart of getIntentParams: Params goes into a Bundle under CREATE_PARAMS, and the
     * Bundle into the Intent under CREATE_BUNDLE.
     */
    public static Intent getIntent(Context context, Params params) {
        var args = new Bundle();
        args.putParcelable(CREATE_PARAMS, params);

        var intent = new Intent(context, CreateActivity.class);
        intent.putExtra(CREATE_BUNDLE, args);
        return intent;
    }

    private void onClickChangeIconButton() {
        showIconListDialog();
    }

    private void onClickSaveButton() {
        // priorityType stays null until an edited goal has loaded, so nothing is saved before that.
        if (!validateGoal() || priorityType == null) {
            return;
        }

        double target = 0;
        // Blank means a target of 0; otherwise the text is parsed with Double.parseDouble, and text
        // it can't parse is refused with an error on the field.
        try {
            target = binding.targetAmount.length() == 0 ? target : Double.parseDouble(Objects.requireNonNull(binding.targetAmount.getText()).toString());
        } catch (NumberFormatException exception) {
            binding.targetAmount.setError(getString(R.string.str_invalid_amount));
            binding.targetAmount.requestFocus();
            return;
        }

        var calendar = Calendar.getInstance();
        // Date fields come from the creation timestamp: now for a new goal, the stored timestamp
        // when editing, so an edit keeps the original month, week and year.
        calendar.setTime(params.getGoal() == null ? new Date() : params.getGoal().getTimestamp());
        var goal = GoalViewModel.builder()
                .id(params.getGoal() == null ? UUID.randomUUID().toString() : params.getGoal().getId())
                .name(Objects.requireNonNull(binding.goalTitle.getText()).toString())
                .target(target)
                .priorityType(priorityType.name)
                .priorityOrder(priorityType.order)
                .until(untilDate)
                .month(calendar.get(Calendar.MONTH))
                .dateOfMonth(calendar.get(Calendar.DAY_OF_MONTH))
                .weekOfMonth(calendar.get(Calendar.WEEK_OF_MONTH))
                .year(calendar.get(Calendar.YEAR))
                .timestamp(calendar.getTime())
                .archive(params.getGoal() != null && params.getGoal().isArchive())
                .icon(iconName)
                .build();

        // The max sort index is fetched in both modes; a new goal goes after it (max 4 gives 5),
        // while an edited goal keeps its own index.
        var disposable = goalRepository.getGoalMaxSortIndex()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(maxSortIndex -> {
                    int sortIndex = params.getGoal() == null ? maxSortIndex + 1 : params.getGoal().getSortIndex();
                    goal.setSortIndex(sortIndex);

                    return goalRepository.addOrUpdateGoal(goal);
                })
                .subscribe(() -> {
                    // Posts a ReloadEvent on the default EventBus, then closes this screen once
                    // the write has completed.
                    EventBus.getDefault().post(new ReloadEvent());
                    finish();
                }, Timber::e);
        compositeDisposable.add(disposable);
    }

    private void onClickCancelButton() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow closes the screen the same way as Cancel.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing stops pending load or save callbacks from reaching the views after the
        // activity is destroyed.
        if (!compositeDisposable.isDisposed())
            compositeDisposable.dispose();
    }
}
