/*
 * Lets the user pick a date range, whether to export all payments or one goal's payments, and PDF
 * or CSV, then writes the matching payments to a file the user places through the system document
 * picker. onCreate fills the defaults (the last seven days, all goals, PDF), starts loading the
 * goal list, builds the exporter and wires every input field. Pressing export checks the goal
 * choice and queries the payment repository on a background thread. The results arrive on the main
 * thread, are stored in exportDataPaymentViewModels, and trigger a create-document request. The
 * matching result launcher then hands the returned intent and that stored list to pdfcsvExport. A
 * snackbar shows while a query runs, and every subscription is held in compositeDisposable until
 * onDestroy.
 */
package com.welvetia.isaving.ui.export;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.ExportFormat;
import com.welvetia.isaving.data.enums.ExportType;
import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.export.Callback;
import com.welvetia.isaving.data.export.PDFCSVExport;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.data.repository.GoalRepository;
import com.welvetia.isaving.data.repository.PaymentRepository;
import com.welvetia.isaving.databinding.ActivityExportBinding;
import com.welvetia.isaving.ui.base.AbstractBaseActivity;
import com.welvetia.isaving.utils.DateTimeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.builder.CompareToBuilder;

import timber.log.Timber;

public class ExportActivity extends AbstractBaseActivity {

    /**
     * Filled by ExportActivity_MembersInjector, which assigns these package-private fields
     * directly; getGoals in onCreate reads goalRepository, so injection has to have run by then.
     */
    @Inject
    GoalRepository goalRepository;

    @Inject
    PaymentRepository paymentRepository;

    private ActivityExportBinding binding;

    /**
     * File-name timestamp pattern; it separates parts with dashes and underscores, so the name
     * carries no slash or colon.
     */
    private static final String EXPORT_DATE_FORMAT = "dd-MMM-yyyy_HH-mm-ss";
    private static final String CSV_EXTENSION = ".csv";
    private static final String PDF_EXTENSION = ".pdf";

    private static final String TAG = "ExportActivity";

    private static final String ALL_EXPORT_FILENAME_PREFIX = "All";
    /**
     * Collects every repository subscription so onDestroy can cancel them all at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The range bounds. setStartDate and setEndDate replace them with the calendars returned by
     * DateTimeUtil. They are read at export time both for the query and for the PDF's date range.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private ExportType exportType;
    private ExportFormat exportFormat;

    /**
     * The last non-empty query result. A subscribe callback fills it, and a result launcher
     * exports it after the picker returns. A second query that finishes before the picker returns
     * replaces what gets exported.
     */
    private List<PaymentViewModel> exportDataPaymentViewModels = new ArrayList<>();
    private List<GoalViewModel> goalViewModels = new ArrayList<>();
    private final List<String> goalTitles = new ArrayList<>();
    /**
     * Starts as an empty GoalViewModel rather than null and changes only through
     * setSelectedGoalViewModel.
     */
    private GoalViewModel selectedGoalViewModelExport = new GoalViewModel();
    private Snackbar snackbar;

    private PDFCSVExport pdfcsvExport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Every setup step below writes to views, so it must follow the binding inflation and
        // setContentView above.
        setToolbar();
        initializeSnackbarForExport();

        initExportCalendars();

        getGoals();

        // Defaults: every goal, as PDF. setExportType alone does not change the by-goal field's
        // visibility, so that field starts as the layout defines it.
        setExportType(ExportType.ALL);
        setExportFormat(ExportFormat.PDF);

        setUpCSVExport();

