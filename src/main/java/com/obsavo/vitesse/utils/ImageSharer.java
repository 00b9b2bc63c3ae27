/*
 * Shares a snapshot of a view as a PNG. The view is rendered through BitmapUtilsKt, written to the
 * app cache under images, exposed as a FileProvider content URI and offered to other apps with an
 * ACTION_SEND intent. shareView runs that whole chain inside a Completable on the io scheduler.
 */
package com.obsavo.vitesse.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

public final class ImageSharer {

    private Uri captureAndSave(View view, Fragment fragment) {
        Bitmap bitmap = BitmapUtilsKt.createBitmapFromView(view);
        // A null URI from saving ends the chain in shareView without opening the share sheet.
        return bitmap != null ? saveBitmapToCache(bitmap, fragment) : null;
    }

    private void launchShareIntent(Uri uri, Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to the content URI, which it cannot otherwise open.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/png");
        fragment.startActivity(intent);
    }

    public void shareView(View view, Fragment fragment) {
        // Completable ignores the callable's return value and signals only success or error.
        Completable.fromCallable(() -> {
            Uri uri = captureAndSave(view, fragment);
            if (uri != null) {
                launchShareIntent(uri, fragment);
                return Unit.INSTANCE;
            }
            return null;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public Uri saveBitmapToCache(Bitmap bitmap, Fragment fragment) {
        Uri uri = null;
        Activity activity = fragment.getActivity();
        File directory = new File(activity != null ? activity.getCacheDir() : null, "images");
        try {
            directory.mkdirs();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // File names carry the time to the second, so two shares within the same second write
            // to the same file.
            String currentDateandTime = sdf.format(new Date());
            File file = new File(directory, "workout_image_" + currentDateandTime + ".png");
            FileOutputStream str = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, str);
            str.flush();
            str.close();
            Context context = fragment.getContext();
            if (context != null) {
                // The authority has to match the provider declared for the app. The URI stays null
                // when the fragment has no context or when writing throws IOException.
                uri = FileProvider.getUriForFile(context, "com.vitesserunning.fileprovider", file);
            }
        } catch (IOException e) {
            timber.log.Timber.d(
                    "IOException while trying to write file for sharing: %s",
                    e.getMessage()
            );
        }
        return uri;
    }
}
