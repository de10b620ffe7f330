/*
 * Decides whether a list needs refreshing by comparing old and new items position by position with
 * a comparator supplied by the caller.
 */
package de.zennetor.homepilot.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ListComparatorComponent<T> {

    private final Comparator<? super T> mComparator;

    public ListComparatorComponent(Comparator<? super T> comparator){
        mComparator = comparator;
    }

    /**
     * Returns true when either list is null, when the sizes differ, or when the comparator gives a
     * nonzero result for any pair at the same index; only equal sizes with every pair comparing
     * zero give false. For example, [a, b] against [b, a] needs an update if the comparator tells
     * a from b. Iteration runs over copies, not over the lists passed in.
     */
    public boolean isUpdateRequired(List<T> oldItems, List<T> newItems){
        boolean result = true;

        if(oldItems != null && newItems != null && oldItems.size() == newItems.size()){


            List<T> oldItemsCopy = new ArrayList<>(oldItems);
            List<T> newItemsCopy = new ArrayList<>(newItems);
            Iterator<T> it1 = oldItemsCopy.iterator();
            Iterator<T> it2 = newItemsCopy.iterator();

            // an update is only required if some pair of items differs
            result = false;

            while(it1.hasNext()) {
                T t1 = it1.next();
                T t2 = it2.next();

                int comparisonResult = mComparator.compare(t1, t2);
                if(comparisonResult != 0){
                    result = true;
                    break;
                }

            }

        }

        return result;
    }
}
