package com.welvetia.isaving.ui.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import com.welvetia.isaving.AppTest;
import com.welvetia.isaving.R;
import com.welvetia.isaving.data.enums.PaymentType;
import com.welvetia.isaving.data.model.viewmodel.GoalViewModel;
import com.welvetia.isaving.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ExportTest extends AppTest {
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    @Test
    public void exportsPaymentsBetweenPickedDatesAsPdfToThePickedDocument() throws Exception {
        GoalViewModel car = saveGoal("Car", 1000, "High", 1);
        savePayment(car, PaymentType.DEPOSIT, 30, "today", new Date());
        savePayment(car, PaymentType.DEPOSIT, 99, "birthday\nподарок", new Date(System.currentTimeMillis() - 30 * DAY));
        ExportActivity export = openExport();
        pickDate(export, R.id.textinputedittext_export_startdate, 35);
        pickDate(export, R.id.textinputedittext_export_enddate, 20);

        export.findViewById(R.id.materialbutton_export_export).performClick();
        idle();
        byte[] pdf = pickDocument(export).toByteArray();

        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.US_ASCII));
        PDFBoxResourceLoader.init(export);
        try (PDDocument read = PDDocument.load(pdf)) {
            String text = new PDFTextStripper().getText(read);
            assertTrue(text, text.contains("Car  DEPOSIT  99.0  birthday подарок"));
            assertTrue(text, !text.contains("today"));
        }
    }

    @Test
    public void exportsOneGoalAsCsv() throws Exception {
        GoalViewModel car = saveGoal("Car", 1000, "High", 1);
        GoalViewModel bike = saveGoal("Bike", 100, "Low", 2);
        savePayment(car, PaymentType.DEPOSIT, 30, "gift", new Date());
        savePayment(bike, PaymentType.DEDUCT, 5, "repair", new Date());
        ExportActivity export = openExport();
        choose(export, R.id.textinputedittext_export_format, R.id.menu_csv);
        choose(export, R.id.textinputedittext_export_type, R.id.menu_by_goal);
        export.findViewById(R.id.textinputedittext_export_bygoal).performClick();
        AlertDialog goals = (AlertDialog) ShadowDialog.getLatestDialog();
        goals.getListView().performItemClick(null, 1, 1);
        goals.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        export.findViewById(R.id.materialbutton_export_export).performClick();
        idle();
        String csv = pickDocument(export).toString("UTF-8");

        String[] lines = csv.trim().split("\r?\n");
        assertEquals(2, lines.length);
        assertEquals("Date,Time,Amount,Type,Notes", lines[0]);
        assertTrue(csv, lines[1].endsWith(",30.0,DEPOSIT,gift"));
    }

    @Test
    public void noPaymentsInRangeOrNoGoalChosenExportsNothing() {
        GoalViewModel car = saveGoal("Car", 1000, "High", 1);
        savePayment(car, PaymentType.DEPOSIT, 99, "long ago", new Date(System.currentTimeMillis() - 30 * DAY));
        ExportActivity export = openExport();

        export.findViewById(R.id.materialbutton_export_export).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(export.getString(R.string.str_empty_data),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        choose(export, R.id.textinputedittext_export_type, R.id.menu_by_goal);
        export.findViewById(R.id.materialbutton_export_export).performClick();
        idle();
        assertEquals("Choose goal", ((android.widget.EditText) export.findViewById(R.id.textinputedittext_export_bygoal)).getError());
        assertEquals(null, documentRequest(export));
    }

    private ExportActivity openExport() {
        MainActivity main = startApp();
        shadowOf(main).clickMenuItem(R.id.menu_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_export));
        return (ExportActivity) follow(main);
    }

    private static void pickDate(Activity screen, int field, int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -daysAgo);
        screen.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void choose(Activity screen, int field, int item) {
        screen.findViewById(field).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /** The app's last request for a document to write (the start of the screen itself is listed too). */
    private static Intent documentRequest(Activity screen) {
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        return next != null && Intent.ACTION_CREATE_DOCUMENT.equals(next.intent.getAction()) ? next.intent : null;
    }

    /** Answers the app's ACTION_CREATE_DOCUMENT with a document and returns what the app wrote into it. */
    private static ByteArrayOutputStream pickDocument(Activity screen) {
        Intent request = documentRequest(screen);
        Uri uri = Uri.parse("content://documents/export");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(screen.getContentResolver()).registerOutputStream(uri, out);
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        return out;
    }
}
