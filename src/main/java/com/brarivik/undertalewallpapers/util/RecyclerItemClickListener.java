/*
 * Turns a RecyclerView's touch stream into item clicks: a GestureDetector decides whether the
 * events form a single tap, and the child under the touch point goes to the listener with its
 * adapter position.
 */
package com.brarivik.undertalewallpapers.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a single tap on an item of a RecyclerView
 */
public class RecyclerItemClickListener extends RecyclerView.SimpleOnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener listener;
    private GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes onTouchEvent report only the up event of a single tap
                // as handled; down, move and long-press events return false and pass through.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can give RecyclerView.NO_POSITION for a child being removed,
            // so listeners must allow for it.
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            // Intercepting keeps the RecyclerView and the child from also acting on this tap.
            return true;
        }
        return false;
    }
}
