/*
 * Shows savings goals as cards in a RecyclerView and lets the user reorder them by sorting or by
 * dragging. The adapter keeps its own copy of the goal list, and onBindViewHolder hands one
 * GoalContainer to a GoalViewHolder, which fills the card from it and from PreferencesHelper (card
 * detail visibility, currency symbol). sort and onItemMove reorder that list in place and notify
 * the RecyclerView, while the Listener receives clicks and the signal that a drag changed the
 * order. getGoals exposes the same list instance, so callers see the current on-screen order.
 */
package com.welvetia.isaving.ui.main.adapter;

import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.enums.SortObject;
import com.welvetia.isaving.data.enums.SortType;
import com.welvetia.isaving.data.model.viewmodel.GoalContainer;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.databinding.ItemGoalBinding;
import com.welvetia.isaving.helper.ItemTouchHelperAdapter;
import com.welvetia.isaving.helper.OnStartDragListener;
import com.welvetia.isaving.ui.main.fragment.GoalFragment;
import com.welvetia.isaving.utils.DrawableUtil;
import com.welvetia.isaving.utils.NumberUtil;
import com.welvetia.isaving.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class GoalAdapter extends RecyclerView.Adapter<GoalAdapter.GoalViewHolder> implements ItemTouchHelperAdapter {

    private final Context context;
    private final PreferencesHelper preferencesHelper;
    private final OnStartDragListener onStartDragListener;
    /**
     * Not final because notifyOnItemsChanged replaces it; it is always an ArrayList made by the
     * adapter, so sorting and swapping never touch the caller's list.
     */
    private List<GoalContainer> goals;
    private final GoalAdapter.Listener listener;

    public GoalAdapter(Context context,
                       PreferencesHelper preferencesHelper,
                       OnStartDragListener onStartDragListener,
                       List<GoalContainer> goals,
                       GoalAdapter.Listener listener) {
        this.context = context;
        this.preferencesHelper = preferencesHelper;
        this.onStartDragListener = onStartDragListener;
        this.goals = new ArrayList<>(goals);
        this.listener = listener;
    }

    @Override
    public GoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGoalBinding binding = ItemGoalBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new GoalViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final GoalViewHolder holder, int position) {
        // The holder keeps the bound container so its click listeners, set once in the
        // constructor, act on whichever goal is bound at click time.
        holder.goalContainer = goals.get(position);
        holder.setUpAdditionalGoalVisibility();
        holder.setUpGoalIcon();
        holder.setGoalTitle();
        holder.setGoalDetails();
    }

    @Override
    public int getItemCount() {
        return goals.size();
    }

    /**
     * Copies the new list and redraws every row; there is no per-item diff, so all visible cards
     * are rebound.
     */
    public void notifyOnItemsChanged(List<GoalContainer> goals) {
        this.goals = new ArrayList<>(goals);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy, so it reflects drag and sort order and also
     * changes if the caller modifies it.
     */
    public List<GoalContainer> getGoals() {
        return goals;
    }

    /**
     * Sorts the list in place by the chosen field, redraws all rows, then calls
     * sortListener.finished on the main thread 300 ms later; a sortObject the switch does not
     * handle leaves the order unchanged but still triggers both.
     */
    public void sort(SortObject sortObject, SortType sortType, GoalFragment.SortListener sortListener) {
        switch (sortObject) {
            case SAVING:
                sortBySaving(sortType);
                break;

            case TARGET:
                sortByTarget(sortType);
                break;

            case DEPOSIT:
                sortByDeposit(sortType);
                break;

            case DEDUCT:
                sortByDeduct(sortType);
                break;

            case PRIORITY:
                sortByPriority(sortType);
                break;

            case REMAINING:
                sortByRemaining(sortType);
                break;
        }

        notifyDataSetChanged();
        new Handler(Looper.getMainLooper()).postDelayed(sortListener::finished, 300);
    }

    private void sortBySaving(final SortType sortType) {
        // Saving is deposit minus deduct, e.g. deposit 100 and deduct 30 give 70. HIGH_TO_LOW
        // compares b to a for descending order, and any other sortType returns 0, which keeps the
        // existing order because Collections.sort is stable.
        Collections.sort(goals, (gc1, gc2) -> {
            Double aE = gc1.getTotalDeposit().doubleValue() - gc1.getTotalDeduct().doubleValue();
            Double bE = (gc2.getTotalDeposit().doubleValue() - gc2.getTotalDeduct().doubleValue());

            switch (sortType) {
                case HIGH_TO_LOW:
                    return bE.compareTo(aE);
                case LOW_TO_HIGH:
                    return aE.compareTo(bE);
            }

            return 0;
        });
    }

    private void sortByTarget(final SortType sortType) {
        Collections.sort(goals, (gc1, gc2) -> {
            switch (sortType) {
                case HIGH_TO_LOW:
                    // Goals with equal targets compare as 0 and so keep their current relative
                    // order.
                    return gc2.getGoal().getTarget().compareTo(gc1.getGoal().getTarget());
                case LOW_TO_HIGH:
                    return gc1.getGoal().getTarget().compareTo(gc2.getGoal().getTarget());
            }

            return 0;
        });
    }

    private void sortByDeposit(final SortType sortType) {
        Collections.sort(goals, (gc1, gc2) -> {
            switch (sortType) {
                case HIGH_TO_LOW:
                    return gc2.getTotalDeposit().compareTo(gc1.getTotalDeposit());
                case LOW_TO_HIGH:
                    return gc1.getTotalDeposit().compareTo(gc2.getTotalDeposit());
            }

            return 0;
        });
    }

    private void sortByDeduct(final SortType sortType) {
        Collections.sort(goals, (gc1, gc2) -> {
            switch (sortType) {
                case HIGH_TO_LOW:
                    return gc2.getTotalDeduct().compareTo(gc1.getTotalDeduct());
                case LOW_TO_HIGH:
                    return gc1.getTotalDeduct().compareTo(gc2.getTotalDeduct());
            }

            return 0;
        });
    }

    private void sortByPriority(final SortType sortType) {
        Collections.sort(goals, (gc1, gc2) -> {
            switch (sortType) {
                case HIGH_TO_LOW:
                    // Unlike the other sorts, HIGH_TO_LOW here is ascending by priority order
                    // number: orders 1, 3, 2 become 1, 2, 3, while LOW_TO_HIGH gives 3, 2, 1.
                    return gc1.getGoal().getPriorityOrder() -
                            gc2.getGoal().getPriorityOrder();
                case LOW_TO_HIGH:
                    return gc2.getGoal().getPriorityOrder() -
                            gc1.getGoal().getPriorityOrder();
            }

            return 0;
        });
    }

    private void sortByRemaining(final SortType sortType) {
        Collections.sort(goals, (gc1, gc2) -> {
            // The remaining amount is target minus saving, floored at zero. Target 500 with
            // deposit 200 and deduct 50 gives 350, while target 100 with saving 150 gives 0, so
            // every overfunded goal ties at zero.
            Double aR = gc1.getTotalDeposit().doubleValue() - gc1.getTotalDeduct().doubleValue();
            Double bR = gc2.getTotalDeposit().doubleValue() - gc2.getTotalDeduct().doubleValue();

            aR = gc1.getGoal().getTarget() - aR;
            bR = gc2.getGoal().getTarget() - bR;

            if (aR < 0) {
                aR = 0.0;
            }

            if (bR < 0) {
                bR = 0.0;
            }

            switch (sortType) {
                case HIGH_TO_LOW:
                    return bR.compareTo(aR);
                case LOW_TO_HIGH:
                    return aR.compareTo(bR);
            }

            return 0;
        });
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves the item one step at a time so the items in between shift by one: moving from 1 to
        // 3 swaps (1,2) then (2,3), which leaves the old items 2 and 3 at positions 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(goals, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(goals, i, i - 1);
            }
        }

        // notifyItemMoved matches the list change, so the RecyclerView animates only the dragged
        // row; the listener is then told after every move that the order changed.
        notifyItemMoved(fromPosition, toPosition);
        listener.onUpdateSortIndex();
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the goal from the adapter's list only; the listener is not told.
        goals.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Inner (non-static) class so it can read the adapter's context, preferencesHelper and
     * listener.
     */
    class GoalViewHolder extends RecyclerView.ViewHolder {

        ItemGoalBinding binding;
        GoalContainer goalContainer;

        public GoalViewHolder(ItemGoalBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Listeners and the lift animator are attached once per holder rather than on each
            // bind, since holders are reused across positions.
            StateListAnimator stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    context,
                    R.animator.lift_on_touch
            );
            binding.card.setStateListAnimator(stateListAnimator);
            binding.card.setOnClickListener(v -> onClickCard());
            binding.card.setOnLongClickListener(v -> onLongClickCard());

            binding.imageviewMoreicon.setOnClickListener(v -> onClickMoreIcon());
        }

        private void onClickCard() {
            listener.onClickItem(goalContainer.getGoal());
        }

        /**
         * Plays the shake animation and returns true to consume the long press, so no click
         * follows it.
         */
        private boolean onLongClickCard() {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
            binding.card.startAnimation(animation);
            return true;
        }

        private void onClickMoreIcon() {
            listener.onClickMoreIcon(goalContainer.getGoal());
        }

        private void setUpAdditionalGoalVisibility() {
            // Read on every bind, so a changed preference shows on rows as they are rebound.
            boolean isSimpleHomeCardDisplay = preferencesHelper.getPrefSimpleHomeCardDisplay();

            binding.materialcardviewGoalAdditionaldetails.setVisibility(
                    isSimpleHomeCardDisplay ? View.GONE : View.VISIBLE
            );
        }

        private void setUpGoalIcon() {
            try {
                GoalViewModel goal = goalContainer.getGoal();
                // Stays 0 when the priority order matches none of HIGH, MEDIUM or LOW, and that
                // value is then used as the tint.
                int iconColor = 0;

                if (goal.getPriorityOrder() == PriorityType.HIGH.order) {
                    iconColor = ContextCompat.getColor(context, R.color.colorRed);
                }

                if (goal.getPriorityOrder() == PriorityType.MEDIUM.order) {
                    iconColor = ContextCompat.getColor(context, R.color.colorOrange);
                }

                if (goal.getPriorityOrder() == PriorityType.LOW.order) {
                    iconColor = ContextCompat.getColor(context, R.color.colorYellow);
                }

                // Loads the drawable named by the goal's icon plus the suffix "_32". mutate gives
                // this row its own drawable state, so the tint does not spread to other uses of
                // the same icon.
                Drawable drawable = DrawableUtil
                        .getDrawableByName(goal.getIcon() + "_32", context)
                        .mutate();
                DrawableCompat.setTint(drawable, iconColor);
                binding.imageviewGoalIcon.setImageDrawable(drawable);
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        private void setGoalTitle() {
            GoalViewModel goal = goalContainer.getGoal();
            binding.goalTitle.setText(goal.getName());
        }

        private void setGoalDetails() {
            Double target = goalContainer.getGoal().getTarget();
            double deposit = goalContainer.getTotalDeposit().doubleValue();
            double deduct = goalContainer.getTotalDeduct().doubleValue();

            binding.depositValue.setText(NumberUtil.removeTrailingZeros(deposit, true, 2));
            binding.deductValue.setText(NumberUtil.removeTrailingZeros(deduct, true, 2));

            // Going through String.valueOf turns each double into its shortest decimal form before
            // subtracting, so 0.3 minus 0.1 gives 0.2 instead of the 0.19999999999999998 that
            // double arithmetic yields.
            BigDecimal depositAmount = new BigDecimal(String.valueOf(deposit));
            BigDecimal deductAmount = new BigDecimal(String.valueOf(deduct));
            BigDecimal saving = depositAmount.subtract(deductAmount);

            // Only a positive target gets progress; a zero or negative target falls to the else
            // branch, which hides percent and remaining and shows the saving alone.
            if (target.compareTo(0d) > 0) {
                binding.textviewPercent.setVisibility(View.VISIBLE);
                binding.remainingLayout.setVisibility(View.VISIBLE);

                // The text reads as saving, a slash, target, then the currency symbol, e.g. saving
                // 150 of target 500; the symbol is passed separately so createSpannableString can
                // style it.
                binding.textviewSaving.setText(
                        Utils.createSpannableString(
                                NumberUtil.removeTrailingZeros(saving.doubleValue(), true, 2) +
                                        "/" +
                                        NumberUtil.removeTrailingZeros(target.doubleValue(), true, 2) +
                                        " " + getCurrencySymbol(), new String[]{ getCurrencySymbol() }, 13)
                );

                double percentage = NumberUtil.computePercentage(saving.doubleValue(), target);
                // The int cast truncates toward zero, so 66.9 shows as 66%.
                binding.textviewPercent.setText(((int) percentage) + "%");

                // Reuses saving for the remaining amount: target minus saving, floored at zero, so
                // target 500 with saving 150 shows 350 and a saving of 600 shows 0.
                BigDecimal targetAmount = new BigDecimal(target.toString());
                saving = targetAmount.subtract(new BigDecimal(saving.toString()));

                if (saving.compareTo(BigDecimal.ZERO) < 0) {
                    saving = new BigDecimal("0");
                }
                binding.remainingValue.setText(NumberUtil.removeTrailingZeros(saving.doubleValue(), true, 2));

            } else {
                binding.textviewPercent.setVisibility(View.GONE);
                binding.remainingLayout.setVisibility(View.GONE);

                binding.textviewSaving.setText(
                        Utils.createSpannableString(
                                NumberUtil.removeTrailingZeros(saving.doubleValue(), true, 2) + " " + getCurrencySymbol(),
                                new String[]{ getCurrencySymbol() }, 13)
                );
            }
        }

        /**
         * Read from preferences on each call, so the symbol follows the current setting at bind
         * time.
         */
        private String getCurrencySymbol() {
            return preferencesHelper.getPrefCurrencySymbol(context);
        }

    }

    /**
     * Callbacks to the screen that owns the adapter: a click on a card or on its more icon passes
     * that goal's view model, and onUpdateSortIndex fires after each drag step.
     */
    public interface Listener {
        void onUpdateSortIndex();

        void onClickMoreIcon(GoalViewModel goal);

        void onClickItem(GoalViewModel goal);
    }

}
