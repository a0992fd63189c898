/*
 * Shows one goal in a bottom-sheet dialog with deposit, deduct and cancel buttons. The goal
 * arrives as a Parcelable in the fragment arguments and is read back in onCreate. The hosting
 * context must implement OnFragmentInteractionListener, or attaching fails. Deposit and deduct
 * pass the stored goal to that host and then close the sheet, while cancel only closes it. When
 * the dialog is shown, the sheet's container gets a rounded background.
 */
package com.welvetia.isaving.ui.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.databinding.FragmentBottomModalSheetBinding;
import com.welvetia.isaving.ui.base.AbstractBaseBottomSheetFragment;

public class BottomModalSheet extends AbstractBaseBottomSheetFragment {

    /**
     * newInstance writes the goal under this key and onCreate reads it back, so both must use the
     * same string.
     */
    private static final String BUNDLE_GOAL_KEY = "com.welvetia.isaving.ui.main.fragment.BottomModalSheet.BUNDLE_GOAL_KEY";

    private FragmentBottomModalSheetBinding binding;

    private OnFragmentInteractionListener mListener;
    private GoalViewModel goalViewModel;

    /**
     * The goal goes into the arguments Bundle, not a field set by a constructor. The framework
     * recreates fragments through the empty constructor and keeps their arguments, so a recreated
     * sheet still finds its goal.
     */
    public static BottomModalSheet newInstance(GoalViewModel goalViewModel) {
        BottomModalSheet fragment = new BottomModalSheet();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_GOAL_KEY, goalViewModel);
        fragment.setArguments(args);
        return fragment;
    }

    public BottomModalSheet() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, for example when the bare constructor was used, goalViewModel
        // stays null and the host later gets null. The listener methods declare that parameter
        // @Nullable.
        if (getArguments() != null) {
            goalViewModel = getArguments().getParcelable(BUNDLE_GOAL_KEY);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Finding the design_bottom_sheet container and replacing its background waits until the
        // dialog is shown, and it runs again each time the dialog is shown.
        dialog.setOnShowListener(dialog1 -> {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.curve_edge_background));
        });
        return dialog;
    }

        @Override
        public View onCreateView (LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState){
            binding = FragmentBottomModalSheetBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated (@NonNull View view,@Nullable Bundle savedInstanceState){
            super.onViewCreated(view, savedInstanceState);

            // Deposit and deduct go through helper methods that notify the host and then dismiss;
            // cancel only dismisses.
            binding.depositSaving.setOnClickListener(view1 -> onClickDepositFabButton());
            binding.deductSaving.setOnClickListener(view1 -> onClickDeductFabButton());
            binding.cancelButton.setOnClickListener(view1 -> this.dismiss());
        }

        @Override
        public void onAttach (Context context){
            super.onAttach(context);
            // Any host that does not implement the listener throws here, so mListener is non-null
            // from attach until detach.
            if (context instanceof OnFragmentInteractionListener) {
                mListener = (OnFragmentInteractionListener) context;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement OnFragmentInteractionListener");
            }
        }

        private void onClickDepositFabButton () {
            // The host receives the goal first and the sheet closes afterwards; deduct below
            // follows the same order.
            mListener.onClickedDeposit(goalViewModel);
            dismiss();
        }

        private void onClickDeductFabButton () {
            mListener.onClickedDeduct(goalViewModel);
            dismiss();
        }

        @Override
        public void onDetach () {
            super.onDetach();
            // Releasing the host reference keeps a detached sheet from holding on to the activity.
            mListener = null;
        }

        @Override
        public void onDestroyView () {
            super.onDestroyView();
            // The binding points at views that are gone after this call, so it is dropped here and
            // created again in onCreateView.
            binding = null;
        }

        public interface OnFragmentInteractionListener {
            void onClickedDeposit(@Nullable GoalViewModel goal);

            void onClickedDeduct(@Nullable GoalViewModel goal);
        }
    }
