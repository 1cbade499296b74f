/*
 * onDraw paints at most three rows around mCurrentSelected, shifted by mMoveLen, the part of a
 * drag not yet turned into a change of selection; onTouchEvent updates both fields and
 * invalidates. setData restarts at the first value and setSelected ignores indexes outside the
 * list.
 */
package com.calretec.fmmouse.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical scroll picker: the selected value in the middle, its neighbours above and below.
 * Dragging moves the selection one row per row height; on release onSelect reports the value
 * the user settled on.
 */
public class PickerView extends View {
	private List<String> mDataList = new ArrayList<String>();
	private int mCurrentSelected = 0;
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float mItemHeight;
	private float mLastDownY;
	private float mMoveLen = 0;
	private onSelectListener mSelectListener;

	public interface onSelectListener {
		void onSelect(String text);
	}

	public PickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		// Sizes scale with screen density: at density 2 a row is 56 px and the text 32 px, and
		// onMeasure asks for three rows, 168 px.
		mItemHeight = 28 * density;
		mPaint.setTextAlign(Paint.Align.CENTER);
		mPaint.setTextSize(16 * density);
	}

	public void setOnSelectListener(onSelectListener listener) {
		mSelectListener = listener;
	}

	public void setData(List<String> datas) {
		mDataList = datas;
		mCurrentSelected = 0;
		invalidate();
	}

	public void setSelected(int selected) {
		if (selected >= 0 && selected < mDataList.size()) {
			mCurrentSelected = selected;
		}
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize((int) (mItemHeight * 3), heightMeasureSpec));
	}

	@Override
	protected void onDraw(android.graphics.Canvas canvas) {
		super.onDraw(canvas);
		float x = getWidth() / 2f;
		// Subtracting half of descent plus ascent, where ascent is negative, puts the middle of
		// the glyphs rather than the baseline on the centre line.
		float y = getHeight() / 2f + mMoveLen - (mPaint.descent() + mPaint.ascent()) / 2;
		for (int i = -1; i <= 1; i++) {
			int index = mCurrentSelected + i;
			if (index >= 0 && index < mDataList.size()) {
				mPaint.setColor(i == 0 && isEnabled() ? Color.WHITE : Color.GRAY);
				canvas.drawText(mDataList.get(index), x, y + i * mItemHeight, mPaint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false refuses the gesture; the empty check also keeps the get on release from
		// failing.
		if (!isEnabled() || mDataList.isEmpty()) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			getParent().requestDisallowInterceptTouchEvent(true);
			mLastDownY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Trace with 56 px rows: a drag of 70 px down gives mMoveLen 70, above 28, so the
			// selection drops by one and 14 px is left; at the first value the loop stops and the
			// clamp below holds the offset at 28 px.
			mMoveLen += event.getY() - mLastDownY;
			mLastDownY = event.getY();
			// Dragging down brings the earlier values into the middle, dragging up the later ones.
			while (mMoveLen > mItemHeight / 2 && mCurrentSelected > 0) {
				mCurrentSelected--;
				mMoveLen -= mItemHeight;
			}
			while (mMoveLen < -mItemHeight / 2 && mCurrentSelected < mDataList.size() - 1) {
				mCurrentSelected++;
				mMoveLen += mItemHeight;
			}
			mMoveLen = Math.max(-mItemHeight / 2, Math.min(mItemHeight / 2, mMoveLen));
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mMoveLen = 0;
			invalidate();
			if (mSelectListener != null) {
				mSelectListener.onSelect(mDataList.get(mCurrentSelected));
			}
			break;
		}
		return true;
	}
}
