/*
 * Shows one savings goal with a summary fragment and a payments fragment, and handles deposits,
 * deductions, payment edits and deletes, archiving, goal deletion and the reminder icon from its
 * buttons and menu. The goal arrives inside a Params parcel in the launching intent and is kept in
 * params, which every action reads and which a ReloadEvent refreshes from the goal repository.
 * Repository work runs through RxJava off the main thread, with results delivered on the main
 * thread, and each subscription is kept in one CompositeDisposable that onDestroy disposes.
 * EventBus links the parts: successful writes post ReloadEvent or ShowAdEvent, and this activity
 * listens for ReloadEvent and ReminderEvent between onCreate and onDestroy.
 */
package com.welvetia.isaving.ui.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.enums.ReminderType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.data.model.viewmodel.ReminderViewModel;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.GoalRepository;
import com.welvetia.isaving.data.repository.PaymentRepository;
import com.welvetia.isaving.data.repository.ReminderRepository;
import com.welvetia.isaving.databinding.ActivityDetailsBinding;
import com.welvetia.isaving.event.ReloadEvent;
import com.welvetia.isaving.event.ReminderEvent;
import com.welvetia.isaving.event.ShowAdEvent;
import com.welvetia.isaving.navigation.Navigator;
import com.welvetia.isaving.ui.base.AbstractBaseActivity;
import com.welvetia.isaving.ui.config.payment.PaymentProcessor;
import com.welvetia.isaving.ui.config.target.TargetEvaluator;
import com.welvetia.isaving.ui.create.CreateActivity;
import com.welvetia.isaving.ui.details.fragment.PaymentsFragment;
import com.welvetia.isaving.ui.details.fragment.SummaryFragment;
import com.welvetia.isaving.ui.dialog.DeductDialog;
import com.welvetia.isaving.ui.dialog.DepositDialog;
import com.welvetia.isaving.ui.dialog.EditPaymentDialog;
import com.welvetia.isaving.ui.reminder.ReminderActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Both fragments call back into this activity to open the edit-payment and delete-payment dialogs,
 * so payment changes always go through the same flow here.
 */
