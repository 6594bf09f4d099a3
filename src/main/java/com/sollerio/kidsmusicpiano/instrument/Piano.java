/*
 * Piano instrument, selected by default: it holds seventeen chromatic piano sample resource ids
 * from C to the next octave's E and places its icon as a square at the top-left.
 */
package com.sollerio.kidsmusicpiano.instrument;

import android.content.res.Resources;
import android.graphics.Rect;

import com.sollerio.kidsmusicpiano.R;

public class Piano extends Instrument
{
	public Piano(Resources resources)
	{
		super(resources, R.drawable.piano_enabled, R.drawable.piano_disabled);
		
		soundIds = new int[] {
			R.raw.piano_c,
			R.raw.piano_c_sharp,
			R.raw.piano_d,
			R.raw.piano_d_sharp,
			
			R.raw.piano_e,
			R.raw.piano_f,
			R.raw.piano_f_sharp,
			R.raw.piano_g,
			
			R.raw.piano_g_sharp,
			R.raw.piano_a,
			R.raw.piano_a_sharp,
			R.raw.piano_b,
			
			R.raw.piano_c2,
			
			R.raw.piano_c_sharp2,
			R.raw.piano_d2,
			R.raw.piano_d_sharp2,
			R.raw.piano_e2
		};
		
		name = "Piano";
	}
	
	@Override
	public void layout(Rect rect, int spacing)
	{
		// The position is measured from the canvas origin, not from rect.left and rect.top. The
		// bottom sits half the spacing above the middle, and the width copies the height. Example:
		// rect 0,0,800,480 and spacing 10 give 10,10,235,235.
		int instrumentSize = rect.height() / 2;
		
		bounds.left = spacing;
		bounds.top = spacing;
		bounds.bottom = instrumentSize - (spacing / 2);
		bounds.right = bounds.left + bounds.height();
	}
}
