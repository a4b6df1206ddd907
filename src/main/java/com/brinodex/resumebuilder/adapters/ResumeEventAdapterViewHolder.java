/*
 * Holds the four text views of one resume-event row and forwards a tap anywhere on the row to the
 * adapter's click listener as a position.
 */
package com.brinodex.resumebuilder.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinodex.resumesender.R;

/**
 * @desc Generic view holder class
 */
public class ResumeEventAdapterViewHolder
        extends RecyclerView.ViewHolder implements View.OnClickListener{

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView descriptionView;

    public final ResumeEventAdapter.ResumeEventOnClickListener listener;

    /**
     * @param itemView the view
     * @param listener callback on the click event
     */
    public ResumeEventAdapterViewHolder(View itemView, ResumeEventAdapter.ResumeEventOnClickListener listener) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        detailView = itemView.findViewById(R.id.detail);
        subtitleView = itemView.findViewById(R.id.subtitle);
        descriptionView = itemView.findViewById(R.id.description);
        this.listener = listener;
        // Registering the holder on the whole row makes any tap inside it a click for this entry.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time, so it reflects the holder's current place in the
        // adapter rather than the one it was bound with.
        listener.onClick(getAdapterPosition());
    }
}
