/*
 * Draws a full-screen background, a centered logo and a progress bar whose fill follows progress,
 * a percentage set from outside. Callers then call update so that only the bar is redrawn.
 * onSizeChanged places everything, and onDraw recomputes the fill width on every draw.
 */
package com.sollerio.kidsmusicpiano.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

import com.sollerio.kidsmusicpiano.R;

public class LoadingView extends View {
    /**
     * Read as a percentage from 0 to 100 and not clamped, so larger values draw the fill past the
     * bar's right edge.
     */
    public int progress = 0;

    private Drawable background;
    private ShapeDrawable progressForeground;
    private ShapeDrawable progressBackground;
    private BitmapDrawable logo;

    public LoadingView(Context context) {
        super(context);
        
        Resources res = context.getResources();
        background = getContext().getResources().getDrawable(R.drawable.loading_background);
        logo = (BitmapDrawable) res.getDrawable(R.drawable.logo);
        
        // loading bar background
        progressBackground = new ShapeDrawable(new RectShape());
        progressBackground.getPaint().setColor(Color.BLACK);
        progressBackground.getPaint().setStyle(Paint.Style.FILL);
        
        // loading bar foreground 
        progressForeground = new ShapeDrawable(new RectShape());
        progressForeground.getPaint().setColor(Color.YELLOW);
        progressForeground.getPaint().setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        background.setBounds(0, 0, w, h);

        // scale logo to 50% view height, but keep ratio
        float logoHeight = h * 0.75f; 
        // logoHeight only sets the spacing: the quarter of h left over is split into thirds, so
        // for h = 1200 the padding is 100, the logo spans 100 to 700, and the bar starts at 800.
        float sidePadding = (h - logoHeight)/3;
        
        // This scale brings the bitmap height to half of h and is also applied to the width, so
        // the logo keeps its aspect ratio.
        float logoScale = h*0.5f / logo.getBitmap().getHeight();

        int logoW = (int)(logo.getBitmap().getWidth() * logoScale);
        int logoH = (int)(h*0.5f);
        
        
        logo.setBounds(
                w/2 - logoW/2,
                (int)sidePadding,
                w/2 + logoW/2, 
                (int)sidePadding + logoH );
        
        Rect r = logo.getBounds();
        
        int progressTop = r.bottom + (int)sidePadding;
        
        // we want thickness of 30
        float density = getContext().getResources().getDisplayMetrics().density;
        int progressH = (int)(30 * density);
        // The bar spans exactly the logo's width.
        progressBackground.setBounds(r.left, progressTop, r.right, progressTop+progressH);
        
        r = progressBackground.copyBounds();
        // The fill starts with zero width at the bar's left edge.
        r.right = r.left;
        progressForeground.setBounds(r);
    }

    public void update() {
        invalidate( progressBackground.getBounds() );
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        background.draw(canvas);
        logo.draw(canvas);
        
        progressBackground.draw(canvas);

        float fraction = (float)progress/100;
        float w = progressBackground.getBounds().width();
        // For progress 40 on a 500-pixel bar, the fill is 200 pixels wide.
        float width = w*fraction;
        Rect r = progressForeground.getBounds();
        progressForeground.setBounds(r.left, r.top, r.left + (int)width, r.bottom);
        
        progressForeground.draw(canvas);
    }
}
