/*
 * Fills ArchiveFragment's injected fields from three providers. injectMembers first sets the
 * Android injector through DaggerFragment_MembersInjector. It then assigns the goal repository and
 * the preferences helper, calling get() on each provider once per injected instance. The static
 * inject methods write the fields directly, which needs those fields to be accessible from this
 * package.
 */
package com.welvetia.isaving.ui.archive.fragment;

import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.repository.GoalRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ArchiveFragment_MembersInjector implements MembersInjector<ArchiveFragment> {
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<GoalRepository> goalRepositoryProvider;

	private final Provider<PreferencesHelper> preferencesHelperProvider;

	public ArchiveFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<GoalRepository> goalRepositoryProvider,
			Provider<PreferencesHelper> preferencesHelperProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.goalRepositoryProvider = goalRepositoryProvider;
		this.preferencesHelperProvider = preferencesHelperProvider;
	}

	/**
	 * Static factory that does the same as the constructor.
	 */
	public static MembersInjector<ArchiveFragment> create(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<GoalRepository> goalRepositoryProvider,
			Provider<PreferencesHelper> preferencesHelperProvider) {
		return new ArchiveFragment_MembersInjector(androidInjectorProvider, goalRepositoryProvider, preferencesHelperProvider);
	}

	@Override
	public void injectMembers(ArchiveFragment instance) {
		// Whether get() hands back a shared object or a new one depends on how each provider is
		// bound.
		DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		injectGoalRepository(instance, goalRepositoryProvider.get());
		injectPreferencesHelper(instance, preferencesHelperProvider.get());
	}

	public static void injectGoalRepository(ArchiveFragment instance, GoalRepository goalRepository) {
		instance.goalRepository = goalRepository;
	}

	public static void injectPreferencesHelper(ArchiveFragment instance, PreferencesHelper preferencesHelper) {
		instance.preferencesHelper = preferencesHelper;
	}
}
