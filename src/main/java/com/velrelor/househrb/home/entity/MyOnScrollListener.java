package com.velrelor.househrb.home.entity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One-shot listener that unregisters itself at the first idle state and must be added again for
 * each later scroll.
 */
public class MyOnScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Detach once scrolling has come to rest (idle state)
        if (newState == 0) {
            recyclerView.removeOnScrollListener(this);
        }

    }

}
