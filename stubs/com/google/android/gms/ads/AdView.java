/*
 * Stand-in for the ads SDK of Google Play services, which no registry here serves: only the
 * members that the app calls. Not the real SDK: it fetches nothing and shows a plain box marked
 * as a test banner.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

/** A banner view: empty until loadAd, then its size's dp, drawn as a marked box. */
public class AdView extends View {

    private AdSize adSize;
    private String adUnitId;
    private AdRequest request;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        Log.i("Ads", "Banner " + adUnitId + " loaded for test devices " + request.testDevices);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (request == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (request == null) {
            return;
        }
        paint.setColor(Color.rgb(38, 50, 56));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() * 0.4f);
        canvas.drawText("Test Ad", getWidth() / 2f, getHeight() * 0.65f, paint);
    }
}
