/*
 * Starts the app. Once sounds are loaded it shows the piano with an ad banner at the top. Until
 * then it shows a loading screen with a banner at the bottom while a background task loads the
 * sounds, and then swaps to the piano. The back key at the task root asks for confirmation before
 * quitting.
 */
package com.sollerio.kidsmusicpiano.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;

import com.sollerio.kidsmusicpiano.AnalyticsTrackers;
import com.sollerio.kidsmusicpiano.application.PianoApplication;
import com.sollerio.kidsmusicpiano.instrument.SoundLoaderTask;

public class PianoActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    AnalyticsTrackers.initialize(this);

	    // Makes the hardware volume keys adjust the music stream while this activity is in front.
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);
	    
        PianoApplication app = (PianoApplication) getApplication();
        
        // invoke another view that will wrap this one
        final PianoView pianoView = new PianoView(PianoActivity.this, app.processor);        
        final AdViewWrapper pianoWrapper = new AdViewWrapper(PianoActivity.this, pianoView, Gravity.TOP|Gravity.CENTER_HORIZONTAL);
        
        // The processor belongs to the application, so when it has already loaded its sounds
        // within the same process, the loading screen is skipped.
        if (!app.processor.isLoaded) {
            final LoadingView loadingView = new LoadingView(PianoActivity.this);
            final AdViewWrapper wrapper = new AdViewWrapper(PianoActivity.this, loadingView, Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
            
            setContentView(wrapper);
            wrapper.loadAd();
            
            SoundLoaderTask soundLoader = new SoundLoaderTask(loadingView) {
                @Override
                protected void onPostExecute(Boolean result) {
                    setContentView(pianoWrapper);
                    pianoWrapper.loadAd();
                }
            };
            
            soundLoader.execute(app.processor);
            setContentView(wrapper);
        } else {
            setContentView(pianoWrapper);
            pianoWrapper.loadAd();
        }
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    
	    // Only at the task root, so back in a deeper stack behaves as usual. Returning true
	    // consumes the key, so the activity stays open until Yes is chosen.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && isTaskRoot())
	    {
	        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	                PianoApplication app = (PianoApplication) getApplication();
	                app.dispose();
	                finish();
	            }
	        };
	        
	        new AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle("Quit")
            .setMessage("Are you sure you want to quit?")
            .setPositiveButton("Yes", dialogClickListener)
            .setNegativeButton("No", null)
            .show();
	        
	        return true;
	    }
	    
	    return super.onKeyDown( keyCode, event );
	}
	
    @Override
    protected void onStart() {
        super.onStart();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    }
}
