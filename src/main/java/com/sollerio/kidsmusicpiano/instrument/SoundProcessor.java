/*
 * Owns the four instruments and the SoundPool that their samples play through. The constructor
 * builds the instruments, marks Piano as selected and enabled, and then calls reset to create the
 * pool, so load must not run before that. A later reset releases every loaded sound and clears
 * isLoaded, which means the sounds have to be loaded again.
 */
package com.sollerio.kidsmusicpiano.instrument;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Manages loading and playing of sounds
 */
public class SoundProcessor
{
	public Instrument[] instruments = new Instrument[4];
	public Instrument selectedInstrument;
	public SoundPool pool;
	
	private Context context;
	
	public boolean isLoaded = false;
	
	public SoundProcessor(Context context)
	{
		this.context = context;
		
		Resources res = this.context.getResources();
		
		selectedInstrument = new Piano(res);
		selectedInstrument.isEnabled = true;
		instruments[0] = selectedInstrument;
		instruments[1] = new Guitar(res);
		instruments[2] = new Xylophone(res);
		instruments[3] = new Drums(res);
		
		reset();
	}
	
	public int load(int resId)
	{
		return pool.load(context, resId, 1);
	}
	
	public void reset()
	{
		isLoaded = false;
		
		if (pool != null)
			pool.release();
		
		pool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
	}
}
