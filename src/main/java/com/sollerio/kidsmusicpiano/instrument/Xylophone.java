/*
 * Xylophone instrument: it holds seventeen chromatic xylophone sample resource ids and places its
 * icon in the top-right corner.
 */
package com.sollerio.kidsmusicpiano.instrument;

import android.content.res.Resources;
import android.graphics.Rect;

import com.sollerio.kidsmusicpiano.R;

public class Xylophone extends Instrument
{
	public Xylophone(Resources resources)
	{
		super(resources, R.drawable.xylophone_enabled, R.drawable.xylophone_disabled);
		
		soundIds = new int[] {
				R.raw.xylo_c,
				R.raw.xylo_c_sharp,
				R.raw.xylo_d,
				R.raw.xylo_d_sharp,
				
				R.raw.xylo_e,
				R.raw.xylo_f,
				R.raw.xylo_f_sharp,
				R.raw.xylo_g,

				R.raw.xylo_g_sharp,
				R.raw.xylo_a,
				R.raw.xylo_a_sharp,
				R.raw.xylo_b,
	
				R.raw.xylo_c2,
				R.raw.xylo_c_sharp2,
				R.raw.xylo_d2,
				R.raw.xylo_d_sharp2,
				R.raw.xylo_e2
		};
		
		name = "Xylophone";
	}
	
	@Override
	public void layout(Rect rect, int spacing)
	{
		// The square is half the rect height, inset by spacing from the right edge and from the
		// top of the canvas. Example: rect 0,0,800,480 and spacing 10 give 550,10,790,250.
		int instrumentSize = rect.height() / 2;
		
		bounds.right = rect.right - spacing;
		bounds.left = bounds.right - instrumentSize;
		bounds.top = spacing;
		bounds.bottom = spacing + instrumentSize;
	}
}