public class DetailsActivity extends AbstractBaseActivity implements SummaryFragment.OnFragmentInteractionListener,
    PaymentsFragment.OnFragmentInteractionListener {

  /**
   * Key of the Params parcelable inside the nested bundle; getIntent writes it and getIntentParams
   * reads it.
   */
  public static final String DETAILS_PARAMS = "com.welvetia.isaving.ui.details.DetailsActivity.DETAILS_PARAMS";

  /**
   * Key of the bundle extra that wraps the Params, so the parcel travels inside a Bundle rather
   * than directly as an intent extra.
   */
  public static final String DETAILS_BUNDLE = "com.welvetia.isaving.ui.details.DetailsActivity.DETAILS_BUNDLE";

  @Inject
  ReminderRepository reminderRepository;

  @Inject
  GoalRepository goalRepository;

  @Inject
  PaymentRepository paymentRepository;

  @Inject
  PreferencesHelper preferencesHelper;

  private ActivityDetailsBinding binding;

  /**
   * Holds every RxJava subscription made here so onDestroy can cancel pending repository work in
   * one call.
   */
  private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  /**
   * Starts as an empty Params whose goal is null, so onCreate's later getGoalViewModel calls
   * depend on the intent carrying a bundle; if the bundle exists but has no DETAILS_PARAMS entry,
   * getParcelable returns null and replaces this default.
   */
  private Params params = new Params();

  /**
   * Stays null until getReminderByGoal finds a reminder; while null, onPrepareOptionsMenu leaves
   * the icon from the menu resource.
   */
  private ReminderViewModel reminderViewModel = null;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must run before the fragments are added and the title is set, because both read the goal
    // from params.
    getIntentParams();

    binding = ActivityDetailsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Registered here and unregistered in onDestroy, so reload and reminder events reach this
    // activity for its whole lifetime, even while it is stopped.
    EventBus.getDefault().register(this);

    setToolbar();
    initFragments();

    setTitle(params.getGoalViewModel().getName());

    // The reminder loads asynchronously; the menu icon catches up later through
    // invalidateOptionsMenu.
    getReminderByGoal();

    binding.materialbuttonDetailDeposit.setOnClickListener(__ -> onClickDepositButton());
    binding.materialbuttonDetailDeduct.setOnClickListener(__ -> onClickDeductButton());
  }

  private void setToolbar() {
    setSupportActionBar(binding.toolbar);
    // Throws NullPointerException if no support action bar is present.
    Objects.requireNonNull(getSupportActionBar())
      .setDisplayHomeAsUpEnabled(true);
    Objects.requireNonNull(getSupportActionBar())
      .setHomeAsUpIndicator(R.drawable.ic_interface_arrows_button_left_18);
  }

  private void getIntentParams() {
    Bundle bundle = getIntent().getBundleExtra(DETAILS_BUNDLE);
    if (bundle != null) {
      params = bundle.getParcelable(DETAILS_PARAMS);
    }
  }

  private void initFragments() {
    // Each fragment receives the goal as it was at launch; later reloads of params do not recreate
    // them.
    addFragment(R.id.fragmentcontainer_details_summary, SummaryFragment.newInstance(
      params.getGoalViewModel()), "SummaryFragment", false);

    addFragment(R.id.fragmentcontainer_details_payment, PaymentsFragment.newInstance(
      params.getGoalViewModel()), "PaymentsFragment", false);
  }

  private void getReminderByGoal() {
    // A present reminder replaces the field and triggers onPrepareOptionsMenu through
    // invalidateOptionsMenu; an empty Optional leaves any earlier reminder in place, and errors
    // are only logged.
    Disposable disposable = reminderRepository.getByGoalID(params.getGoalViewModel()
      .getId())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(reminder -> {
          if (reminder.isPresent()) {
            this.reminderViewModel = reminder.get();

            invalidateOptionsMenu();
          }
        },
        Timber::e);
    mCompositeDisposable.add(disposable);
  }

  /**
   * Builds the intent in the shape getIntentParams expects: Params under DETAILS_PARAMS inside a
   * bundle stored under DETAILS_BUNDLE.
   */
  public static Intent getIntent(Context context, Params params) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(DETAILS_PARAMS, params);

    Intent intent = new Intent(context, DetailsActivity.class);
    intent.putExtra(DETAILS_BUNDLE, bundle);

    return intent;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_goal_details, menu);

    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    MenuItem menuItem = menu.findItem(R.id.menu_reminder);

    // The reminder type is stored as a string and mapped with valueOf, which throws
    // IllegalArgumentException for a name outside ReminderType; DISABLE shows the crossed-out
    // bell, any other type the ringing bell.
    if (reminderViewModel != null) {
      menuItem.setIcon(
        Objects.equals(
          ReminderType.DISABLE,
          ReminderType.valueOf(reminderViewModel.getReminderType())) ?
          ContextCompat.getDrawable(this, R.drawable.ic_interface_alert_alarm_bell_off_18) :
          ContextCompat.getDrawable(this, R.drawable.ic_interface_alert_alarm_bell_1_18));
    }

    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // The up arrow just finishes, returning to whichever activity started this one.
    if (id == android.R.id.home) {
      finish();
      return true;
    }

    if (id == R.id.menu_edit) {
      Navigator.navigateToCreateActivity(
        this,
        new CreateActivity.Params("DetailsActivity", params.getGoalViewModel()));
      return true;
    }
    if (id == R.id.menu_reminder) {
      Navigator.navigateToReminderActivity(this, new ReminderActivity.Params(params.getGoalViewModel()));
      return true;
    }

    if (id == R.id.menu_more) {
      PopupMenu popup = new PopupMenu(this, findViewById(R.id.menu_more));
      MenuInflater inflater = popup.getMenuInflater();
      inflater.inflate(R.menu.menu_goal_details_popup, popup.getMenu());

      // Throws NullPointerException if fromActivity was never set, since equals is called on it;
      // only a caller named ArchiveActivity reveals the unarchive entry, every other caller
      // reveals the archive entry.
      if (params.getFromActivity()
        .equals("ArchiveActivity")) {
        popup.getMenu()
          .findItem(R.id.menu_unarchive)
          .setVisible(true);
      }
      else {
        popup.getMenu()
          .findItem(R.id.menu_archive)
          .setVisible(true);
      }

      popup.setOnMenuItemClickListener(popupItem -> {
        int itemId = popupItem.getItemId();
        if (itemId == R.id.menu_delete) {
          showDeleteGoalDialog();
        }
        else if (itemId == R.id.menu_unarchive) {
          // The flag is changed on the goal held in params before saving, so the in-memory goal
          // keeps the new value even if the save fails.
          params.getGoalViewModel()
            .setArchive(false);
          archiveUnArchiveGoal(params.getGoalViewModel());
        }
        else if (itemId == R.id.menu_archive) {
          params.getGoalViewModel()
            .setArchive(true);
          archiveUnArchiveGoal(params.getGoalViewModel());
        }
        return true;
      });
      popup.show();

      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  private void archiveUnArchiveGoal(GoalViewModel goalViewModel) {
    // On success shows a message picked from the new archive flag, posts ReloadEvent so listening
    // screens refresh, and closes this screen; failures are only logged and the screen stays open.
    Disposable disposable = goalRepository.addOrUpdateGoal(goalViewModel)
      .subscribeOn(Schedulers.newThread())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(() -> {
          Toast.makeText(this, getString(goalViewModel.isArchive() ?
            R.string.str_goal_archive : R.string.str_goal_unarchive), Toast.LENGTH_SHORT)
            .show();

          EventBus.getDefault()
            .post(new ReloadEvent());

          finish();
        },
        Timber::e);
    mCompositeDisposable.add(disposable);
  }

  private void showDeleteGoalDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(R.string.str_are_you_sure_to_delete_this_goal);

    builder.setPositiveButton(R.string.str_yes, (dialog, id) -> {
      deleteGoalById(params.getGoalViewModel()
        .getId());
      dialog.dismiss();
    });
    builder.setNegativeButton(R.string.str_no, (dialog, id) -> dialog.dismiss());

    builder.create()
      .show();
  }

  /**
   * Follows the archive pattern of message, ReloadEvent, then finish, since the goal shown here no
   * longer exists.
   */
  private void deleteGoalById(String id) {
    Disposable disposable =
      goalRepository.deleteGoalById(id)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> {
            Toast.makeText(this, R.string.str_goal_deleted, Toast.LENGTH_SHORT)
              .show();

            EventBus.getDefault()
              .post(new ReloadEvent());

            finish();
          },
          Timber::e);
    mCompositeDisposable.add(disposable);
  }


  /**
   * The edited payment is handed to performPayment, the same path new deposits and deductions
   * take.
   */
  @Override
  public void showEditPaymentDialog(@NotNull PaymentViewModel paymentViewModel) {
    EditPaymentDialog.builder()
      .context(this)
      .paymentCallback(this::performPayment)
      .paymentViewModel(paymentViewModel)
      .build()
      .show();
  }

  /**
   * Unlike goal deletion this keeps the screen open and relies on ReloadEvent to refresh the goal
   * and lists.
   */
  private void deletePaymentById(String id) {
    Disposable disposable =
      paymentRepository.deletePaymentById(id)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> {
            Toast.makeText(this, R.string.str_payment_deleted, Toast.LENGTH_SHORT)
              .show();

            EventBus.getDefault()
              .post(new ReloadEvent());
          },
          Timber::e);
    mCompositeDisposable.add(disposable);
  }

  private void showConfirmDeletePaymentDialog(@NotNull String paymentId) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(R.string.str_delete_payment);

    builder.setPositiveButton(R.string.str_delete, (dialog, id) -> {
      deletePaymentById(paymentId);
      dialog.dismiss();
    });

    builder.setNegativeButton(R.string.str_cancel, (dialog, id) -> dialog.dismiss());

    builder.create()
      .show();
  }

  @Override
  public void showDeletePaymentDialog(@NotNull PaymentViewModel paymentViewModel) {
    showConfirmDeletePaymentDialog(paymentViewModel.getId());
  }

  /**
   * Shared by the deposit, deduct and edit dialogs; PaymentProcessor writes through
   * paymentRepository and is given onSuccessPayment as its callback.
   */
  private void performPayment(PaymentViewModel paymentViewModel) {
    Disposable disposable = PaymentProcessor.builder()
      .paymentRepository(paymentRepository)
      .paymentViewModel(paymentViewModel)
      .callback(this::onSuccessPayment)
      .build()
      .pay();
    mCompositeDisposable.add(disposable);
  }

  public void onSuccessPayment(PaymentViewModel paymentViewModel) {
    // Only deposits start a check of whether the target is reached; deductions skip it.
    // PaymentType.valueOf throws for a type string outside the enum.
    if (PaymentType.valueOf(paymentViewModel.getType())
      .equals(PaymentType.DEPOSIT)) {
      checkTargetStatus(paymentViewModel.getGoal()
        .getId());
    }

    // Posted right after starting the target check, so the reload and ad request do not wait for
    // its result.
    EventBus.getDefault()
      .post(new ReloadEvent());

    EventBus.getDefault()
      .post(new ShowAdEvent());
  }

  /**
   * TargetEvaluator reads goals and payments for this id and is given showDialogTargetAchieved as
   * its callback.
   */
  private void checkTargetStatus(String goalId) {
    Disposable disposable = TargetEvaluator.builder()
      .goalRepository(goalRepository)
      .paymentRepository(paymentRepository)
      .goalId(goalId)
      .callback(this::showDialogTargetAchieved)
      .build()
      .check();
    mCompositeDisposable.add(disposable);
  }


  private void showDialogTargetAchieved() {
    new AlertDialog.Builder(DetailsActivity.this).setTitle(
      R.string.str_congratulations)
      .setMessage(R.string.str_target_achieved_message)
      .setPositiveButton(R.string.str_ok, (dialog, which) -> {
        // Posts a second ShowAdEvent on top of the one onSuccessPayment already posted.
        EventBus.getDefault()
          .post(new ShowAdEvent());

        dialog.dismiss();
      })
      .show();
  }

  private void onClickDepositButton() {
    DepositDialog.builder()
      .context(this)
      .goalViewModel(params.getGoalViewModel())
      .paymentCallback(this::performPayment)
      .build()
      .show();
  }

  private void onClickDeductButton() {
    DeductDialog.builder()
      .context(this)
      .goalViewModel(params.getGoalViewModel())
      .paymentCallback(this::performPayment)
      .build()
      .show();
  }

  /**
   * Runs on the main thread for every ReloadEvent, including those this activity posts itself; it
   * re-reads the goal by id so params, later dialogs and the title use the stored copy, while the
   * fragments are left alone.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSubscribeReloadEvent(ReloadEvent refreshGoalsListEvent) {
    Disposable disposable =
      goalRepository.getGoalById(params.getGoalViewModel()
        .getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(goalViewModel -> {
            params.setGoalViewModel(goalViewModel);
            setTitle(goalViewModel.getName());
          },
          Timber::e);
    mCompositeDisposable.add(disposable);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSubscribeReminderEvent(ReminderEvent event) {
    // Reloads the reminder after another screen changes it; the field keeps its old value if none
    // is found.
    getReminderByGoal();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    EventBus.getDefault()
      .unregister(this);

    // Disposing cancels in-flight subscriptions so their callbacks do not touch a destroyed
    // activity.
    if (!mCompositeDisposable.isDisposed()) {
      mCompositeDisposable.dispose();
    }
  }

  /**
   * Carries the caller's name and the goal between activities; Lombok supplies accessors, builder
   * and constructors, while parceling is written by hand.
   */
  @Data
  @Builder
  @NoArgsConstructor
  @AllArgsConstructor
  @ToString
  public static final class Params implements Parcelable {

    private String fromActivity;

    private GoalViewModel goalViewModel;

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Write order must match the read order in Params(Parcel): the string first, then the goal.
      dest.writeString(this.fromActivity);
      dest.writeParcelable(this.goalViewModel, flags);
    }

    Params(Parcel in) {
      this.fromActivity = in.readString();
      // Uses GoalViewModel's class loader so the nested parcelable can be recreated.
      this.goalViewModel = in.readParcelable(GoalViewModel.class.getClassLoader());
    }

    /**
     * Parcelable requires this static CREATOR so the system can rebuild Params from a parcel.
     */
    public static final Parcelable.Creator<Params> CREATOR
      = new Parcelable.Creator<Params>() {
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
}
