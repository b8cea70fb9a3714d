/*
 * Static helpers for packed-float geometry, pair-wise array edits, resource lookups and view
 * parents, plus a c4.M_2 supplier whose a() result is chosen by kind. getColorStateList first
 * checks a cache shared under the o1.f_2.c lock and keyed by resources and theme. On a miss it
 * inflates XML color lists and stores them for later calls. The geometry helpers read two 32-bit
 * floats from one long, with the high half first.
 */
package app.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.gms.internal.measurement.y5_2;

import java.util.List;
import java.util.WeakHashMap;

public class ResourcesCompatHelper implements c4.M_2 {
            public static final int stabilityFirst = 0;
            public static final int stabilitySecond = 0;
            public static final int stabilityThird = 0;
            public static final int stabilityFourth = 0;
            /**
             * Selects the branch taken by a(): 5, 6, 7, or any other value.
             */
            public final int kind;

            public ResourcesCompatHelper(int kind) {
                this.kind = kind;
            }

            // Builds a rounded rectangle whose four corners share the same radius.
            public static final n0.e_2 uniformRoundRect(float left, float top, float right, float bottom, long cornerRadius) {
                // The high 32 bits hold the x radius and the low 32 bits hold the y radius, as raw
                // float bits.
                float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
                float radiusY = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
                // Repacks the two floats in the same layout (x high, y low); the one long is then
                // passed for all four corners.
                long packedRadius = (long) Float.floatToRawIntBits(radiusX) << 32
                        | 0xffffffffL & Float.floatToRawIntBits(radiusY);
                return new n0.e_2(left, top, right, bottom, packedRadius, packedRadius, packedRadius, packedRadius);
            }

            // Smallest of the per-axis ratios between the target size and the source size.
            public static final float minScale(long size, long targetSize) {
                // Example: size 200x100 and target 100x100 give min(0.5, 1.0) = 0.5. A zero source
                // dimension gives infinity or NaN from float division.
                return Math.min(Float.intBitsToFloat((int) (targetSize >> 32)) / Float.intBitsToFloat((int) (size >> 32)),
                        Float.intBitsToFloat((int) (targetSize & 0xffffffffL)) / Float.intBitsToFloat((int) (size & 0xffffffffL)));
            }

