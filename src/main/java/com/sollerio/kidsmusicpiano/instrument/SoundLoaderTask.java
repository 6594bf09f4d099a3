package com.sollerio.kidsmusicpiano.instrument;

import android.os.AsyncTask;

import com.sollerio.kidsmusicpiano.view.LoadingView;

public class SoundLoaderTask extends AsyncTask <SoundProcessor, Float, Boolean>
{
	private LoadingView view;
	
	public SoundLoaderTask(LoadingView view)
	{
		this.view = view;
	}
	
    // Background thread
    @Override
    protected Boolean doInBackground(SoundProcessor... data)
    {
    	// Only the first processor passed in is loaded.
    	SoundProcessor proc = data[0];
    	
        int instruments = proc.instruments.length;
        // Counts 17 slots per instrument, even for those without soundIds, so progress reaches 1.0
        // only if every instrument has sounds.
        float totalSounds = 17.0f * instruments;
        
        // Load instruments on the other thread
        for (int i = 0; i < instruments; i++)
        {
        	Instrument instrument = proc.instruments[i];
        	
        	if (instrument.soundIds != null)
        	{
        		// Load sounds per instruments on the other thread
        		for (int u = 0; u < 17; u++)
        		{
        			instrument.sounds[u] = proc.load(instrument.soundIds[u]);
        			
        			// Perform some calculation here to update the progress bar
        			float progress = i * 17;
        			// Fraction of all slots done. Example: the second instrument's fifth sound
        			// gives (17 + 5) / 68, about 0.324.
        			progress += (u + 1);
        			progress /= totalSounds;
        			publishProgress(progress);
        		}
        	}
        }
        
        // Sounds are loaded
        proc.isLoaded = true;
        
        return true;
    }

    // Back to UI
    @Override
    protected void onProgressUpdate(Float... progress)
    {        	
    	// Turns the 0 to 1 fraction into a percentage; 0.324 becomes 32.
    	int progressPercentage = Math.round(progress[0] * 100);
    	view.progress = progressPercentage;
    	view.update();
    }
}
