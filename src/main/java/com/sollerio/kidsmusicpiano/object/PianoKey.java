/*
 * Holds one piano key's state and draws it. Synthesizer sets bounds and the up and down drawables,
 * calls layout to place the label shapes inside bounds, then draws the key on each frame. An up
 * natural shows a colored oval with its letter, a down natural adds a colored rounded highlight,
 * and a sharp shows only its drawable. The touch handling that presses and releases the key writes
 * isDown and pointerId.
 */
package com.sollerio.kidsmusicpiano.object;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;

public class PianoKey {

    public int note;
    public int position;
    public int octave;
    public boolean isSharp;
    public Rect bounds = new Rect();
    public Drawable up;
    public Drawable down;
    public boolean isDown = false;
    public int pointerId = -1;

    private ShapeDrawable highlight;
    private ShapeDrawable oval;
    private Paint textPaint;
    private Point textPosition;

    public PianoKey(int note, boolean isSharp, int octave) {
        this.note = note;
        this.isSharp = isSharp;
        this.octave = octave;
        // Counts natural steps from the lowest C, so a sharp shares its natural's position; D in
        // octave 1 gives 1*7 + 1 = 8.
        this.position = octave * 7 + note;

        highlight = new ShapeDrawable(new RoundRectShape(new float[] { 10,10,10,10,10,10,10,10 }, null, null));
        highlight.getPaint().setColor( MusicalNote.getNoteColor(note) );
        
        oval = new ShapeDrawable(new OvalShape());
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPosition = new Point();
    }
    
    /**
     * up and down must be assigned before this runs. p is 8% of the key width: for width 100, p =
     * 8, so the highlight spans left+8 to right-16 and top+8 to bottom-24.
     */
    public void layout() {
        down.setBounds(bounds);
        up.setBounds(bounds);

        int p = Math.round( bounds.width() * 0.08f );

        highlight.setBounds(
            bounds.left + p, 
            bounds.top + p, 
            bounds.right - p*2, 
            bounds.bottom - p*3 );
        
        Rect ovalBounds = new Rect();
        ovalBounds.left = bounds.left + p;
        ovalBounds.right = bounds.right - p*2;
        ovalBounds.bottom = bounds.bottom - p*2;
        // Makes the oval a circle whose diameter is the width minus 3p, resting 2p above the
        // bottom; width 100 gives a 76-pixel circle.
        ovalBounds.top = ovalBounds.bottom - ovalBounds.width();
        oval.setBounds(ovalBounds);
        
        int fontSize = Math.round(ovalBounds.width() * 0.75f);
        int textX = ovalBounds.left + (ovalBounds.width()/2);
        // Puts the baseline (circle height - fontSize) above the circle's bottom, 76 - 57 = 19
        // pixels in the example; x is the circle's center, matching the CENTER alignment.
        int textY = ovalBounds.bottom - (ovalBounds.height() - fontSize);         
        textPosition.set(textX, textY);

        textPaint.setTextSize(fontSize);
        textPaint.setFakeBoldText(true);
    }
    
    public void draw(Canvas canvas) {
        if (isDown) {
            down.draw(canvas);
            if (!isSharp) {
                highlight.draw(canvas);
            }
        } else {
            up.draw(canvas);
            if (!isSharp) {
                // The oval's paint is reused for the fill and then the outline, so color and style
                // are reset before each pass.
                Paint paint = oval.getPaint();
                paint.setColor( MusicalNote.getNoteColor(note) );
                paint.setStyle(Paint.Style.FILL);
                oval.draw(canvas);
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(3f);
                oval.draw(canvas);
                
                // The previous draw left textPaint black and stroked, so the fill color must be
                // set again here.
                textPaint.setColor(Color.WHITE);
                textPaint.setStyle(Paint.Style.FILL);
                canvas.drawText( MusicalNote.getNoteString(note), textPosition.x, textPosition.y, textPaint);
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setColor(Color.BLACK);
                canvas.drawText( MusicalNote.getNoteString(note), textPosition.x, textPosition.y, textPaint);
            }
        }        
    }
}
