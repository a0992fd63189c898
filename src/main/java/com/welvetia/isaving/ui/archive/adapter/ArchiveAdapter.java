/*
 * Binds archived GoalContainer entries to card rows in a RecyclerView. The adapter holds its own
 * copy of the list, and notifyOnItemsChanged replaces it wholesale. onBindViewHolder points each
 * view holder at a container before filling in its title, priority tint and amounts. Card taps go
 * back to the owning ArchiveFragment. That fragment also supplies the context for colors and the
 * preferred currency symbol, so it must stay attached while rows are bound.
 */
package com.welvetia.isaving.ui.archive.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PriorityType;
import com.welvetia.isaving.data.model.viewmodel.GoalContainer;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.databinding.ItemGoalWithoutButtonDepositDeductBinding;
import com.welvetia.isaving.ui.archive.fragment.ArchiveFragment;
import com.welvetia.isaving.utils.NumberUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ArchiveAdapter extends RecyclerView.Adapter<ArchiveAdapter.ArchiveViewHolder> {
	private final ArchiveFragment fragment;
	private List<GoalContainer> goals;

	public ArchiveAdapter(ArchiveFragment fragment, List<GoalContainer> goals) {
		this.fragment = fragment;
		// The list is copied so later changes to the caller's list do not alter what the adapter
		// reports until it is told.
		this.goals = new ArrayList<>(goals);
	}

	@NonNull
	@Override
	public ArchiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ItemGoalWithoutButtonDepositDeductBinding binding =
				ItemGoalWithoutButtonDepositDeductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new ArchiveViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull ArchiveViewHolder holder, int position) {
		holder.goalContainer = goals.get(position);
		holder.setGoalTitle();
		holder.setPriority();
		holder.setGoalDetails();
	}

	public void notifyOnItemsChanged(List<GoalContainer> goals) {
		this.goals = new ArrayList<>(goals);
		// The whole list may change in size and order, so all rows are rebound instead of tracked
		// one by one.
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return goals.size();
	}

	class ArchiveViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Set on each bind and read by the click listener at tap time, so a recycled holder
		 * reports the goal it currently shows.
		 */
		GoalContainer goalContainer;
		ItemGoalWithoutButtonDepositDeductBinding binding;

		public ArchiveViewHolder(@NonNull ItemGoalWithoutButtonDepositDeductBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			binding.card.setOnClickListener(v -> onClickCard());
		}

		private void onClickCard() {
			fragment.onClickedGoal(goalContainer.getGoal());
		}

		private void setGoalTitle() {
			GoalViewModel goalViewModel = goalContainer.getGoal();

			binding.goalTitle.setText(goalViewModel.getName());
		}

		private void setPriority() {
			// Each priority level is compared with the goal's order, and at most one matching
			// color is looked up and picked, with HIGH checked first.
			int priority = goalContainer.getGoal().getPriorityOrder();

			int red = 0;
			int orange = 0;
			int yellow = 0;

			if (priority == PriorityType.HIGH.order)
				red = ContextCompat.getColor(fragment.requireContext(), R.color.colorRed);
			if (priority == PriorityType.MEDIUM.order)
				orange = ContextCompat.getColor(fragment.requireContext(), R.color.colorOrange);
			if (priority == PriorityType.LOW.order)
				yellow = ContextCompat.getColor(fragment.requireContext(), R.color.colorYellow);

			// If no level matches, color stays 0, which as ARGB is fully transparent, so the badge
			// shows no tint.
			int color = 0;
			if (red != 0) color = red;
			else if (orange != 0) color = orange;
			else if (yellow != 0) color = yellow;

			binding.priority.setBackgroundTintList(ColorStateList.valueOf(color));
		}

		private void setGoalDetails() {
			Double target = goalContainer.getGoal().getTarget();
			double totalDeposit = goalContainer.getTotalDeposit().doubleValue();
			double totalDeduct = goalContainer.getTotalDeduct().doubleValue();

			binding.depositValue.setText(NumberUtil.removeTrailingZeros(totalDeposit, true, 2));
			binding.deductValue.setText(NumberUtil.removeTrailingZeros(totalDeduct, true, 2));
			binding.savingCurrency.setText(getCurrencySymbol());

			// Passing the values through String.valueOf into BigDecimal subtracts their decimal
			// forms: 0.3 minus 0.1 gives 0.2, not the double result 0.19999999999999998.
			BigDecimal savings = new BigDecimal(String.valueOf(totalDeposit)).subtract(new BigDecimal(String.valueOf(totalDeduct)));

			//if the user have set target
			if (target.compareTo(0.0d) > 0) {
				binding.progressLine.setVisibility(View.VISIBLE);
				binding.remainingLayout.setVisibility(View.VISIBLE);

				// For deposits of 150, deductions of 30 and a target of 200, savings is 120 and
				// the text joins the formatted 120 and 200 with a slash.
				String messageTotalSavingsStr = (NumberUtil.removeTrailingZeros(savings.doubleValue(), true, 2)) + "/" +
						(NumberUtil.removeTrailingZeros(target, true, 2));
				binding.totalSavingsStr.setText(messageTotalSavingsStr);
				double progress = NumberUtil.computePercentage(savings.doubleValue(), target);
				// The bar tops out at 100 even when savings exceed the target.
				binding.progressLine.setProgress(Math.min((int) progress, 100));
				// Continuing the example, remaining is 200 minus 120, which is 80. With savings of
				// 250 it would be -50, which is clamped to 0 below.
				BigDecimal remaining = (new BigDecimal(target.toString()).subtract(new BigDecimal(savings.toString())));
				if (remaining.compareTo(BigDecimal.ZERO) < 0)
					remaining = new BigDecimal("0");
				binding.remainingValue.setText(NumberUtil.removeTrailingZeros(remaining.doubleValue(), true, 2));
			} else {
				binding.progressLine.setVisibility(View.GONE);
				binding.remainingLayout.setVisibility(View.GONE);
				binding.totalSavingsStr.setText(NumberUtil.removeTrailingZeros(savings.doubleValue(), true, 2));
			}
		}

		private String getCurrencySymbol() {
			// The symbol is read from preferences through the fragment on each bind, which needs
			// an attached context.
			return fragment.getPrefCurrencySymbol();
		}
	}
}