            public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
                // The result is two slots longer; key and value go at index and index + 1, and
                // A0.u_2.l and A0.u_2.h fill the rest from the input. index must be at most
                // array.length, or the writes throw ArrayIndexOutOfBoundsException.
                Object[] copy = new Object[array.length + 2];
                A0.u_2.l(0, index, 6, array, copy);
                A0.u_2.h(index + 2, index, array.length, array, copy);
                copy[index] = key;
                copy[index + 1] = value;
                return copy;
            }

            public static final Object[] removePair(int index, Object[] array) {
                // An input shorter than two elements gives a negative size and
                // NegativeArraySizeException.
                Object[] copy = new Object[array.length - 2];
                A0.u_2.l(0, index, 6, array, copy);
                A0.u_2.h(index, index + 2, array.length, array, copy);
                return copy;
            }

            public static final Object[] removeAt(int index, Object[] array) {
                // An empty input gives a negative size and NegativeArraySizeException.
                Object[] copy = new Object[array.length - 1];
                A0.u_2.l(0, index, 6, array, copy);
                A0.u_2.h(index, index + 1, array.length, array, copy);
                return copy;
            }

            public static ColorStateList getColorStateList(Context context, int id) {
                Resources resources = context.getResources();
                Resources.Theme theme = context.getTheme();
                // Cached entries are grouped under this resources-and-theme key.
                o1.f_2.b_2 cacheKey = new o1.f_2.b_2(resources, theme);
                Object lock;
                lock = o1.f_2.c;
                ColorStateList result;
                ColorStateList cached;
                // The labeled block lets a matching entry leave the synchronized section early
                // with cached set.
                lookup: {
                    synchronized (lock) {
                        SparseArray<o1.f_2.a_2> entries = o1.f_2.b.get(cacheKey);
                        result = null;
                        if (entries != null && entries.size() > 0) {
                            o1.f_2.a_2 entry = entries.get(id);
                            if (entry != null) {
                                // An entry is reused only when its stored configuration equals the
                                // current one and its theme hash matches, with 0 standing for a
                                // null theme. A stale entry is removed so a fresh one is built
                                // below.
                                if (entry.b.equals(resources.getConfiguration())
                                        && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                                    cached = entry.a;
                                    break lookup;
                                }
                                entries.remove(id);
                            }
                        }
                        cached = null;
                    }
                }
                if (cached != null) {
                    return cached;
                }
                // Each thread keeps one TypedValue and reuses it on later calls.
                ThreadLocal<TypedValue> typedValueHolder = o1.f_2.a;
                TypedValue value = typedValueHolder.get();
                if (value == null) {
                    value = new TypedValue();
                    typedValueHolder.set(value);
                }
                // resolveRefs is true, so references are followed to the final value before its
                // type is checked.
                resources.getValue(id, value, true);
                int type = value.type;
                // Plain color values are left to the framework; everything else is inflated from XML.
                if (type < 28 || type > 31) {
                    XmlResourceParser parser = resources.getXml(id);
                    try {
                        // An inflation failure is logged and leaves result null, which sends the
                        // call to the framework lookup below.
                        result = o1.c_2.a(resources, parser, theme);
                    } catch (Exception e) {
                        Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                    } finally {
                        parser.close();
                    }
                }
                if (result != null) {
                    Object cacheLock;
                    cacheLock = o1.f_2.c;
                    // Only XML-inflated lists are cached; framework results are returned without
                    // being stored.
                    synchronized (cacheLock) {
                        WeakHashMap<o1.f_2.b_2, SparseArray<o1.f_2.a_2>> cache = o1.f_2.b;
                        SparseArray<o1.f_2.a_2> entries = cache.get(cacheKey);
                        if (entries == null) {
                            entries = new SparseArray<>();
                            cache.put(cacheKey, entries);
                        }
                        // Later calls find this entry in the lookup above.
                        entries.append(id, new o1.f_2.a_2(result, cacheKey.a.getConfiguration(), theme));
                    }
                } else {
                    result = resources.getColorStateList(id, theme);
                }
                return result;
            }

            public static Drawable getDrawable(Context context, int id) {
                return n.A_2.b().c(context, id);
            }

            // Falls back to a parent stored in the view's tag when it has no attached parent.
            public static final ViewParent getViewParent(View view) {
                ViewParent parent = view.getParent();
                if (parent != null) {
                    return parent;
                }
                // With no tag, or a tag that is not a ViewParent, the method returns null.
                Object tag = view.getTag(2131230920);
                if (tag instanceof ViewParent) {
                    return (ViewParent) tag;
                }
                return null;
            }

            public static final int indexSegment(int hash, int shift) {
                // Shift binds tighter than &, so this takes five bits. Example: hash 0x2A0 with
                // shift 5 gives 21. The mask keeps the result between 0 and 31, even for negative
                // hashes.
                return hash >> shift & 0x1f;
            }

            // True when every corner has the same radius and that radius is equal on both axes.
            public static final boolean hasUniformCorners(n0.e_2 roundRect) {
                // e's halves are compared bitwise, so 0.0 and -0.0 differ; f, g and h must equal e
                // exactly.
                long topLeft = roundRect.e;
                return topLeft >>> 32 == (0xffffffffL & topLeft) && topLeft == roundRect.f && topLeft == roundRect.g && topLeft == roundRect.h;
            }

            @Override
            public Object a() {
                // Kinds 5, 6 and 7 each return a value read from a different measurement-library
                // object; any other kind returns y() of l5_2.m.get() as an Integer.
                switch (this.kind) {
                    case 5:
                        List list1 = c4.O_2.a;
                        return ((y5_2) x5_2.m.l.l).c();
                    case 6:
                        List list2 = c4.O_2.a;
                        return c6_2.m.get().f();
                    case 7:
                        List list3 = c4.O_2.a;
                        return Integer.valueOf((int) l5_2.m.get().E());
                    default:
                        List list4 = c4.O_2.a;
                        return Integer.valueOf((int) l5_2.m.get().y());
                }
            }
        }
