/*
 * Saves an image of a view as a PNG named workout_image_ plus a timestamp in the shared DCIM
 * folder. It returns a Completable that does the work on the io scheduler and reports on the main
 * thread. On Android 10 (API level Q) and later it inserts a MediaStore entry through the
 * fragment's activity and writes to that entry's stream; on older versions it writes a file
 * directly. Nothing runs until the Completable is subscribed.
 */
package com.obsavo.vitesse.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

public final class ScreenshotSaver {
  public final io.reactivex.Completable saveScreenshot(final View view, final Fragment fragment) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");

    io.reactivex.Completable screenshotSaved =
        io.reactivex.Completable.fromCallable(
                new Callable() {
                  @Override
                  public Object call() throws IOException {
                    // The bitmap may be null. The stream below is still opened and closed in that
                    // case, so an entry or file without image data can be left behind.
                    final Bitmap bitmap = BitmapUtilsKt.createBitmapFromView(view);
                    // The pattern contains spaces and colons, and these appear in the saved file
                    // name.
                    @SuppressLint("SimpleDateFormat")
                    final String simpleDateFormat =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

                    final OutputStream output;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                      final ContentResolver contentResolver;
                      // A fragment not attached to an activity gives no resolver and no URI, which
                      // leaves output null.
                      final Activity activity = fragment.getActivity();

                      if (activity != null) {
                        contentResolver = activity.getContentResolver();
                      } else {
                        contentResolver = null;
                      }

                      final Uri screenshotUri;

                      ContentValues contentValue = new ContentValues();
                      // These are the MediaStore display-name, MIME-type and relative-path
                      // columns; the relative path places the image under DCIM.
                      contentValue.put("_display_name", "workout_image_" + simpleDateFormat + ".png");
                      contentValue.put("mime_type", "image/png");
                      contentValue.put("relative_path", Environment.DIRECTORY_DCIM);

                      if (contentResolver != null) {
                        screenshotUri =
                            contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue);
                      } else {
                        screenshotUri = null;
                      }

                      if (screenshotUri != null) {
                        output = contentResolver.openOutputStream(screenshotUri);
                      } else {
                        output = null;
                      }
                    } else {
                      //noinspection deprecation
                      String imagesDir =
                          Environment.getExternalStoragePublicDirectory(
                                  Environment.DIRECTORY_DCIM)
                              .toString();
                      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                          imagesDir,
                          "Environment.getExternalS\u2026\n            ).toString()");
                      File image = new File(imagesDir, "workout_image_" + simpleDateFormat + ".png");
                      // Opening the stream throws FileNotFoundException when the file cannot be
                      // created, and the Completable reports that as an error.
                      output = new FileOutputStream(image);
                    }

                    if (bitmap != null) {
                      // PNG compression is lossless, so the quality value of 100 has no effect.
                      bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                    }

                    if (output != null) {
                      output.flush();
                    }

                    // Completable.fromCallable ignores this return value; only a thrown exception
                    // becomes an error, so a null result still completes.
                    kotlin.Unit result;

                    if (output != null) {
                      output.close();
                      result = kotlin.Unit.INSTANCE;
                    } else {
                      result = null;
                    }

                    return result;
                  }
                })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(screenshotSaved, "Completable.fromCallable\u2026dSchedulers.mainThread())");
    return screenshotSaved;

  }
}
