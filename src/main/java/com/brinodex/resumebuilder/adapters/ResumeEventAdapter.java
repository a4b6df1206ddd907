/*
 * Generic RecyclerView adapter that renders any ResumeEvent list into rows inflated from one
 * layout, filling title, detail, subtitle and description views. Holders are built in
 * onCreateViewHolder, adjusted by the customizeViewHolder hook, and filled in onBindViewHolder.
 * Row taps go to the listener supplied at construction. The list is held by reference, so the
 * owner's changes show after a notify call.
 */
package com.brinodex.resumebuilder.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinodex.resumebuilder.datamodel.ResumeEvent;
import com.brinodex.resumesender.R;

import java.util.List;

/**
 * @desc Generic Adapter
 */
public abstract class ResumeEventAdapter<T extends ResumeEvent>
        extends RecyclerView.Adapter<ResumeEventAdapterViewHolder> {

    /**
     * Held by reference, not copied, so adds and removals made by the owner are seen here.
     */
    private List<T> list;
    private ResumeEventOnClickListener mResumeEventOnClickListener;

    public ResumeEventAdapter(@NonNull List<T> list,
                              ResumeEventOnClickListener resumeEventOnClickListener) {
        this.list = list;
        mResumeEventOnClickListener = resumeEventOnClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Hook for subclasses to adjust a newly created view holder.
     */
    public void customizeViewHolder(ResumeEventAdapterViewHolder holder) {
        // no op
    }

    /**
     * Handle on view of the item based on the the position of it.
     */
    @Override
    public void onBindViewHolder(ResumeEventAdapterViewHolder holder, int position) {
        ResumeEvent entry = list.get(position);
        // The row view's tag records the position it was last bound to.
        holder.itemView.setTag(position);

        holder.titleView.setText(entry.getTitle());

        holder.detailView.setText(entry.getDetail());

        holder.subtitleView.setText(entry.getSubtitle());

        holder.descriptionView.setText(entry.getDescription());
    }

    @Override
    public ResumeEventAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflatedView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_resume_event, parent, false);

        // create ViewHolder
        ResumeEventAdapterViewHolder resumeEventAdapterViewHolder = new ResumeEventAdapterViewHolder(inflatedView,
                mResumeEventOnClickListener);
        // Called after construction, so subclass changes to views persist across rebinds.
        customizeViewHolder(resumeEventAdapterViewHolder);
        return resumeEventAdapterViewHolder;
    }

    public interface ResumeEventOnClickListener {
        void onClick(int position);
    }

    public ResumeEventAdapter<T> setEmptyView(final View emptyView) {
        // Only onChanged is overridden, which fires on notifyDataSetChanged; item-range
        // notifications leave the empty view as it was.
        this.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the empty view's space in the layout.
                    emptyView.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Returns this so the call can be chained onto the constructor.
        return this;
    }
}
