/*
 * Drum kit instrument: it holds seventeen drum sample resource ids in pad order and places its
 * icon as a square in the bottom-right corner of the given rect.
 */
package com.sollerio.kidsmusicpiano.instrument;

import android.content.res.Resources;
import android.graphics.Rect;

import com.sollerio.kidsmusicpiano.R;

public class Drums extends Instrument
{
	public Drums(Resources resources)
	{
		super(resources, R.drawable.drums_enabled, R.drawable.drums_disabled);
		
		soundIds = new int[] {
				R.raw.drums_bass,
				R.raw.drums_clap,
				R.raw.drums_snare,
				R.raw.drums_hi_hat_open,
				
				R.raw.drums_snare2,
				R.raw.drums_rim_shot,
				R.raw.drums_crash,
				R.raw.drums_hi_hat,
				
				R.raw.drums_ride,
				R.raw.drums_hi_hat2,
				R.raw.drums_splash,
				R.raw.drums_floor_tom,
				
				R.raw.drums_tom1,
				R.raw.drums_tom2,
				R.raw.drums_tom3,
				R.raw.drums_tom4,
				R.raw.drums_tom5
		};
		
		name = "Drums";
	}
	
	@Override
	public void layout(Rect rect, int spacing)
	{
		// The square is half the rect height, inset by spacing from the right and bottom edges.
		// Example: rect 0,0,800,480 and spacing 10 give 550,230,790,470.
		int instrumentSize = rect.height() / 2;
		
		bounds.right = rect.right - spacing;
		bounds.left = bounds.right - instrumentSize;
		bounds.bottom = rect.bottom - spacing;
		bounds.top = bounds.bottom - instrumentSize;
	}
}
