/*
 * down, move and up receive touch events from PianoView. A press in the top strip switches the
 * selected instrument, and a press on a key plays that key's sound and records the pointer in
 * keyMap so later move and up events can find the key. layout must run before any touch or draw,
 * because hit tests use the bounds it computes. Redraws invalidate only the rectangles that
 * changed.
 */
package com.sollerio.kidsmusicpiano.object;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;
import android.view.MotionEvent;

import com.sollerio.kidsmusicpiano.AnalyticsTrackers;
import com.sollerio.kidsmusicpiano.R;
import com.sollerio.kidsmusicpiano.instrument.Instrument;
import com.sollerio.kidsmusicpiano.instrument.SoundProcessor;
import com.sollerio.kidsmusicpiano.view.PianoView;

/**
 * Lays out, draws and plays the piano keys and the instrument selector,
 * tracking which key each touch pointer is holding down.
 */
public class Synthesizer {

    private static final boolean NATURAL = false;
    private static final boolean SHARP = true;
    
    private PianoView view;
    private SoundProcessor processor;
    /**
     * Maps a pointer id to the key that pointer holds; a pointer that started on no key has no
     * entry.
     */
    private SparseArray<PianoKey> keyMap = new SparseArray<PianoKey>();
    /**
     * Order matters twice: a key's index here is also its index into the selected instrument's
     * sounds, and the 10 naturals are what layoutKeys divides the width by.
     */
    private PianoKey[] keys = new PianoKey[] {
        new PianoKey(MusicalNote.C, NATURAL, 0), 
        new PianoKey(MusicalNote.C, SHARP, 0), 
        new PianoKey(MusicalNote.D, NATURAL, 0), 
        new PianoKey(MusicalNote.D, SHARP, 0), 
        new PianoKey(MusicalNote.E, NATURAL, 0), 
        new PianoKey(MusicalNote.F, NATURAL, 0), 
        new PianoKey(MusicalNote.F, SHARP, 0), 
        new PianoKey(MusicalNote.G, NATURAL, 0), 
        new PianoKey(MusicalNote.G, SHARP, 0), 
        new PianoKey(MusicalNote.A, NATURAL, 0), 
        new PianoKey(MusicalNote.A, SHARP, 0), 
        new PianoKey(MusicalNote.B, NATURAL, 0), 
        new PianoKey(MusicalNote.C, NATURAL, 1), 
        new PianoKey(MusicalNote.C, SHARP, 1), 
        new PianoKey(MusicalNote.D, NATURAL, 1), 
        new PianoKey(MusicalNote.D, SHARP, 1), 
        new PianoKey(MusicalNote.E, NATURAL, 1), 
    };
    /**
     * These three supply bitmap sizes for layout; top is also drawn as the instrument strip.
     */
    private BitmapDrawable top;
    private BitmapDrawable whiteKey;
    private BitmapDrawable blackKey;
    public Rect bounds = new Rect();
    
    public Synthesizer(PianoView view, SoundProcessor processor) {
        this.view = view;
        this.processor = processor;
        
        Resources resources = view.getContext().getResources();
        
        // Loading resources
        top = (BitmapDrawable) resources.getDrawable(R.drawable.top_background);
        whiteKey = (BitmapDrawable) resources.getDrawable(R.drawable.white_key);
        blackKey = (BitmapDrawable) resources.getDrawable(R.drawable.black_key);

        for (PianoKey key : this.keys) {
            if (key.isSharp) {
                key.up = resources.getDrawable(R.drawable.black_key);
                key.down = resources.getDrawable(R.drawable.black_key_down);
            } else {
                key.up = resources.getDrawable(R.drawable.white_key);
                key.down = resources.getDrawable(R.drawable.white_key_down);
            }
        }
    }

