/*
 * Creates one app-wide SoundProcessor when the application starts and shares it through a public
 * field; dispose releases and rebuilds its sound pool.
 */
package com.sollerio.kidsmusicpiano.application;

import android.app.Application;

import com.sollerio.kidsmusicpiano.instrument.SoundProcessor;

public class PianoApplication extends Application
{
	public SoundProcessor processor;
	
	@Override
    public void onCreate()
    {
		processor = new SoundProcessor(this);
		
        super.onCreate();
    }
	
	/** Release resources */
	public void dispose()
	{
		processor.reset();
	}
}
