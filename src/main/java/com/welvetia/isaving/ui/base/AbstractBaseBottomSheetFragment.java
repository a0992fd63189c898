/*
 * Base bottom-sheet fragment whose Dagger injection comes from its superclass.
 */
package com.welvetia.isaving.ui.base;

public class AbstractBaseBottomSheetFragment extends DaggerBottomSheetDialogFragment {
}
