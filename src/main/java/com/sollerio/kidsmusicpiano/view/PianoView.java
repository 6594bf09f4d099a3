/*
 * Routes Android view callbacks to a Synthesizer: a size change triggers its layout, onDraw its
 * drawing, and each touch action one of its down, up or move handlers.
 */
package com.sollerio.kidsmusicpiano.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.sollerio.kidsmusicpiano.instrument.SoundProcessor;
import com.sollerio.kidsmusicpiano.object.Synthesizer;

/**
 * Forwards size, draw and touch events to a Synthesizer. Only the two-argument constructor creates
 * one; the single-argument view has none, so it lays out and draws nothing.
 */
public class PianoView extends View implements View.OnTouchListener {
    
    private Synthesizer synthesizer;
    
    public PianoView(Context context) {
        super(context);
    }

    public PianoView(Context context, SoundProcessor processor) {
        super(context);
        
        setBackgroundColor(Color.BLACK);
        // The listener is registered only here, next to creating the synthesizer, so onTouch never
        // runs without one.
        setOnTouchListener(this);

        // Create synthesizer
        synthesizer = new Synthesizer(this, processor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (synthesizer != null) {
            synthesizer.layout(w, h);
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        if (synthesizer != null) {
            synthesizer.draw(canvas);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The masked action treats the first and later fingers alike; Synthesizer reads the action
        // index itself to find which pointer changed.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                synthesizer.down(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                synthesizer.up(event);
                break;
            case MotionEvent.ACTION_MOVE:
                synthesizer.move(event);
                break;
        }
        // Consuming every event keeps this view receiving the rest of each gesture's moves and
        // releases.
        return true;
    }
}
