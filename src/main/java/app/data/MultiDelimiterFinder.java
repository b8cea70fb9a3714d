/*
 * Finds, from a start index, the first position in a text where one of a list of delimiters
 * occurs. It returns a Pair of that position and the matched delimiter's length, or null when
 * nothing matches. A list of exactly one delimiter is searched with one q_2.L call. Any other list
 * is scanned position by position, testing every delimiter at each position.
 */
package app.data;

import A8.Function2;

import B8.Intrinsics;

import G8.d_2;
import G8.f_2;

import J8.o_2;
import J8.q_2;

import m8.Pair;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * The delimiters list is read on every call, so its contents must be Strings.
 */
public final class MultiDelimiterFinder implements Function2 {
    public final List delimiters;

    public MultiDelimiterFinder(List delimiters) {
        this.delimiters = delimiters;
    }

    @Override
    public final Object invoke(Object obj, Object index) {
        Pair pair;
        CharSequence charSequence = (CharSequence) obj;
        int startIndex = ((Integer) index).intValue();
        Intrinsics.e("$this$DelimitedRangesSequence", charSequence);
        List list = this.delimiters;
        // Only the one-delimiter case uses the direct search; empty lists and lists of two or more
        // take the scan below.
        if (list.size() == 1) {
            int size = list.size();
            if (size == 0) {
                throw new NoSuchElementException("List is empty.");
            }
            if (size != 1) {
                throw new IllegalArgumentException("List has more than one element.");
            }
            String delimiter = (String) list.get(0);
            int found = q_2.L(charSequence, delimiter, startIndex, 4);
            if (found >= 0) {
                pair = new Pair(Integer.valueOf(found), delimiter);
            } else {
                pair = null;
            }
        } else {
            // A negative startIndex is clamped to 0, so -3 starts the scan at position 0.
            int i = startIndex < 0 ? 0 : startIndex;
            d_2 range = new f_2(i, charSequence.length(), 1);
            // The String and non-String branches scan the same way and differ only in the matching
            // call used.
            boolean isString = charSequence instanceof String;
            int step = range.n;
            int last = range.m;
            if (isString) {
                pair = null;
                // The loop runs only when the range is not empty in the direction of step;
                // otherwise pair stays null.
                if ((step > 0 && i <= last) || (step < 0 && last <= i)) {
                    while (true) {
                        Object match = null;
                        // Delimiters are tested in list order and the first match wins, so at a
                        // given position an earlier delimiter is chosen over a longer later one.
                        for (Object candidate : list) {
                            if (o_2.z(0, i, ((String) candidate).length(), (String) candidate, (String) charSequence, false)) {
                                match = candidate;
                                break;
                            }
                        }
                        String matched = (String) match;
                        if (matched != null) {
                            pair = new Pair(Integer.valueOf(i), matched);
                            break;
                        } else if (i == last) {
                            break;
                        } else {
                            i += step;
                        }
                    }
                }
            } else {
                pair = null;
                if ((step > 0 && i <= last) || (step < 0 && last <= i)) {
                    while (true) {
                        Object match = null;
                        for (Object candidate : list) {
                            if (q_2.Q((String) candidate, 0, charSequence, i, ((String) candidate).length(), false)) {
                                match = candidate;
                                break;
                            }
                        }
                        String matched = (String) match;
                        if (matched != null) {
                            pair = new Pair(Integer.valueOf(i), matched);
                            break;
                        } else if (i == last) {
                            break;
                        } else {
                            i += step;
                        }
                    }
                }
            }
        }
        if (pair != null) {
            // Only the length of the matched delimiter is returned; a match of ";;" at position 5
            // gives (5, 2).
            return new Pair(pair.first, Integer.valueOf(((String) pair.second).length()));
        }
        return null;
    }
}
