/*
 * Bottom-sheet dialog where the user picks a sort direction, a field to sort by and whether to
 * keep that order, then passes the choice to the host. The host context must implement
 * OnFragmentInteractionListener: onAttach stores it and onDetach clears it. The view binding
 * exists only from onCreateView to onDestroyView. The proceed button reads the radio group, the
 * toggle group and the checkbox, then calls onSortList.
 */
package com.welvetia.isaving.ui.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.SortObject;
import com.welvetia.isaving.data.enums.SortType;
import com.welvetia.isaving.databinding.LayoutSortSelectionBinding;
import com.welvetia.isaving.ui.base.AbstractBaseBottomSheetFragment;
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup;

public class SortSelectionBottomSheet extends AbstractBaseBottomSheetFragment {

    private OnFragmentInteractionListener mListener;

    private LayoutSortSelectionBinding binding;

    public SortSelectionBottomSheet() {}

    public static SortSelectionBottomSheet newInstance() {
        SortSelectionBottomSheet fragment = new SortSelectionBottomSheet();
        Bundle args = new Bundle();
        // The arguments bundle is empty; no options are passed in.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The bottom sheet's container view is only reliably present once the dialog is shown, so
        // its background is replaced in the show listener.
        dialog.setOnShowListener(dialogInterface -> {
            FrameLayout sheet = dialog.findViewById(R.id.design_bottom_sheet);
            sheet.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.curve_edge_background));
        });

        return dialog;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutSortSelectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.materialbuttonSortProceed.setOnClickListener(v -> onClickProceedButton());
        binding.cancelButton.setOnClickListener(v -> dismiss());

    }

    /**
     * Returns null when no radio button is checked, since getCheckedRadioButtonId then returns -1,
     * or when the checked id matches neither branch.
     */
    private SortType getTypeOfSort(@NonNull RadioGroup group){
        SortType sortType = null;
        int id = group.getCheckedRadioButtonId();
        if (id == R.id.materialradiobutton_sort_hightolow)
            sortType = SortType.HIGH_TO_LOW;
        else if (id == R.id.materialradiobutton_sort_lowtohigh)
            sortType = SortType.LOW_TO_HIGH;

        return sortType;
    }

    /**
     * Returns null when the toggle group has no selection or the selected id matches none of the
     * six branches.
     */
    private SortObject getObjectToSort(@NonNull SingleSelectToggleGroup group){
        SortObject object = null;
        int id = group.getCheckedId();
        if (id == R.id.labeltoggle_sort_saving)
            object = SortObject.SAVING;
        else if (id == R.id.labeltoggle_sort_target)
            object = SortObject.TARGET;
        else if (id == R.id.labeltoggle_sort_deposit)
            object = SortObject.DEPOSIT;
        else if (id == R.id.labeltoggle_sort_deduct)
            object = SortObject.DEDUCT;
        else if (id == R.id.labeltoggle_sort_priority)
            object = SortObject.PRIORITY;
        else if (id == R.id.labeltoggle_sort_remaining)
            object = SortObject.REMAINING;

        return object;
    }

    private void onClickProceedButton(){
        SortType sortType = getTypeOfSort(binding.radiogroupSortGroup);
        SortObject object = getObjectToSort(binding.singleselecttogglegroupSortGroup);
        // Either value may be null when its group has no selection; the listener receives it
        // unchanged. The proceed button does not dismiss the sheet itself.
        mListener.onSortList(sortType, object, binding.materialcheckboxSortSavesortorder.isChecked());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time if the host does not implement the callback, rather than later when
        // proceed is clicked.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment does not hold on to it.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is cleared to avoid keeping destroyed
        // views.
        binding = null;
    }

    /**
     * Implemented by the hosting context to receive the chosen sort direction, sort field and the
     * save-order flag.
     */
    public interface OnFragmentInteractionListener {
        void onSortList(SortType sortType, SortObject sortObject, boolean saveSortOrder);
    }
}
