package com.welvetia.isaving.data.export;

import android.content.Context;
import android.content.Intent;

import de.siegmar.fastcsv.writer.CsvWriter;

import java.io.OutputStreamWriter;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import timber.log.Timber;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CSVExport {
    private Context context;
    private Callback callback;

    /**
     * Writes every row of tempData to the document URI carried by data, then reports the outcome
     * through callback; complete() runs after either success or error.
     */
    public void export(Intent data, Collection<String[]> tempData) {
        try {
            CsvWriter csvWriter = new CsvWriter();
            // Any failure opening or writing the stream, including a null URI, ends up in the
            // catch as an error callback.
            OutputStreamWriter writer = new OutputStreamWriter(context.getContentResolver().openOutputStream(data.getData()));
            csvWriter.write(writer, tempData);
            writer.close();

            callback.success(data.getData().getPath());
        } catch (Exception e) {
            Timber.e(e);
            callback.error(e.getMessage());
        }finally {
            // Runs after success or error, so complete() is the one call a caller can rely on.
            callback.complete();
        }
    }

    public interface Callback{
        void success(String path);
        void error(String error);
        void complete();
    }
}
