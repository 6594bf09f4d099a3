/*
 * Drives PianoActivity under Robolectric with native graphics on an mdpi 800x480 screen, so dp and
 * px match. start makes every AsyncTask queue its background work in backgroundWork instead of
 * running it, so a fresh launch stays on the loading screen until the test calls runLoader or
 * finishLoading. finishLoading then idles the main looper so posted progress and completion
 * callbacks run. The other helpers walk the view tree (content, wrapper, screen at index 0, banner
 * at index 1), reach the SoundProcessor held by PianoApplication and build multi-pointer
 * MotionEvents. render draws a view into a bitmap so the tests can check pixel colours.
 */
package com.sollerio.kidsmusicpiano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.sollerio.kidsmusicpiano.application.PianoApplication;
import com.sollerio.kidsmusicpiano.instrument.Instrument;
import com.sollerio.kidsmusicpiano.instrument.SoundProcessor;
import com.sollerio.kidsmusicpiano.object.MusicalNote;
import com.sollerio.kidsmusicpiano.view.LoadingView;
import com.sollerio.kidsmusicpiano.view.PianoActivity;
import com.sollerio.kidsmusicpiano.view.PianoView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * The jobs, through PianoActivity as the app starts it. On 800x480 px the top strip (500x100
 * image) is 160 px high and the keys (60x240 image) 80 px wide and 320 px high.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PianoActivityTest {

    /**
     * Ten slots fill the 800 px width, and four make the 320 px key height, which is how keysTop =
     * h - 4 * SLOT is found.
     */
    private static final int SLOT = 80;

    /** Background work of the AsyncTasks started since start(), held until runLoader(). */
    private static final List<Runnable> backgroundWork = new ArrayList<Runnable>();

    @Test
    public void launchShowsLoadingScreenThenLoadsAllSoundsAndShowsPiano() {
        PianoActivity activity = start();
        // Checked before loading finishes, so volume keys control the music stream on the loading
        // screen too.
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
        // Captured now because after finishLoading, screen() returns the PianoView and the loading
        // view can no longer be reached to read its final progress.
        LoadingView loading = (LoadingView) screen(activity);

        finishLoading();

        SoundProcessor processor = processor(activity);
        // Each id must be above zero, and the set counts an id once however many instruments use
        // it, so 68 requires that many distinct pool ids.
        Set<Integer> poolIds = new HashSet<Integer>();
        for (Instrument instrument : processor.instruments) {
            for (int id : instrument.sounds) {
                assertTrue(instrument.name, id > 0);
                poolIds.add(id);
            }
        }
        assertEquals(68, poolIds.size());
        assertTrue(processor.isLoaded);
        assertEquals(100, loading.progress);
        assertTrue(screen(activity) instanceof PianoView);
    }

    @Test
    public void bannersLoadAtBottomOfLoadingScreenThenAtTopOfPiano() {
        PianoActivity activity = start();
        View banner = assertCentredBanner(wrapper(activity));
        // A bottom equal to the wrapper height pins the banner to the lower edge while the loading
        // screen shows.
        assertEquals(wrapper(activity).getHeight(), banner.getBottom());

        finishLoading();

        assertEquals(0, assertCentredBanner(wrapper(activity)).getTop());
    }

    @Test
    public void pianoScreenShowsKeysAcrossTheBottomAndInstrumentsInTheStripCorners() {
        PianoActivity activity = start();
        finishLoading();
        View piano = screen(activity);
        Bitmap shown = render(piano);
        int h = piano.getHeight();
        // Keys are bottom-aligned, so at h = 480 keysTop is 480 - 320 = 160, exactly where the
        // strip ends.
        int keysTop = h - 4 * SLOT;
        assertEquals(10 * SLOT, piano.getWidth());

        int[] whiteNotes = { MusicalNote.C, MusicalNote.D, MusicalNote.E, MusicalNote.F, MusicalNote.G,
            MusicalNote.A, MusicalNote.B, MusicalNote.C, MusicalNote.D, MusicalNote.E };
        // sharpAfter[i] says whether a black key straddles the edge between white slots i and i+1;
        // there is none after E (slot 2) or B (slot 6).
        boolean[] sharpAfter = { true, true, false, true, true, true, false, true, true };
        for (int slot = 0; slot < 10; slot++) {
            // Inside the note's circle, left of its letter
            assertEquals("white key " + slot, MusicalNote.getNoteColor(whiteNotes[slot]),
                    shown.getPixel(slot * SLOT + 16, h - 44));
        }
        // The nine edges between ten white keys; x = (slot + 1) * 80 + 20 lies 20 px into the next
        // white key, so a sharp must reach that far past the edge to darken the probe.
        for (int slot = 0; slot < 9; slot++) {
            // Just right of the slot's right edge, near the top of the keys
            int edge = shown.getPixel((slot + 1) * SLOT + 20, keysTop + 10);
            if (sharpAfter[slot]) {
                assertTrue("black key after slot " + slot, Color.red(edge) < 64);
            } else {
                assertEquals("white key after slot " + slot, Color.WHITE, edge);
            }
        }

        // Sampled at the left edge, the middle and the right edge at y = 5; a strong red that
        // matches at all three shows one uniform strip across the width.
        int strip = shown.getPixel(1, 5);
        assertTrue(Color.red(strip) > 200);
        assertEquals(strip, shown.getPixel(piano.getWidth() / 2, 5));
        assertEquals(strip, shown.getPixel(piano.getWidth() - 2, 5));
        // keysTop is passed as the strip height, which holds only because at this size the keys
        // start exactly where the 160 px strip ends.
        assertInCorner(instrument(activity, "Piano"), false, false, keysTop);
        assertInCorner(instrument(activity, "Xylophone"), true, false, keysTop);
        assertInCorner(instrument(activity, "Guitar"), false, true, keysTop);
        assertInCorner(instrument(activity, "Drums"), true, true, keysTop);
        // Piano starts selected; Xylophone stands for an instrument that is not.
        assertTrue(instrument(activity, "Piano").isEnabled);
        assertFalse(instrument(activity, "Xylophone").isEnabled);

        // A view without a synthesizer is sized and drawn without one
        PianoView plain = new PianoView(activity);
        activity.setContentView(plain);
        // Idling runs the layout pass the new content view needs before getWidth returns its size.
        ShadowLooper.idleMainLooper();
        assertEquals(10 * SLOT, plain.getWidth());
        // Drawing must not throw without a synthesizer; no pixels are checked.
        render(plain);
    }

    /** 800x600 leaves a gap between the strip (to 160) and the keys (from 280). */
    @Test
    @Config(qualifiers = "w800dp-h600dp-land-mdpi")
    public void touchesPlayAndReleaseKeys() {
        PianoActivity activity = start();
        finishLoading();
        View piano = screen(activity);
        ShadowSoundPool pool = shadowOf(processor(activity).pool);
        // Each x lies 40 px into its slot, the middle of the key: d = 120, e = 200, f = 280; y =
        // 500 is 220 px into the keys, which start at 280.
        int d = SLOT + 40, e = 2 * SLOT + 40, f = 3 * SLOT + 40, body = 500;

        touch(piano, MotionEvent.ACTION_DOWN, d, body);
        assertTrue(pool.wasResourcePlayed(R.raw.piano_d));
        assertEquals(MusicalNote.getNoteColor(MusicalNote.D), render(piano).getPixel(d, body));
        touch(piano, MotionEvent.ACTION_UP, d, body);
        // The pixel turns white again on release, so the note colour marks only a held key.
        assertEquals(Color.WHITE, render(piano).getPixel(d, body));

        // Where C# covers the edge between C and D
        pool.clearPlayed();
        // x = 80 is the C/D edge and y = 300 is 20 px below the keys' top, where the black key
        // covers both white keys and takes the touch alone.
        touch(piano, MotionEvent.ACTION_DOWN, SLOT, 300);
        assertTrue(pool.wasResourcePlayed(R.raw.piano_c_sharp));
        assertFalse(pool.wasResourcePlayed(R.raw.piano_c));
        assertFalse(pool.wasResourcePlayed(R.raw.piano_d));
        touch(piano, MotionEvent.ACTION_UP, SLOT, 300);

        // A second finger on E while the first holds D, then slides to F
        pool.clearPlayed();
        touch(piano, MotionEvent.ACTION_DOWN, d, body);
        // Pointer index 1 is packed above ACTION_POINTER_INDEX_SHIFT, marking the second pointer
        // as the one going down while pointer 0 still holds D.
        touch(piano, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), d, body, e, body);
        assertTrue(pool.wasResourcePlayed(R.raw.piano_e));
        Bitmap shown = render(piano);
        assertEquals(MusicalNote.getNoteColor(MusicalNote.D), shown.getPixel(d, body));
        assertEquals(MusicalNote.getNoteColor(MusicalNote.E), shown.getPixel(e, body));
        // A move reports every pointer; pointer 1 going from E to F releases E and plays F while D
        // stays held, so each pointer tracks its own key.
        touch(piano, MotionEvent.ACTION_MOVE, d, body, f, body);
        assertTrue(pool.wasResourcePlayed(R.raw.piano_f));
        shown = render(piano);
        assertEquals(MusicalNote.getNoteColor(MusicalNote.D), shown.getPixel(d, body));
        assertEquals(Color.WHITE, shown.getPixel(e, body));
        assertEquals(MusicalNote.getNoteColor(MusicalNote.F), shown.getPixel(f, body));
        // Pointer 1 lifts first, then the last finger with a plain ACTION_UP, so no key is left
        // held for the next section.
        touch(piano, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), d, body, f, body);
        touch(piano, MotionEvent.ACTION_UP, d, body);

        // Between the strip and the keys
        pool.clearPlayed();
        touch(piano, MotionEvent.ACTION_DOWN, d, 220);
        // soundIds holds the raw resource ids that wasResourcePlayed expects, unlike the pool ids
        // in sounds; none may have played.
        for (int id : instrument(activity, "Piano").soundIds) {
            assertFalse(pool.wasResourcePlayed(id));
        }
    }

    @Test
    public void tappingAnInstrumentSelectsItAndReportsIt() {
        PianoActivity activity = start();
        finishLoading();
        View piano = screen(activity);
        Instrument guitar = instrument(activity, "Guitar");

        // A tap at the centre of the instrument's bounds selects it.
        tap(piano, guitar.bounds.centerX(), guitar.bounds.centerY());
        assertSame(guitar, processor(activity).selectedInstrument);
        assertTrue(guitar.isEnabled);
        assertFalse(instrument(activity, "Piano").isEnabled);
        // x = 120 is D and y = 450 is inside the keys (160 to 480), so the press now plays the
        // guitar sample.
        tap(piano, SLOT + 40, 450);
        assertTrue(shadowOf(processor(activity).pool).wasResourcePlayed(R.raw.guitar_d));
        // Each send logs the hit's parameter map under the tag Tracker, and the map's text carries
        // label=Guitar.
        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("Tracker");
        assertEquals(1, hits.size());
        assertTrue(hits.get(0).msg, hits.get(0).msg.contains("label=Guitar"));

        // Tapping the instrument that is already selected keeps it and sends no second hit, so the
        // count stays at 1.
        tap(piano, guitar.bounds.centerX(), guitar.bounds.centerY());
        assertSame(guitar, processor(activity).selectedInstrument);
        assertTrue(guitar.isEnabled);
        assertEquals(1, ShadowLog.getLogsForTag("Tracker").size());
    }

    @Test
    public void backAsksBeforeQuittingAndYesDisposesTheSounds() {
        PianoActivity activity = start();
        finishLoading();
        SoundProcessor processor = processor(activity);
        SoundPool pool = processor.pool;

        clickQuitDialog(activity, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        assertTrue(processor.isLoaded);
        // The same pool object shows that No left the sounds in place rather than reloading them.
        assertSame(pool, processor.pool);

        clickQuitDialog(activity, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertFalse(processor.isLoaded);
        // A different pool object afterwards shows Yes replaced the pool, not just marked it
        // unloaded.
        assertNotSame(pool, processor.pool);
    }

    @Test
    public void comingBackWithSoundsLoadedShowsPianoAtOnce() {
        PianoActivity first = start();
        finishLoading();
        // Cloned so the expected ids cannot change through later writes to the array.
        int[] loaded = processor(first).instruments[3].sounds.clone();

        // The second launch shares the application and its already loaded processor.
        PianoActivity second = start();
        assertTrue(screen(second) instanceof PianoView);
        // start() cleared the queue, so an empty queue means the second launch started no loader
        // task.
        assertTrue(backgroundWork.isEmpty());
        assertArrayEquals(loaded, processor(second).instruments[3].sounds);
    }

    /** Launches PianoActivity as Android does; its sound loader waits for runLoader(). */
    static PianoActivity start() {
        // Cleared first so work queued by an earlier launch cannot run later.
        backgroundWork.clear();
        // From here on, each AsyncTask hands its background Runnable to the list instead of
        // running it, which keeps the activity on the loading screen.
        ShadowPausedAsyncTask.overrideExecutor(backgroundWork::add);
        // setup() runs create, start, post-create, resume and visible, as a real launch does.
        return Robolectric.buildActivity(PianoActivity.class).setup().get();
    }

    /** Runs the held loader's background work; its progress and result wait on the main looper. */
    static void runLoader() {
        // Taking from the front until empty also runs work queued while earlier work runs, in the
        // order it was queued.
        while (!backgroundWork.isEmpty()) {
            backgroundWork.remove(0).run();
        }
    }

    static void finishLoading() {
        runLoader();
        // Idling runs the posted progress updates and the completion callback that puts the
        // PianoView on screen.
        ShadowLooper.idleMainLooper();
    }

    static ViewGroup wrapper(PianoActivity activity) {
        // The content frame's first child holds the screen at index 0 and the banner at index 1.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The screen under the banner: a LoadingView or a PianoView. */
    static View screen(PianoActivity activity) {
        return wrapper(activity).getChildAt(0);
    }

    static Bitmap render(View view) {
        // ARGB_8888 keeps exact colours, so pixels can be compared by equality with note colours
        // and Color.WHITE.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static SoundProcessor processor(PianoActivity activity) {
        return ((PianoApplication) activity.getApplication()).processor;
    }

    private static Instrument instrument(PianoActivity activity, String name) {
        for (Instrument instrument : processor(activity).instruments) {
            if (instrument.name.equals(name)) {
                return instrument;
            }
        }
        // An unknown name fails the test instead of returning null.
        throw new AssertionError(name);
    }

    /** A loaded 320x50 banner, centred across the wrapper. */
    private static View assertCentredBanner(ViewGroup wrapper) {
        View banner = wrapper.getChildAt(1);
        assertTrue(banner instanceof AdView);
        // At mdpi 1 dp is 1 px, so the 320x50 dp banner measures 320x50 px.
        assertEquals(320, banner.getWidth());
        assertEquals(50, banner.getHeight());
        // Centring gives left = (800 - 320) / 2 = 240 on the 800 px wrapper.
        assertEquals((wrapper.getWidth() - 320) / 2, banner.getLeft());
        return banner;
    }

    private static void assertInCorner(Instrument instrument, boolean right, boolean bottom, int stripHeight) {
        // 5 * SLOT = 400 halves the width and half the strip height halves it vertically, so each
        // centre must fall in the expected quarter and the whole bounds above stripHeight.
        assertEquals(instrument.name, right, instrument.bounds.centerX() > 5 * SLOT);
        assertEquals(instrument.name, bottom, instrument.bounds.centerY() > stripHeight / 2);
        assertTrue(instrument.name, instrument.bounds.bottom <= stripHeight);
    }

    /** Sends one touch event; xy holds x and y of pointer 0, then of pointer 1. */
    private static void touch(View view, int action, int... xy) {
        // An odd-length xy drops its last value; pointer ids equal their index, so each pointer
        // keeps its id across calls and the view can follow it from down to up.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Times, meta and button state, device, edge flags, source and flags are 0 and both
        // precisions 1; dispatchTouchEvent routes the event as the framework would.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static void tap(View view, int x, int y) {
        // A down and an up at one point with no move between, which is what makes a tap.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static void clickQuitDialog(PianoActivity activity, int button) {
        // Only a key-down Back is sent; the quit prompt must appear from that alone.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to quit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Idling lets the click's work, such as finishing and releasing sounds, complete before
        // the caller checks it.
        ShadowLooper.idleMainLooper();
    }
}
