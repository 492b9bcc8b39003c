/*
 * Turns touches on a RecyclerView into ClickListener callbacks. onInterceptTouchEvent feeds events
 * to a GestureDetector. It reports onClick for the row under the finger when the detector returns
 * true, which onSingleTapUp makes happen when a single tap lifts. The detector reports long
 * presses through onLongPress. A row with no adapter position gets no callback.
 */
package com.elsazo.kaksha.quizquesans;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a single tap or a long press on a RecyclerView row to the listener, with the row's view
 * and adapter position.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final ClickListener clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null
                        && recyclerView.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector only sees events that land on a row, because the checks before it
        // short-circuit; a gesture that starts between rows never reaches it.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)
                && rv.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false never takes over the stream, so the rows and scrolling still get every
        // event.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
