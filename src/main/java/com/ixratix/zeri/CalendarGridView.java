/*
 * A seven-column grid view that fills the parent's width. It pads its left edge so that seven
 * equal integer-width columns sit centred on the screen.
 */
package com.ixratix.zeri;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ixratix.R;

public class CalendarGridView extends GridView {

	private Context mContext;
	/**
	 * The context must be an Activity, because setGirdView casts it to reach the window manager.
	 */
	public CalendarGridView(Context context) {
		super(context);
		mContext=context;
		setGirdView();
	}

	private void setGirdView() {
		LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT);
		setLayoutParams(layoutParams);
		setNumColumns(7);
		setGravity(Gravity.CENTER_VERTICAL);
		setVerticalSpacing(1);
		setHorizontalSpacing(1);
		setBackgroundColor(getResources().getColor(R.color.calendar_background));
		Display display=((Activity)mContext).getWindowManager().getDefaultDisplay();
		// Integer division drops the remainder; for example, a width of 1080 gives 154, spec 1078,
		// left 2 and left padding 1.
		int width=display.getWidth()/7;
		int spec = width * 7;
		int left = display.getWidth() - spec;
		int padingLeft = left / 2;
		int padingRight = 0;
		int padingBottom = 0;
		int padingTop = 0;
		setPadding(padingLeft, padingTop, padingRight, padingBottom);
	}

}
