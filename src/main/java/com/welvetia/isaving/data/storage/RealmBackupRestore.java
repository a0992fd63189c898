/*
 * Copies the default Realm database file to and from a document named by an Intent's data Uri, and
 * reports the outcome through a Callback. backUp reads the file at the open instance's path and
 * writes it to the Uri. restore reads the Uri and overwrites the file at the default
 * configuration's path. Both methods need context and callback set first, whether by builder,
 * constructor or setters. Neither method throws: any Exception is logged with Timber and its
 * localized message goes to callback.error, and the streams are closed again in finally on every
 * path.
 */
package com.welvetia.isaving.data.storage;

import android.content.Context;
import android.content.Intent;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.io.IOUtils;

import timber.log.Timber;

/**
 * Lombok generates the builder, both constructors, accessors, equals, hashCode and toString, so an
 * instance can be built with context or callback left null.
 */
@AllArgsConstructor
@EqualsAndHashCode
@ToString
@Builder
@Getter
@Setter
@NoArgsConstructor
public class RealmBackupRestore {
        private Context context;
        private Callback callback;

        public void backUp(Intent intent) {
                FileInputStream fileInputStream = null;
                OutputStream outputStream = null;
                try (Realm realm = Realm.getDefaultInstance()) {
                        fileInputStream = new FileInputStream(new File(realm.getPath()));
                        // The Intent's data Uri is the destination; a null Uri or stream surfaces
                        // as an exception in the catch block and is reported to callback.error.
                        outputStream = context.getContentResolver().openOutputStream(intent.getData());
                        IOUtils.copy(fileInputStream, outputStream);
                        outputStream.close();

                        // The value passed on is the Uri's path component, not necessarily a file
                        // system path.
                        callback.backUpSuccess(intent.getData().getPath());
                } catch (Exception exception) {
                        Timber.e(exception);
                        callback.error(exception.getLocalizedMessage());
                } finally {
                        try {
                                if (fileInputStream != null) fileInputStream.close();
                                if (outputStream != null) outputStream.close();
                        } catch (IOException exception) {
                                Timber.e(exception);
                        }
                }
        }

        public void restore(Intent intent) {
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                        inputStream = context.getContentResolver().openInputStream(intent.getData());
                        // Restore opens no Realm instance and takes the path from the default
                        // configuration, replacing the file's bytes at that location.
                        outputStream = new FileOutputStream(new File(Realm.getDefaultConfiguration().getPath()));
                        IOUtils.copy(inputStream, outputStream);
                        outputStream.close();
                        callback.restoreSuccess();
                } catch (Exception exception) {
                        Timber.e(exception);
                        callback.error(exception.getLocalizedMessage());
                } finally {
                        try {
                                if (inputStream != null) inputStream.close();
                                if (outputStream != null) outputStream.close();
                        } catch (IOException exception) {
                                Timber.e(exception);
                        }
                }
        }

        public interface Callback {
                void backUpSuccess(String path);

                void restoreSuccess();

                /**
                 * Receives the exception's localized message, which may be null.
                 */
                void error(String error);
        }
}
