/*
 * Guitar instrument: it holds seventeen guitar note sample resource ids and places its icon in the
 * bottom-left corner of the given rect.
 */
package com.sollerio.kidsmusicpiano.instrument;

import android.content.res.Resources;
import android.graphics.Rect;

import com.sollerio.kidsmusicpiano.R;

public class Guitar extends Instrument
{
	public Guitar(Resources resources)
	{
		super(resources, R.drawable.guitar_enabled, R.drawable.guitar_disabled);
		
		// The notes run chromatically from C up to the E an octave above. The loader reads indexes
		// 0 to 16 and stores each loaded sound at the same index, so this array needs exactly
		// seventeen entries in this order.
		soundIds = new int[] {
			R.raw.guitar_c,
			R.raw.guitar_c_sharp,
			R.raw.guitar_d,
			R.raw.guitar_d_sharp,
			
			R.raw.guitar_e,
			R.raw.guitar_f,
			R.raw.guitar_f_sharp,
			R.raw.guitar_g,
			
			R.raw.guitar_g_sharp,
			R.raw.guitar_a,
			R.raw.guitar_a_sharp,
			R.raw.guitar_b,
			
			R.raw.guitar_c2,
			R.raw.guitar_c_sharp2,
			R.raw.guitar_d2,
			R.raw.guitar_d_sharp2,
			R.raw.guitar_e2
		};
		
		name = "Guitar";
	}
	
	@Override
	public void layout(Rect rect, int spacing)
	{
		// Square, half the rect height, in the bottom-left corner inset by spacing. Example: rect
		// 0,0,800,480 and spacing 10 give 10,230,250,470.
		int instrumentSize = rect.height() / 2;
		
		bounds.left = rect.left + spacing;
		bounds.bottom = rect.bottom - spacing;
		bounds.top = bounds.bottom - instrumentSize;
		bounds.right = bounds.left + instrumentSize;
	}
}
