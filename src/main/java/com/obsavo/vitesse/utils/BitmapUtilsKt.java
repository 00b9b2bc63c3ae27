/*
 * Renders a view off-screen into a bitmap, then shrinks or enlarges it to fit a 1024 by 1024 box.
 * createBitmapFromView forces a square layout, draws the view and hands the result to scaleBitmap.
 * scaleBitmap pairs fullRect (the whole source) with fitRect (the aspect-preserving target size)
 * in one filtered drawBitmap call.
 */
package com.obsavo.vitesse.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class BitmapUtilsKt {

    public static Bitmap createBitmapFromView(View view) {
        float density = view.getContext().getResources().getDisplayMetrics().density;
        // The square side is 360 dp in pixels, so density 2.0 gives 720 px. EXACTLY specs make the
        // view take that size whatever its layout params say.
        int size = (int) (360 * density);
        view.measure(
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        );
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        view.layout(0, 0, width, height);

        Bitmap bitmap = Bitmap.createBitmap(
                view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(bitmap);
        // Drawing straight to a canvas does not dispatch pre-draw, so the listeners reached
        // through each direct child's observer are fired by hand before the draw.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                group.getChildAt(index).getViewTreeObserver().dispatchOnPreDraw();
            }
        }
        view.draw(canvas);
        return scaleBitmap(bitmap, 1024, 1024);
    }

    public static Bitmap scaleBitmap(Bitmap unscaledBitmap, int maxWidth, int maxHeight) {
        Rect fullRect = fullRect(unscaledBitmap.getWidth(), unscaledBitmap.getHeight(), maxWidth, maxHeight);
        Rect fitRect = fitRect(unscaledBitmap.getWidth(), unscaledBitmap.getHeight(), maxWidth, maxHeight);
        Bitmap scaledBitmap = Bitmap.createBitmap(fitRect.width(), fitRect.height(), Bitmap.Config.ARGB_8888);
        new Canvas(scaledBitmap).drawBitmap(
                unscaledBitmap,
                fullRect, fitRect, new Paint(Paint.FILTER_BITMAP_FLAG)
        );
        return scaledBitmap;
    }

    public static Rect fitRect(
            int givenWidth,
            int givenHeight,
            int viewWidth,
            int viewHeight
    ) {
        float ratioBitmap = (float) givenWidth / givenHeight;
        float ratioView = (float) viewWidth / viewHeight;
        // A source wider than the box is bounded by width, otherwise by height. For example,
        // 2000x1000 into 1024x1024 gives 1024x512, and 720x720 gives 1024x1024, so small images
        // are enlarged.
        if (ratioBitmap > ratioView) {
            return new Rect(0, 0, viewWidth, (int) (viewWidth / ratioBitmap));
        } else {
            return new Rect(0, 0, (int) (viewHeight * ratioBitmap), viewHeight);
        }
    }

    public static Rect fullRect(
            int givenWidth,
            int givenHeight,
            int viewWidth,
            int viewHeight
    ) {
        return new Rect(0, 0, givenWidth, givenHeight);
    }
}
