package com.welvetia.isaving.data.export;

import android.content.Context;
import android.content.Intent;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font;
import com.welvetia.isaving.data.model.viewmodel.PaymentViewModel;

import java.io.IOException;

import java.io.OutputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import timber.log.Timber;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PDFCSVExport {
    private static final int MARGIN = 40;
    private static final int LINE_HEIGHT = 16;
    /** Unicode font that pdfbox-android ships in its assets. */
    private static final String FONT = "com/tom_roush/pdfbox/resources/ttf/LiberationSans-Regular.ttf";

    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("MMM d, yyyy");
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("MMM d, yyyy HH:mm");

    private Context context;
    private Callback callback;

    /**
     * Writes the rows as CSV to the document URI carried by data (done by CSVExport).
     */
    public void exportCsv(Intent data, Collection<String[]> tempData) {
        CSVExport.builder()
                .context(context)
                .callback(new CSVExport.Callback() {
                    @Override
                    public void success(String path) {
                        callback.success(path);
                    }

                    @Override
                    public void error(String error) {
                        callback.error(error);
                    }

                    @Override
                    public void complete() {
                        callback.complete();
                    }
                })
                .build()
                .export(data, tempData);
    }

    /**
     * Writes the payments (the caller's query already holds them to startDate..endDate), oldest
     * first, under a title with that range, as a PDF document to the URI carried by data, then reports the outcome through callback; complete()
     * runs after either success or error.
     */
    public void exportPdf(Intent data, LocalDate startDate, LocalDate endDate, List<PaymentViewModel> payments) {
        PDFBoxResourceLoader.init(context);
        try (PDDocument document = new PDDocument()) {
            List<String> lines = new ArrayList<>();
            lines.add("Payments: " + DATE_FORMATTER.format(startDate) + " - " + DATE_FORMATTER.format(endDate));
            lines.add("");

            List<PaymentViewModel> sorted = new ArrayList<>(payments);
            sorted.sort(Comparator.comparing(PaymentViewModel::getTimestamp));

            for (PaymentViewModel payment : sorted) {
                lines.add(composeLine(payment));
            }

            writeLines(document, PDType0Font.load(document, context.getAssets().open(FONT)), lines);

            OutputStream outputStream = context.getContentResolver().openOutputStream(data.getData());
            document.save(outputStream);
            outputStream.close();

            callback.success(data.getData().getPath());
        } catch (Exception e) {
            Timber.e(e);
            callback.error(e.getMessage());
        } finally {
            callback.complete();
        }
    }

    private static String composeLine(PaymentViewModel payment) {
        StringBuilder line = new StringBuilder()
                .append(DATE_TIME_FORMATTER.format(payment.getTimestamp().toInstant().atZone(ZoneId.systemDefault())));

        if (payment.getGoal() != null) {
            line.append("  ").append(payment.getGoal().getName());
        }

        line.append("  ").append(payment.getType())
                .append("  ").append(payment.getAmount());

        if (payment.getNotes() != null) {
            line.append("  ").append(payment.getNotes().replaceAll("\\R", " "));
        }

        return line.toString();
    }

    private static void writeLines(PDDocument document, PDFont font, List<String> lines) throws IOException {
        PDPageContentStream content = null;
        float y = 0;

        for (String line : lines) {
            if (content == null || y < MARGIN) {
                if (content != null) {
                    content.endText();
                    content.close();
                }
                PDPage page = new PDPage(PDRectangle.A4);
                document.addPage(page);
                content = new PDPageContentStream(document, page);
                content.beginText();
                content.setFont(font, 11);
                content.setLeading(LINE_HEIGHT);
                y = page.getMediaBox().getHeight() - MARGIN;
                content.newLineAtOffset(MARGIN, y);
            }
            content.showText(line);
            content.newLine();
            y -= LINE_HEIGHT;
        }

        content.endText();
        content.close();
    }
}
