// Stand-in for pokercc ExpandableRecyclerView (not served here): a small working replacement written from this app's callers.
package pokercc.android.expandablerecyclerview;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A two-level adapter: each group row is followed by its children while the group is expanded.
 * Groups start collapsed. Subclasses give the counts, create and bind the rows; positions they see
 * are group and child indexes, never list positions.
 */
public abstract class ExpandableAdapter<VH extends ExpandableAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Any view holder of this adapter, group or child. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private final SparseBooleanArray expanded = new SparseBooleanArray();
    private RecyclerView recyclerView;

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    protected abstract VH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateChildViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindGroupViewHolder(VH holder, int groupPosition, boolean expand, List<?> payloads);

    protected abstract void onBindChildViewHolder(VH holder, int groupPosition, int childPosition, List<?> payloads);

    /** Called for a group row on screen when its group expands or collapses. */
    protected abstract void onGroupViewHolderExpandChange(VH holder, int groupPosition, long animDuration, boolean expand);

    /** View type of a group row; 0 unless overridden. */
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    /** Expands every current group; groups added later start collapsed. */
    public void expandAllGroup() {
        int position = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            int rows = rowsOf(group);
            if (!expanded.get(group)) {
                expanded.put(group, true);
                RecyclerView.ViewHolder holder = recyclerView == null
                        ? null : recyclerView.findViewHolderForAdapterPosition(position);
                if (holder != null && holder.getItemViewType() % 2 == 0) {
                    @SuppressWarnings("unchecked") VH groupHolder = (VH) holder;
                    onGroupViewHolderExpandChange(groupHolder, group, 0, true);
                }
            }
            position += rows;
        }
        notifyDataSetChanged();
    }

    public void notifyGroupChange(int groupPosition, Object payload) {
        notifyItemChanged(flatPosition(groupPosition), payload);
    }

    /** Redraws one child row; does nothing while its group is collapsed. */
    public void notifyChildChange(int groupPosition, int childPosition, Object payload) {
        if (expanded.get(groupPosition)) {
            notifyItemChanged(flatPosition(groupPosition) + 1 + childPosition, payload);
        }
    }

    private int rowsOf(int group) {
        return 1 + (expanded.get(group) ? getChildCount(group) : 0);
    }

    private int flatPosition(int group) {
        int position = 0;
        for (int g = 0; g < group; g++) {
            position += rowsOf(g);
        }
        return position;
    }

    /** {group, child} for a list position; child is -1 for the group row itself. */
    private int[] locate(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            int rows = rowsOf(group);
            if (position < rows) {
                return new int[]{group, position - 1};
            }
            position -= rows;
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += rowsOf(group);
        }
        return count;
    }

    /** Group types are doubled (even); every child row has the odd type 1. */
    @Override
    public final int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? getGroupItemViewType(at[0]) * 2 : 1;
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType % 2 == 0
                ? onCreateGroupViewHolder(parent, viewType / 2)
                : onCreateChildViewHolder(parent, 0);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindGroupViewHolder(holder, at[0], expanded.get(at[0]), payloads);
        } else {
            onBindChildViewHolder(holder, at[0], at[1], payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }
}