        binding.textinputedittextExportStartdate.setOnClickListener(v -> onClickStartDateInputEditText());
        binding.textinputedittextExportEnddate.setOnClickListener(v -> onClickEndDateInputEditText());
        binding.textinputedittextExportBygoal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // not implemented
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // not implemented
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the "Choose goal" error set by determineDataToExtractByExportType as soon
                // as the field's text changes, for example when a goal is picked.
                binding.textinputedittextExportBygoal.setError(null);
            }
        });
        binding.textinputedittextExportBygoal.setOnClickListener(v -> onClickByGoalSelectionInputEditText());

        binding.materialbuttonExportExport.setOnClickListener(v -> onClickExportButton());

        binding.textinputedittextExportType.setOnClickListener(this::onClickExportTypeInputEditText);
        binding.textinputedittextExportFormat.setOnClickListener(this::onClickExportFormatInputEditText);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbarExport);

        // requireNonNull throws NullPointerException straight away if setSupportActionBar left no
        // action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar())
                .setHomeAsUpIndicator(R.drawable.ic_interface_arrows_button_left_18);
    }

    private void initializeSnackbarForExport() {
        // Indefinite length, so it stays up until a query callback dismisses it.
        snackbar = Snackbar.make(binding.coordinatorlayoutExportContent,
                R.string.str_exporting, Snackbar.LENGTH_INDEFINITE);
    }

    private void setUpCSVExport() {
        // Success shows a toast, error shows the message in a dialog, and complete does nothing.
        pdfcsvExport = PDFCSVExport.builder()
                .context(this)
                .callback(new Callback() {

                    @Override
                    public void success(String message) {
                        Toast.makeText(ExportActivity.this,
                                R.string.str_successfully_exported,
                                Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void error(String message) {
                        showExportErrorDialog(message);
                    }

                    @Override
                    public void complete() {
                        // not implemented
                    }
                })
                .build();
    }

    /**
     * The name is followed by an underscore, the current time in EXPORT_DATE_FORMAT, and the
     * extension. For example, "All" with ".csv" gives "All_", then the timestamp, then ".csv".
     */
    private String composeFileName(String name, String extension) {
        return name + "_"
                + DateTimeUtil.formatDate(EXPORT_DATE_FORMAT, System.currentTimeMillis())
                + extension;
    }

    private void showExportErrorDialog(String message) {
        AlertDialog errorDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.str_error)
                .setMessage(message)
                .setPositiveButton(R.string.str_ok, (dialog, which) -> dialog.dismiss())
                .create();

        errorDialog.show();
    }

    private void initExportCalendars() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());

        setEndDate(now);

        // weekAgo is the same object as now, which is why the end date is set first, while now
        // still holds today; setEndDate reads its value through getTime. Going back 6 days gives a
        // seven-day span counting both ends: if today is the 10th, the start is the 4th.
        Calendar weekAgo = now;
        weekAgo.add(Calendar.DATE, -6);

        setStartDate(weekAgo);
    }

    private void setStartDate(Calendar calendar) {
        // The stored calendar comes from DateTimeUtil.setStartTime, while the shown text is
        // formatted from the calendar passed in.
        this.startCalendar = DateTimeUtil.setStartTime(calendar.getTime());
        this.binding.textinputedittextExportStartdate.setText(
                DateTimeUtil.formatDate("MMM d, yyyy", calendar.getTimeInMillis()));
    }

    private void setEndDate(Calendar calendar) {
        this.endCalendar = DateTimeUtil.setEndTime(calendar.getTime());
        this.binding.textinputedittextExportEnddate.setText(
                DateTimeUtil.formatDate("MMM d, yyyy", calendar.getTimeInMillis()));
    }

    /**
     * The caller passes startCalendar itself, so the listener writes the picked day into that
     * field's calendar before setStartDate replaces the field.
     */
    private void showStartDatePickerDialog(Calendar calendar) {
        // launch calendar dialog for date selection
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                (view, year, month, dayOfMonth) -> {
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.YEAR, year);

                    setStartDate(calendar);
                    // update calendars upon setting date
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // show
        datePickerDialog.show();
    }

    /**
     * Mirrors showStartDatePickerDialog for the end date. The caller passes endCalendar itself,
     * which is then replaced through setEndDate.
     */
    private void showEndDatePickerDialog(Calendar calendar) {
        // launch calendar dialog for date selection
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                (view, year, month, dayOfMonth) -> {
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.YEAR, year);

                    setEndDate(calendar);
                    // update calendars upon setting date
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // show
        datePickerDialog.show();
    }

    private void setByGoalSelectionVisibility(int visibility) {
        binding.textinputlayoutExportBygoal.setVisibility(visibility);
    }

    /**
     * The type field shows the enum's text value, whereas setExportFormat shows the format's
     * constant name.
     */
    private void setExportType(ExportType exportType) {
        this.exportType = exportType;
        this.binding.textinputedittextExportType.setText(exportType.text);
    }

    private void setExportFormat(ExportFormat exportFormat) {
        this.exportFormat = exportFormat;
        this.binding.textinputedittextExportFormat.setText(exportFormat.name());
    }

    /**
     * Only ALL and BY_GOAL change the by-goal field's visibility; any other value leaves it as it
     * was.
     */
    private void initOnChangeGoalSelection(ExportType exportType) {
        setExportType(exportType);

        if (exportType == ExportType.ALL) {
            setByGoalSelectionVisibility(View.GONE);
        } else if (exportType == ExportType.BY_GOAL) {
            setByGoalSelectionVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes whenever the by-goal field holds any text; the text is not matched against
     * goalViewModels.
     */
    private boolean validGoalSelected() {
        return binding.textinputedittextExportBygoal.length() != 0
                || !TextUtils.isEmpty(binding.textinputedittextExportBygoal.getText());
    }

    /**
     * ALL queries every payment in the range. Any other type first needs a non-empty goal field;
     * otherwise it marks the field and returns with no query and no snackbar.
     */
    private void determineDataToExtractByExportType() {
        if (this.exportType.equals(ExportType.ALL)) {

            // The snackbar is shown only when a query is about to run, so a failed check never
            // leaves it on screen.
            snackbar.show();

            getPaymentsBetweenDates(startCalendar.getTime(), endCalendar.getTime());
        } else {
            if (!validGoalSelected()) {
                binding.textinputedittextExportBygoal.setError("Choose goal");
                return;
            }

            snackbar.show();

            // The query uses the id of the goal picked in the dialog, not the field's text.
            getPaymentsByGoalIdAndBetweenDates(this.selectedGoalViewModelExport.getId(),
                    startCalendar.getTime(),
                    endCalendar.getTime());
        }
    }

    /**
     * Each call subscribes on a new thread. Results are observed on the main thread so the
     * callbacks can show dialogs and launch pickers.
     */
    private void getPaymentsBetweenDates(Date startDate, Date endDate) {
        Disposable disposable = paymentRepository
                .getPaymentsBetweenDates(startDate, endDate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentViewModels -> {
                    // An empty result shows a dialog and leaves the previously stored list and the
                    // picker untouched.
                    if (paymentViewModels.isEmpty()) {
                        showEmptyDataOnDateRangeDialog();
                    } else {
                        // set data to export based on date range
                        this.exportDataPaymentViewModels = new ArrayList<>(paymentViewModels);

                        determineAllExportFormat();
                    }

                    // Dismissed in both branches, so the snackbar never outlives the query.
                    runOnUiThread(() -> snackbar.dismiss());
                }, throwable -> {
                    Timber.e(throwable);
                    runOnUiThread(() -> snackbar.dismiss());
                    showExportErrorDialog(throwable.getLocalizedMessage());
                });

        compositeDisposable.add(disposable);
    }

    /**
     * PDF builds a PDF file, and any other format falls through to CSV.
     */
    private void determineAllExportFormat() {
        if (ExportFormat.PDF.equals(exportFormat)) {
            createAllPDFExportFile();
        } else {
            createAllCSVExportFile();
        }
    }

    private void createAllCSVExportFile() {
        Intent intent = getCreateDocumentIntent(composeFileName(
                ALL_EXPORT_FILENAME_PREFIX,
                CSV_EXTENSION));

        allCSVResultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it reaches STARTED, as the activity result API requires. On return from
     * the picker, it builds rows from the stored list and passes them, together with the returned
     * intent, to pdfcsvExport.exportCsv.
     */
    ActivityResultLauncher<Intent> allCSVResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Collection<String[]> exportData = getAllPaymentsExportData(exportDataPaymentViewModels);
                this.pdfcsvExport.exportCsv(result.getData(), exportData);
            });

    /**
     * The parameter is the stored field list itself, so the sort below reorders that list in
     * place. Row one is the header, and each payment adds one six-column row.
     */
    private Collection<String[]> getAllPaymentsExportData(List<PaymentViewModel> exportDataPaymentViewModels) {
        Collection<String[]> exportData = new ArrayList<>();

        exportData.add(new String[]{"Goal", "Amount", "Type", "Notes", "Date", "Time"});

        // Sorts by goal name ascending, then by timestamp newest first. For example, payments to
        // "Car" on days 3 and 1 and to "Bike" on day 2 come out as Bike 2, Car 3, Car 1.
        Collections.sort(exportDataPaymentViewModels, (o1, o2) -> new CompareToBuilder()
                .append(o1.getGoal().getName(), o2.getGoal().getName())
                .append(o2.getTimestamp(), o1.getTimestamp())
                .toComparison());

        for (PaymentViewModel item : exportDataPaymentViewModels) {

            String[] row = new String[6];

            // convert to calendar
            Calendar cal = Calendar.getInstance();
            cal.setTime(item.getTimestamp());

            row[0] = item.getGoal().getName();
            row[1] = String.valueOf(item.getAmount());
            row[2] = item.getType();
            row[3] = item.getNotes();
            row[4] = DateTimeUtil.formatDate("MMM d, yyyy", cal.getTimeInMillis());
            row[5] = DateTimeUtil.formatHourMin(this, cal).toString();

            exportData.add(row);
        }

        return exportData;
    }

    private void createAllPDFExportFile() {
        Intent intent = getCreateDocumentIntent(composeFileName(
                ALL_EXPORT_FILENAME_PREFIX,
                PDF_EXTENSION));

        allPDFResultLauncher.launch(intent);
    }

    /**
     * Converts both range calendars to LocalDate in the system zone, so the PDF gets the same
     * calendar dates the fields show, without the time of day. It then passes them to exportPdf
     * with the stored list.
     */
    ActivityResultLauncher<Intent> allPDFResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                LocalDate startDate = this.startCalendar
                        .getTime().toInstant()
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate();

                LocalDate endDate = this.endCalendar
                        .getTime().toInstant()
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate();

                this.pdfcsvExport.exportPdf(
                        result.getData(),
                        startDate,
                        endDate,
                        exportDataPaymentViewModels);
            });

    /**
     * Follows the same flow as getPaymentsBetweenDates, limited to one goal, and goes on to the
     * by-goal format choice.
     */
    private void getPaymentsByGoalIdAndBetweenDates(String goalId, Date startDate, Date endDate) {
        Disposable disposable = paymentRepository
                .getPaymentsByGoalIdAndBetweenDates(goalId, startDate, endDate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentViewModels -> {
                    if (paymentViewModels.isEmpty()) {
                        showEmptyDataOnDateRangeDialog();
                    } else {
                        // set data to export based on date range
                        this.exportDataPaymentViewModels = new ArrayList<>(paymentViewModels);

                        determineByGoalExportFormat();
                    }

                    runOnUiThread(() -> snackbar.dismiss());
                }, throwable -> {
                    Timber.e(throwable);
                    runOnUiThread(() -> snackbar.dismiss());
                    showExportErrorDialog(throwable.getLocalizedMessage());
                });

        compositeDisposable.add(disposable);
    }

    private void determineByGoalExportFormat() {
        if (ExportFormat.PDF.equals(exportFormat)) {
            createByGoalPDFExportFile();
        } else {
            createByGoalCSVExportFile();
        }
    }

    /**
     * The selected goal's name replaces the "All" prefix in the suggested file name.
     */
    private void createByGoalCSVExportFile() {
        Intent intent = getCreateDocumentIntent(composeFileName(
                this.selectedGoalViewModelExport.getName(),
                CSV_EXTENSION));

        byGoalCSVResultLauncher.launch(intent);
    }

    ActivityResultLauncher<Intent> byGoalCSVResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Collection<String[]> exportData = getByGoalPaymentExportData(exportDataPaymentViewModels);
                this.pdfcsvExport.exportCsv(result.getData(), exportData);
            });

    /**
     * There are five columns with no goal column, since every row belongs to the selected goal.
     */
    private Collection<String[]> getByGoalPaymentExportData(List<PaymentViewModel> exportDataPaymentViewModels) {
        Collection<String[]> exportData = new ArrayList<>();

        exportData.add(new String[]{"Date", "Time", "Amount", "Type", "Notes"});

        // Comparing o2 against o1 gives descending order, newest payment first.
        Collections.sort(exportDataPaymentViewModels, (o1, o2) -> o2.getTimestamp().compareTo(o1.getTimestamp()));

        for (PaymentViewModel item : exportDataPaymentViewModels) {

            String[] row = new String[5];

            // convert to calendar
            Calendar cal = Calendar.getInstance();
            cal.setTime(item.getTimestamp());

            row[0] = DateTimeUtil.formatDate("MMM d, yyyy", cal.getTimeInMillis());
            row[1] = DateTimeUtil.formatHourMin(this, cal).toString();
            row[2] = String.valueOf(item.getAmount());
            row[3] = item.getType();
            row[4] = item.getNotes();

            exportData.add(row);
        }

        return exportData;
    }

    private void createByGoalPDFExportFile() {
        Intent intent = getCreateDocumentIntent(composeFileName(
                this.selectedGoalViewModelExport.getName(),
                PDF_EXTENSION));

        byGoalPDFResultLauncher.launch(intent);
    }

    ActivityResultLauncher<Intent> byGoalPDFResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                LocalDate startDate = this.startCalendar.getTime().toInstant()
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate();

                LocalDate endDate = this.endCalendar.getTime().toInstant()
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate();

                this.pdfcsvExport.exportPdf(
                        result.getData(),
                        startDate,
                        endDate,
                        exportDataPaymentViewModels);
            });

    private Intent getCreateDocumentIntent(String filename) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);

        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_TITLE, filename);

        return intent;
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, ExportActivity.class);
    }

    /**
     * Loads goals of every priority once, from onCreate. Errors are only logged, which leaves
     * goalTitles empty, so the by-goal picker then shows the empty-data dialog.
     */
    private void getGoals() {
        Disposable disposable = goalRepository.getGoals(PriorityType.ALL)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goalViewModels -> {
                    this.goalViewModels = new ArrayList<>(goalViewModels);
                    getGoalTitles(goalViewModels);
                }, Timber::e);

        compositeDisposable.add(disposable);
    }

    /**
     * Appends each goal's name to goalTitles in list order, which is the order the selection
     * dialog shows.
     */
    private void getGoalTitles(List<GoalViewModel> goalViewModels) {
        if (goalViewModels.isEmpty()) {
            return;
        }

        for (GoalViewModel viewModel : goalViewModels) {
            this.goalTitles.add(viewModel.getName());
        }
    }

    /**
     * Returns the first goal whose name equals titleSelected, so with duplicate names the first
     * one wins; returns null when none matches.
     */
    private GoalViewModel getViewModelByName(String titleSelected) {
        for (GoalViewModel viewModel : this.goalViewModels) {
            if (viewModel.getName().equals(titleSelected)
                    || TextUtils.equals(titleSelected, viewModel.getName())) {
                return viewModel;
            }
        }

        return null;
    }

    private void setUpAlertDialogForGoalSelection(List<String> goalNames) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.str_select_goal);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this,
                R.layout.layout_all_customcheckedtextview, goalNames);
        // Kept as a one-element array so the click lambda can update it. It starts at 0, so
        // pressing OK without tapping picks the first name.
        final int[] checkedItem = {0};

        builder.setSingleChoiceItems(arrayAdapter, checkedItem[0], (dialog, which) -> {
            // remember the item selected by the user
            checkedItem[0] = which;
        });

        builder.setPositiveButton(R.string.str_ok, (dialog, which) -> {

            GoalViewModel viewModel = getViewModelByName(goalNames.get(checkedItem[0]));

            // A null match leaves the current selection and field text unchanged.
            if (viewModel != null) {
                setSelectedGoalViewModel(viewModel);
            }

            dialog.dismiss();
        });

        // when the user presses the cancel button
        builder.setNegativeButton(R.string.str_cancel, (dialog, id) -> dialog.dismiss());

        // the alert dialog using builder
        AlertDialog alertDialog = builder.create();

        // display the alert dialog
        alertDialog.show();
    }

    private void setSelectedGoalViewModel(GoalViewModel goalViewModel) {
        this.selectedGoalViewModelExport = goalViewModel;

        this.binding.textinputedittextExportBygoal.setText(goalViewModel.getName());
    }

    private void showEmptyDataOnDateRangeDialog() {
        // empty data
        AlertDialog emptyDataDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.str_empty_data)
                .setPositiveButton(R.string.str_ok, (dialog, which) -> {
                    // dismiss
                    dialog.dismiss();
                })
                .create();

        emptyDataDialog.show();
    }

    private void onClickExportButton() {
        determineDataToExtractByExportType();
    }

    private void onClickExportTypeInputEditText(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_export_popup, popup.getMenu());

        // The by-goal item selects BY_GOAL, and any other item selects ALL.
        popup.setOnMenuItemClickListener(item -> {
            ExportType exportType;
            if (item.getItemId() == R.id.menu_by_goal) {
                exportType = ExportType.BY_GOAL;
            } else {
                exportType = ExportType.ALL;
            }

            // update layout
            initOnChangeGoalSelection(exportType);

            return true;
        });

        popup.show();
    }

    private void onClickExportFormatInputEditText(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        final MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_export_format, popup.getMenu());

        // The CSV item selects CSV, and any other item selects PDF.
        popup.setOnMenuItemClickListener(item -> {
            ExportFormat exportFormat;
            if (item.getItemId() == R.id.menu_csv) {
                exportFormat = ExportFormat.CSV;
            } else {
                exportFormat = ExportFormat.PDF;
            }

            setExportFormat(exportFormat);

            return true;
        });

        popup.show();
    }

    /**
     * With no goals loaded, it reuses the empty-data dialog instead of opening an empty list.
     */
    private void onClickByGoalSelectionInputEditText() {
        if (goalTitles.isEmpty()) {
            showEmptyDataOnDateRangeDialog();
        } else {
            setUpAlertDialogForGoalSelection(this.goalTitles);
        }
    }

    private void onClickStartDateInputEditText() {
        showStartDatePickerDialog(startCalendar);
    }

    private void onClickEndDateInputEditText() {
        showEndDatePickerDialog(endCalendar);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing stops delivery from queries still in flight, so their callbacks never reach
        // this activity's views after destruction.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
