/*
 * Hosts the settings preference screen and carries out the actions it requests through
 * SettingsFragment.OnFragmentInteractionListener: backing up and restoring the Realm database
 * through system document pickers, picking a currency, restarting for a theme change and opening
 * the purchase screen. Backup and restore take two steps. The fragment's request opens a create or
 * open document picker with a request code, and onActivityResult passes the returned intent to the
 * RealmBackupRestore built in onCreate, whose callbacks show a toast, an error dialog or a restart
 * prompt. Currency changes and restores are announced with a ReloadEvent on EventBus.
 */
package com.welvetia.isaving.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welvetia.isaving.R;
import com.welvetia.isaving.data.prefs.PreferencesHelper;
import com.welvetia.isaving.data.storage.RealmBackupRestore;
import com.welvetia.isaving.databinding.ActivitySettingsBinding;
import com.welvetia.isaving.event.ReloadEvent;
import com.welvetia.isaving.navigation.Navigator;
import com.welvetia.isaving.ui.base.AbstractBaseActivity;
import com.welvetia.isaving.utils.DateTimeUtil;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.mukesh.countrypicker.CountryPicker;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SettingsActivity extends AbstractBaseActivity implements SettingsFragment.OnFragmentInteractionListener {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private SettingsFragment mSettingsFragment;
    /**
     * These request codes tell the two document-picker results apart in onActivityResult.
     */
    private static final int REQUEST_CODE_RESTORE_REALM_FILE = 888;
    private static final int REQUEST_CODE_BACKUP_REALM_FILE = 999;
    private RealmBackupRestore realmBackupRestore;
    /**
     * Used for backup file names; the pattern has no slashes or colons, only hyphens and one
     * underscore as separators.
     */
    private static final String EXPORT_DATE_FORMAT = "dd-MMM-yyyy_HH-mm-ss";
    private static final String REALM_EXTENSION = ".realm";

    @Inject
    PreferencesHelper preferencesHelper;

    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbar();
        // The fragment is kept in mSettingsFragment so the currency picker callback can refresh
        // its label.
        addFragment();
        // Built during onCreate, before any picker can return, because onActivityResult
        // dereferences realmBackupRestore.
        setBackUpRestore();
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_interface_arrows_button_left_18);
    }

    private void addFragment() {
        mSettingsFragment = new SettingsFragment();
        addFragment(R.id.fragment_container, mSettingsFragment, "SettingsFragment", false);
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    private void setBackUpRestore() {
        realmBackupRestore = RealmBackupRestore.builder().context(SettingsActivity.this).callback(new RealmBackupRestore.Callback() {
            @Override
            public void backUpSuccess(String backUpPath) {
                Toast.makeText(SettingsActivity.this, R.string.str_back_up_successfully_created, Toast.LENGTH_LONG).show();
            }

            @Override
            public void restoreSuccess() {
                // Subscribed screens are told to reload before the restart prompt is shown.
                EventBus.getDefault().post(new ReloadEvent());
                showDialogBackUpRestored();
            }

            @Override
            public void error(String error) {
                new AlertDialog.Builder(SettingsActivity.this)
                        .setTitle(R.string.str_error)
                        .setMessage(error)
                        .setPositiveButton(R.string.str_ok, (dialogInterface, i) -> dialogInterface.dismiss())
                        .create()
                        .show();
            }
        }).build();
    }

    private void showDialogBackUpRestored() {
        // Confirming restarts the whole app process through ProcessPhoenix.
        new AlertDialog.Builder(this)
                .setTitle(R.string.str_backup_restored)
                .setMessage(R.string.str_backup_restored_message)
                .setPositiveButton(R.string.str_restart, (dialogInterface, i) ->
                        ProcessPhoenix.triggerRebirth(SettingsActivity.this)
                )
                .create()
                .show();
    }

    private void restoreRealmFile() {
        // The wildcard type lets the picker offer files of any kind, including .realm files.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_CODE_RESTORE_REALM_FILE);
    }


    private void createRealmBackUpFile(String generatedFileName) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // The generated name pre-fills the system save dialog, and the user may still change it.
        intent.putExtra(Intent.EXTRA_TITLE, generatedFileName);
        startActivityForResult(intent, REQUEST_CODE_BACKUP_REALM_FILE);
    }

    private String composeFileName() {
        // Builds "isaving-backup_" plus the current time in EXPORT_DATE_FORMAT plus ".realm", so
        // backups made in different seconds get different names.
        return "isaving-backup_" + DateTimeUtil.formatDate(EXPORT_DATE_FORMAT, System.currentTimeMillis()) + REALM_EXTENSION;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the returned intent is checked; a null intent, as on cancel, leads to no action for
        // either request code.
        if(requestCode == REQUEST_CODE_BACKUP_REALM_FILE) {
            if (data != null) {
                realmBackupRestore.backUp(data);
            }
        } else if(requestCode == REQUEST_CODE_RESTORE_REALM_FILE) {
            if (data != null) {
                realmBackupRestore.restore(data);
            }
        }
    }


    @Override
    public void onBackUp() {
        createRealmBackUpFile(composeFileName());
    }

    @Override
    public void onRestoreBackUp() {
        restoreRealmFile();
    }

    @Override
    public void navigateToPurchase() {
        Navigator.navigateToPurchaseActivity(SettingsActivity.this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onChangeTheme() {
        // The restart is posted to the main looper 600 ms later, so this call and the preference
        // change that led to it return before the process is rebuilt.
        new Handler(Looper.getMainLooper()).postDelayed(() ->
                ProcessPhoenix.triggerRebirth(SettingsActivity.this), 600L);
    }

    @Override
    public void showCurrencyDialog() {
        new CountryPicker.Builder()
                .with(this)
                .listener(country -> {
                    String name = country.getName();
                    String code = country.getCode();
                    String currency = country.getCurrency();
                    preferencesHelper.setCurrency(SettingsActivity.this, name, code, currency);
                    mSettingsFragment.setCurrencyLabel();
                    EventBus.getDefault().post(new ReloadEvent());
                })
                .build()
                .showBottomSheet(SettingsActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(!mCompositeDisposable.isDisposed()) mCompositeDisposable.dispose();
    }
}