    public void down(MotionEvent event) {
        // The action index names the pointer that just went down, which may not be the first
        // pointer in a multi-touch event.
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);
        int x = (int) event.getX(index);
        int y = (int) event.getY(index);
        add(pointerId, x , y);       
    }

    private void add(int pointerId, int x, int y) {
        // A hit in the top strip never plays a note. It selects a different instrument, disabling
        // the old one and redrawing both, or does nothing when the current instrument or an empty
        // part of the strip is hit.
        if (top.getBounds().contains(x, y)) {
            for (Instrument instrument : processor.instruments) {
                if (instrument.bounds.contains(x, y) && instrument != processor.selectedInstrument) {
                    // change instrument
                    processor.selectedInstrument.isEnabled = false;
                    view.invalidate(processor.selectedInstrument.bounds);
                    instrument.isEnabled = true;
                    processor.selectedInstrument = instrument;
                    view.invalidate(instrument.bounds);
                    
                    AnalyticsTrackers.trackInstrumentSelection(instrument.name);
                    return;
                }
            }
            return;
        }
        
        if (bounds.contains(x, y)) {
            // find the sharp keys and update
            for (int i = 0; i < keys.length; i++) {
                PianoKey key = keys[i];
                if (key.isSharp && isKeyPressed(key, pointerId, x, y, i)) {
                    return;
                }
            }
            
            // find the natural keys after
            for (int i = 0; i < keys.length; i++) {
                PianoKey key = keys[i];
                if (!key.isSharp && isKeyPressed(key, pointerId, x, y, i)) {
                    return;
                }
            }
        }
    }

    /**
     * On a hit, records the pointer in keyMap and in the key, marks the key down, and plays
     * sounds[i] of the selected instrument, where i is the key's index in keys. Returning true
     * stops the caller's search at the first hit.
     */
    private boolean isKeyPressed(PianoKey key, int pointerId, int x, int y, int i) {
        if (key.bounds.contains(x, y)) {
            keyMap.put(pointerId, key);
            key.isDown = true;
            key.pointerId = pointerId;
            processor.pool.play( processor.selectedInstrument.sounds[i], 1, 1, 0, 0, 1);
            view.invalidate(key.bounds);
            return true;
        }
        return false;
    }

    public void up(MotionEvent event) {
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);

        remove(pointerId);
    }

    private void remove(int pointerId) {
        // A pointer that pressed no key is not in keyMap, so its release is ignored.
        PianoKey key = keyMap.get(pointerId);
        if (key != null) {
            key.isDown = false;
            key.pointerId = -1;
            keyMap.remove(pointerId);
            view.invalidate(key.bounds);
        }
    }

    public void move(MotionEvent event) {
        // One MOVE event can carry several pointers, so each is checked. A pointer that leaves its
        // key releases it and presses whatever lies under the new point, so sliding plays
        // neighboring keys. A pointer that started on no key is never tracked and plays nothing
        // when it slides onto one.
        for (int i = 0, length = event.getPointerCount(); i < length; i++) {
            int pointerId = event.getPointerId(i);
            PianoKey key = keyMap.get(pointerId);

            if (key != null) {
                int x = (int) event.getX(i);
                int y = (int) event.getY(i);
                if ( !key.bounds.contains(x, y) ) {
                    // Because it is possible that a pressed key may belong to another black/white key,
                    // it is just safer to do a quick removal and addition
                    remove(pointerId);
                    add(pointerId, x, y);
                }
            }
        }
    }
        
    public void layout(int w, int h) {
        // layoutTop must run before the instruments, which lay themselves out using top's bounds.
        layoutKeys(w,h);
        layoutTop(w,h);
        for (Instrument instrument : processor.instruments) {
            instrument.layout(top.getBounds(),10);
        }
    }
    
    public void layoutKeys(int w, int h) {
        // Ten naturals fill the width, so for w = 1000 each white key is 100 wide; both key images
        // are scaled by the white image's factor to keep their proportions.
        float desiredWhiteKeyWidth = (float)w/10;
        float whiteKeyScale = desiredWhiteKeyWidth / whiteKey.getBitmap().getWidth();

        float whiteKeyHeight = whiteKeyScale * whiteKey.getBitmap().getHeight();
        float blackKeyWidth = whiteKeyScale * blackKey.getBitmap().getWidth();
        float blackKeyHeight = whiteKeyScale * blackKey.getBitmap().getHeight();
        float blackKeyWidthHalf = blackKeyWidth/2;
        bounds.set(0, h - (int)whiteKeyHeight,w,h);

        for (PianoKey key : keys) {
            if (!key.isSharp) {
                key.bounds.bottom = h; 
                // Position 9, the E of octave 1, ends exactly at w.
                key.bounds.left = Math.round(key.position  * desiredWhiteKeyWidth); 
                key.bounds.right = Math.round((key.position+1) * desiredWhiteKeyWidth); 
                key.bounds.top = h - Math.round(whiteKeyHeight);
            } else {
                // Black keys share the white keys' top and keep their scaled image height. Each is
                // centered on the boundary after its natural, so for w = 1000 the C sharp of
                // octave 0 is centered at x = 100.
                key.bounds.bottom = h - ((int)whiteKeyHeight - (int)blackKeyHeight);                    
                key.bounds.top = h - Math.round(whiteKeyHeight);
                key.bounds.left = Math.round((key.position+1) * desiredWhiteKeyWidth - blackKeyWidthHalf);
                key.bounds.right = key.bounds.left + Math.round(blackKeyWidth);
            } 
            key.layout();
        }
    }
    
    private void layoutTop(int w, int h) {
        int tw = top.getBitmap().getWidth();
        int th = top.getBitmap().getHeight();
        
        // Scales the strip to the full width and keeps its aspect ratio; an 800 by 100 image on w
        // = 1600 gets bottom 200.
        float scale = (float)w / tw;
        float desiredHeight = scale * th;
        
        Rect rect = new Rect();
        rect.left = 0;
        rect.right = w;
        rect.top = 0;
        rect.bottom = Math.round(desiredHeight);
        
        top.setBounds(rect);
    }

    public void draw(Canvas canvas) {
        // natural first then sharp
        for (int i = 0; i < keys.length; i++) {
            PianoKey key = keys[i];
            if (!key.isSharp) {
                keys[i].draw(canvas);
            }
        }
        
        // Sharps come after the naturals so they cover the white keys' overlapping tops; the top
        // strip and instruments are drawn last.
        for (int i = 0; i < keys.length; i++) {
            PianoKey key = keys[i];
            if (key.isSharp) {
                keys[i].draw(canvas);
            }
        }
        top.draw(canvas);
        
        for (Instrument instrument : processor.instruments) {
            instrument.draw(canvas);
        }
    }
}
