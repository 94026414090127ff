/*
 * Searches a run of a RecyclerView's child views, in either direction, for the first one whose
 * span overlaps the range start..end, or, when asked, for one lying wholly inside it. The layout
 * manager is read once in the constructor, so a manager set on the view later is not seen here.
 */
package app.logout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import i.u.a.t;
import i.u.a.u;
import i.u.a.v;

public class RecyclerViewHelper {
    public final RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;

    public RecyclerViewHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        layoutManager = recyclerView.getLayoutManager();
    }

    /**
     * Walks from fromIndex toward toIndex, excluding toIndex, stepping +1 or -1: from 0 to 5
     * visits 0..4, and from 4 to -1 visits 4..0.
     */
    public View findVisibleChild(int fromIndex, int toIndex, boolean completelyVisible,
                                 boolean acceptPartiallyVisible) {
        v helper;
        if (layoutManager.canScrollVertically()) {
            helper = new u(layoutManager);
        } else {
            helper = new t(layoutManager);
        }
        final int start = helper.k();
        final int end = helper.g();
        final int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = layoutManager.getChildAt(i);
            final int childStart = helper.e(child);
            final int childEnd = helper.b(child);
            if (childStart < end && childEnd > start) { // at least partially visible
                if (completelyVisible) {
                    // A child lying wholly inside start..end wins at once. Otherwise the first
                    // child that only overlaps is kept as a fallback, if acceptPartiallyVisible is
                    // set.
                    if (childStart >= start && childEnd <= end) {
                        return child;
                    } else if (acceptPartiallyVisible && partiallyVisible == null) {
                        partiallyVisible = child;
                    }
                } else {
                    return child;
                }
            }
        }
        // Null when no child overlaps, or when only overlapping children were found and
        // acceptPartiallyVisible is false.
        return partiallyVisible;
    }
}
