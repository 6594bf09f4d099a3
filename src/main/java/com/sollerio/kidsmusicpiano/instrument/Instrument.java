package com.sollerio.kidsmusicpiano.instrument;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Representation of an instrument
 */
public class Instrument
{
	protected static final int PADDING = 5;
	
	/**
	 * Pool ids, filled by the loader in soundIds order. The size of 17 matches the loader's fixed
	 * count.
	 */
	public int[] sounds = new int[17];
	/**
	 * Raw resource ids. When this is null, the loader skips the instrument.
	 */
	public int[] soundIds;
	
	/** Whether the instrument is drawn with its enabled image */
	public boolean isEnabled;
	
	public Rect bounds = new Rect();
	
	public String name = "";
	
	protected Drawable enabled;
	protected Drawable disabled;
	
	public Instrument(Resources resources, int enabledResId, int disabledResId)
	{
		enabled = resources.getDrawable(enabledResId);
		disabled = resources.getDrawable(disabledResId);
	}
	
	/**
	 * Called when the instrument is to be placed on the canvas
	 * @param rect Rect to which the instrument should be fitted
	 * @param spacing Margin / padding considered by each instrument
	 */
	public void layout(Rect rect, int spacing)
	{
	}

	/**
	 * Stretches the chosen image to bounds. Until layout runs, bounds is an empty rect.
	 */
	public void draw(Canvas canvas)
	{
		if (isEnabled)
		{
			enabled.setBounds(bounds);
			enabled.draw(canvas);
		}
		else
		{
			disabled.setBounds(bounds);
			disabled.draw(canvas);
		}
	}
}
