/*
 * RemoteViewsFactory that feeds the widget's list, one row for each non-archived goal.
 * onDataSetChanged reloads the goals, ordered by descending sortIndex, and every payment of those
 * goals from Realm into two lists held as fields. getViewAt then reads those lists to render a
 * row's title, priority dot and amount. The amount is the goal's deposits minus its deductions,
 * shown against the target when the target is not zero. The row count comes from the goals alone;
 * payments are used only to compute totals.
 */
package com.welvetia.isaving.ui.widget.config;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.preference.PreferenceManager;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.model.Goal;
import com.welvetia.isaving.data.model.Payment;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;
import com.welvetia.isaving.ui.main.MainActivity;
import com.welvetia.isaving.utils.NumberUtil;

import io.realm.Realm;
import io.realm.Sort;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CollectionWidgetDataProvider implements RemoteViewsService.RemoteViewsFactory {

    /**
     * This is the application context passed in by CollectionWidgetService. It is used for the
     * package name, preferences and intents.
     */
    private Context mContext;
    private List<GoalViewModel> goals = new ArrayList<>();
    private List<PaymentViewModel> payments = new ArrayList<>();

    CollectionWidgetDataProvider(Context context, Intent intent) {
        mContext = context;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDataSetChanged() {

        // The lists are cleared first, so a reload appends nothing twice. If a query throws, the
        // lists keep only what was added before the failure.
        goals.clear();
        payments.clear();

        // try-with-resources closes the Realm instance when the block ends. Any exception from the
        // queries is logged and not rethrown, so the widget shows fewer rows or none.
        try (Realm realm = Realm.getDefaultInstance()) {

            getGoals(realm, goals);

            if (!goals.isEmpty()) {
                for (GoalViewModel goal : goals) {
                    // This runs one query per goal and appends the results to a single flat list.
                    // Each payment keeps a reference to its goal, so totals later filter by goal
                    // id.
                    getPaymentsByGoal(realm, goal, payments);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void getGoals(Realm realm, List<GoalViewModel> goals) {

        // Only goals with archive == false are listed, highest sortIndex first. For example,
        // sortIndex values 1, 3 and 2 give rows in the order 3, 2, 1.
        goals.addAll(
                Goal.toViewModels(realm.where(Goal.class)
                        .equalTo("archive", false)
                        .sort("sortIndex", Sort.DESCENDING)
                        .findAll())
        );
    }

    private void getPaymentsByGoal(Realm realm, GoalViewModel goal, List<PaymentViewModel> payments) {

        payments.addAll(
                Payment.toViewModels(realm.where(Payment.class)
                        .equalTo("goal.id", goal.getId())
                        .findAll())
        );
    }

    @Override
    public void onDestroy() {

        goals.clear();
        payments.clear();
    }

    @Override
    public int getCount() {
        // One row per goal. The payments list does not affect the count.
        return goals.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {

        RemoteViews remoteView =
                new RemoteViews(
                        mContext.getPackageName(),
                        R.layout.collection_widget_list_item);

        // position indexes the goals list in the order getGoals produced.
        final GoalViewModel goal = goals.get(position);

        setTitle(goal, remoteView);
        setPriority(goal, remoteView);
        setAmount(goal, remoteView);

        // The fill-in intent is merged into the template PendingIntent that CollectionAppWidget
        // set on the list.
        Intent fillInIntent = MainActivity.getIntent(mContext);
        remoteView.setOnClickFillInIntent(R.id.item_container, fillInIntent);

        return remoteView;
    }

    private void setTitle(GoalViewModel goal, RemoteViews remoteView) {

        remoteView.setTextViewText(R.id.goal_title, goal.getName());
    }

    private void setPriority(GoalViewModel goal, RemoteViews remoteView) {

        // A priority order matching none of the three types leaves the layout's default image in
        // the priority view.
        int priority = goal.getPriorityOrder();

        if (priority == PriorityType.HIGH.order) {
            remoteView.setImageViewResource(R.id.priority, R.drawable.ic_dot_red_24dp);
        }

        if (priority == PriorityType.MEDIUM.order) {
            remoteView.setImageViewResource(R.id.priority, R.drawable.ic_dot_orange_24dp);
        }

        if (priority == PriorityType.LOW.order) {
            remoteView.setImageViewResource(R.id.priority, R.drawable.ic_dot_yellow_24dp);
        }
    }

    private void setAmount(GoalViewModel goal, RemoteViews remoteView) {

        // Both totals scan the whole payments list and keep only the payments of this goal.
        double deposit = getTotalDeposit(payments, goal);
        double deduct = getTotalDeduct(payments, goal);

        // The doubles go through String.valueOf so the BigDecimal holds the short decimal form.
        // For example, 0.1 becomes exactly 0.1 rather than its long binary expansion. Deposits of
        // 100.5 minus deductions of 20.25 give a total of 80.25.
        BigDecimal bigDeposit = new BigDecimal(String.valueOf(deposit));
        BigDecimal bigDeduct = new BigDecimal(String.valueOf(deduct));

        BigDecimal total = bigDeposit.subtract(bigDeduct);

        SharedPreferences sharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        // "USD" is shown when no currency symbol preference is stored.
        String currencySymbol = sharedPrefs
                .getString("pref_currency_symbol", "USD");

        StringBuilder sbAmount = new StringBuilder();
        // A non-zero target gives "total/target symbol"; a zero target gives "total symbol".
        if (goal.getTarget().compareTo(0D) != 0) {
            sbAmount.append(NumberUtil.removeTrailingZeros(total.doubleValue(), true, 2));
            sbAmount.append("/");
            sbAmount.append(NumberUtil.removeTrailingZeros(goal.getTarget().doubleValue(), true, 2));
            sbAmount.append(" ");
            sbAmount.append(currencySymbol);
        } else {
            sbAmount.append(NumberUtil.removeTrailingZeros(total.doubleValue(), true, 2));
            sbAmount.append(" ");
            sbAmount.append(currencySymbol);
        }

        remoteView.setTextViewText(R.id.goal_amount, sbAmount);
    }

    /**
     * Sums the amounts of this goal's DEPOSIT payments with BigDecimal, so the decimal parts add
     * without binary rounding.
     */
    private double getTotalDeposit(List<PaymentViewModel> payments, GoalViewModel goal) {
        BigDecimal total = new BigDecimal("0");
        for (final PaymentViewModel payment : payments) {
            // Enum.valueOf throws IllegalArgumentException for a type string that is not a
            // PaymentType name, and NullPointerException for null. Either failure escapes
            // getViewAt.
            if (PaymentType.valueOf(payment.getType()).equals(PaymentType.DEPOSIT) &&
                    goal.getId().equals(payment.getGoal().getId())) {

                // Going through toString keeps the amount's decimal form exact before adding.
                total = total.add(new BigDecimal(payment.getAmount().toString()));
            }
        }
        return total.doubleValue();
    }

    /**
     * Same as getTotalDeposit, but it sums DEDUCT payments.
     */
    private double getTotalDeduct(List<PaymentViewModel> payments, GoalViewModel goal) {
        BigDecimal total = new BigDecimal("0");
        for (final PaymentViewModel payment : payments) {
            if (PaymentType.valueOf(payment.getType()).equals(PaymentType.DEDUCT) &&
                    goal.getId().equals(payment.getGoal().getId())) {

                total = total.add(new BigDecimal(payment.getAmount().toString()));
            }
        }
        return total.doubleValue();
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null makes the framework use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // All rows share the single collection_widget_list_item layout.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id; hasStableIds is false, so ids are not expected to follow
        // a goal across reloads.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
