/*
 * Abstract base fragment that receives Dagger injection from DaggerFragment.
 */
package com.welvetia.isaving.ui.base;

import dagger.android.support.DaggerFragment;

public abstract class AbstractBaseFragment extends DaggerFragment {
}
