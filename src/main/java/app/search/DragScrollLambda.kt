/*
 * Packs five unrelated callbacks into one function object. invoke switches on kind, casts captured
 * and arg to the types that branch expects, and runs that body. If kind and captured don't match,
 * the first cast throws ClassCastException. Kind 1 is the largest: it applies a float delta to a
 * captured state, carries sub-half remainders in state.g, and applies a new measurement or falls
 * back to a remeasurement. It then queues, cancels or triggers prefetch handles for the line just
 * past the visible edge. Kinds 2 and 3 and the default branch are short single steps.
 */
package app.search

import E.Z_2
import S.B1_2
import S.G1_2
import V.o1_2

// Holds several small lambdas; kind picks the body that runs.
internal class DragScrollLambda(
    private val kind: Int,
    private val captured: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 indexes captured with arg and ignores the element. An index out of range
                // throws, and otherwise the result is always null.
                val index = (arg as Number).toInt()
                (captured as List<*>)[index]
                null
            }
            1 -> {
                // The sign is flipped here and again on return, so the caller gets back the amount
                // used in its own sign convention.
                var delta = -(arg as Number).toFloat()
                val state = captured as D.W_2
                // The delta is dropped when it is negative and state.d() is false, or positive and
                // state.a() is false. state.g is then left untouched and the branch returns -0.0f.
                if (delta < 0.0f && !state.d() || delta > 0.0f && !state.a()) {
                    delta = 0.0f
                } else {
                    // Every path below leaves |state.g| at most 0.5 on exit, so a larger value
                    // here means state.g changed between calls. z.b_2.c only reports this, and
                    // execution carries on.
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        z.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.g += delta
                    // Amounts of 0.5 or less stay in state.g for the next call, so small deltas
                    // add up: three deltas of -0.2 reach -0.6 on the third call and only then get
                    // measured.
                    if (Math.abs(state.g) > 0.5f) {
                        // pending keeps the value before measurement, so the amount used can later
                        // be read as pending minus whatever state.g holds afterwards.
                        val pending = state.g
                        val intDelta = D8.a_2.b(pending)
                        var measureResult: D.J_2? = (state.e.value as D.J_2).l(intDelta, !state.b_4)
                        if (measureResult != null) {
                            val approach = state.c
                            // When state.c is set, both results must be non-null. A null from
                            // approach.l discards measureResult too and sends control to the
                            // fallback branch, and state.c is replaced only on success.
                            if (approach != null) {
                                val approachResult = approach.l(intDelta, true)
                                if (approachResult != null) {
                                    state.c = approachResult
                                } else {
                                    measureResult = null
                                }
                            }
                        }
                        val prefetchScope = state.p
                        val prefetchStrategy = state.a_5
                        if (measureResult != null) {
                            // state.f applies the result and may change state.g, so consumed =
                            // pending - state.g. For example, pending -10.3 with state.g left at
                            // -0.3 gives consumed -10.
                            state.f(measureResult, state.b_4, true)
                            state.r.value = Unit
                            val consumed = pending - state.g
                            // Prefetching runs only while state.i is true and the result lists at
                            // least one item.
                            if (state.i) {
                                if (!measureResult.h().isEmpty()) {
                                    // A negative consumed counts as forward, and the target
                                    // becomes the line after the last item. Otherwise it is the
                                    // line before the first item. The line comes from h() when
                                    // vertical and i() otherwise.
                                    val forward = consumed < 0.0f
                                    val line: Int
                                    val index: Int
                                    if (forward) {
                                        val lastItem = n8.t_2.U(measureResult.h())
                                        line = (if (measureResult.c() == w.N_2.Vertical) lastItem.h() else lastItem.i()) + 1
                                        index = n8.t_2.U(measureResult.h()).index + 1
                                    } else {
                                        val firstItem = n8.t_2.N(measureResult.h())
                                        line = (if (measureResult.c() == w.N_2.Vertical) firstItem.h() else firstItem.i()) - 1
                                        index = n8.t_2.N(measureResult.h()).index - 1
                                    }
                                    // This bound stops prefetching past either end: a last item at
                                    // index 49 with i() = 50 gives 50, which fails the check.
                                    if (index >= 0 && index < measureResult.i()) {
                                        val prefetchedLine = prefetchStrategy.a
                                        val handles = prefetchStrategy.b
                                        // A line equal to the one recorded last time adds no new
                                        // requests; only the edge check further down runs again.
                                        if (line != prefetchedLine && line >= 0) {
                                            // Turning around cancels every handle held, because
                                            // those were queued for the opposite edge.
                                            if (prefetchStrategy.c != forward) {
                                                val content = handles.l
                                                val count = handles.n
                                                for (k in 0 until count) {
                                                    (content[k] as Z_2.b_2).cancel()
                                                }
                                            }
                                            prefetchStrategy.c = forward
                                            prefetchStrategy.a = line
                                            // handles.j() runs after the new direction and line
                                            // are recorded and before any new request is appended.
                                            handles.j()
                                            val requests = ArrayList<Any?>()
                                            val lazyState = prefetchScope.a
                                            // The line's items are read between f0.h_2.a_2.b and
                                            // the finally block. That block passes the saved
                                            // snapshot, previous value and read observer to
                                            // f0.h_2.a_2.d even if the read throws.
                                            val snapshot = f0.h_2.a_2.a()
                                            val readObserver = snapshot?.e()
                                            val previous = f0.h_2.a_2.b(snapshot)
                                            try {
                                                val measured: D.J_2? =
                                                    if (lazyState.b_4) lazyState.c else lazyState.e.value as D.J_2
                                                if (measured != null) {
                                                    // measured.k maps the line number to m8.h_2 pairs.
                                                    // Each pair's l, as an Int, and its f1.a_2's a are
                                                    // passed to lazyState.o.a, which yields one request.
                                                    val lineItems = (measured.k as (Int) -> Any?)(line) as List<*>
                                                    val size = lineItems.size
                                                    for (k in 0 until size) {
                                                        val pair = lineItems[k] as m8.h_2
                                                        requests.add(
                                                            lazyState.o.a((pair.l as Number).toInt(), (pair.m as f1.a_2).a)
                                                        )
                                                    }
                                                }
                                            } finally {
                                                f0.h_2.a_2.d(snapshot, previous, readObserver)
                                            }
                                            // Requests are inserted at position handles.n, which
                                            // is the current count, so they go after any handles
                                            // already present.
                                            handles.f(handles.n, requests)
                                        }
                                        if (forward) {
                                            val lastItem = n8.t_2.U(measureResult.h())
                                            // This reads the main-axis offset out of a packed
                                            // long: the low 32 bits when vertical, the high 32
                                            // bits otherwise.
                                            val offset = (if (measureResult.c() == w.N_2.Vertical) lastItem.a() and 0xffffffffL
                                            else lastItem.a() shr 32).toInt()
                                            val spacing = measureResult.g()
                                            // With x.d_2.a = 100, offset 500, spacing 8 and j() =
                                            // 560, the left side is 48. A consumed of -60 makes
                                            // the right side 60, so a() is called on every handle.
                                            if (x.d_2.a(lastItem, measureResult.c()) + offset + spacing - measureResult.j() < -consumed) {
                                                val content = handles.l
                                                val count = handles.n
                                                for (k in 0 until count) {
                                                    (content[k] as Z_2.b_2).a()
                                                }
                                            }
                                        } else {
                                            val firstItem = n8.t_2.N(measureResult.h())
                                            // Going backward, consumed is positive here, and a()
                                            // fires on every handle once it exceeds k() minus the
                                            // first item's x.d_2.a value.
                                            if (measureResult.k() - x.d_2.a(firstItem, measureResult.c()) < consumed) {
                                                val content = handles.l
                                                val count = handles.n
                                                for (k in 0 until count) {
                                                    (content[k] as Z_2.b_2).a()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The fallback runs when there is no usable result. It calls
                            // state.j?.x() if set, then repeats the same prefetch steps using the
                            // layout info from state.i() in place of measureResult.
                            val remeasurement = state.j
                            remeasurement?.x()
                            val consumed = pending - state.g
                            val layoutInfo = state.i()
                            if (state.i) {
                                if (!layoutInfo.h().isEmpty()) {
                                    val forward = consumed < 0.0f
                                    val line: Int
                                    val index: Int
                                    if (forward) {
                                        val lastItem = n8.t_2.U(layoutInfo.h())
                                        line = (if (layoutInfo.c() == w.N_2.Vertical) lastItem.h() else lastItem.i()) + 1
                                        index = n8.t_2.U(layoutInfo.h()).index + 1
                                    } else {
                                        val firstItem = n8.t_2.N(layoutInfo.h())
                                        line = (if (layoutInfo.c() == w.N_2.Vertical) firstItem.h() else firstItem.i()) - 1
                                        index = n8.t_2.N(layoutInfo.h()).index - 1
                                    }
                                    // The checks, cancels and requests below work just as in the
                                    // branch above, only against layoutInfo.
                                    if (index >= 0 && index < layoutInfo.i()) {
                                        val prefetchedLine = prefetchStrategy.a
                                        val handles = prefetchStrategy.b
                                        if (line != prefetchedLine && line >= 0) {
                                            if (prefetchStrategy.c != forward) {
                                                val content = handles.l
                                                val count = handles.n
                                                for (k in 0 until count) {
                                                    (content[k] as Z_2.b_2).cancel()
                                                }
                                            }
                                            prefetchStrategy.c = forward
                                            prefetchStrategy.a = line
                                            handles.j()
                                            val requests = ArrayList<Any?>()
                                            val lazyState = prefetchScope.a
                                            val snapshot = f0.h_2.a_2.a()
                                            val readObserver = snapshot?.e()
                                            val previous = f0.h_2.a_2.b(snapshot)
                                            try {
                                                val measured: D.J_2? =
                                                    if (lazyState.b_4) lazyState.c else lazyState.e.value as D.J_2
                                                if (measured != null) {
                                                    val lineItems = (measured.k as (Int) -> Any?)(line) as List<*>
                                                    val size = lineItems.size
                                                    for (k in 0 until size) {
                                                        val pair = lineItems[k] as m8.h_2
                                                        requests.add(
                                                            lazyState.o.a((pair.l as Number).toInt(), (pair.m as f1.a_2).a)
                                                        )
                                                    }
                                                }
                                            } finally {
                                                f0.h_2.a_2.d(snapshot, previous, readObserver)
                                            }
                                            handles.f(handles.n, requests)
                                        }
                                        if (forward) {
                                            val lastItem = n8.t_2.U(layoutInfo.h())
                                            val offset = (if (layoutInfo.c() == w.N_2.Vertical) lastItem.a() and 0xffffffffL
                                            else lastItem.a() shr 32).toInt()
                                            val spacing = layoutInfo.g()
                                            if (x.d_2.a(lastItem, layoutInfo.c()) + offset + spacing - layoutInfo.j() < -consumed) {
                                                val content = handles.l
                                                val count = handles.n
                                                for (k in 0 until count) {
                                                    (content[k] as Z_2.b_2).a()
                                                }
                                            }
                                        } else {
                                            val firstItem = n8.t_2.N(layoutInfo.h())
                                            if (layoutInfo.k() - x.d_2.a(firstItem, layoutInfo.c()) < consumed) {
                                                val content = handles.l
                                                val count = handles.n
                                                for (k in 0 until count) {
                                                    (content[k] as Z_2.b_2).a()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Any leftover above 0.5 counts as not used: it is taken out of delta and
                    // cleared. For example, arg 12 gives delta -12; a leftover of -3 makes delta
                    // -9, so 9 is returned.
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0.0f
                    }
                }
                -delta
            }
            2 -> {
                // Kind 2 re-applies the current value through b.e, when there is one, before
                // storing a new G1_2 built from the given mode in pickerState.f.
                val mode = (arg as G1_2).a
                val pickerState = captured as B1_2
                val current = pickerState.c()
                if (current != null) {
                    val millis = current.toLong()
                    pickerState.d(pickerState.b.e(millis).e)
                }
                pickerState.f.value = G1_2(mode)
                Unit
            }
            3 -> {
                val density = arg as f1.c_2
                val width = (captured as o1_2).value as f1.f_2
                // 0xffffffffL and 0L is always 0, so the low 32 bits stay zero and the high 32
                // hold the H0 result. For example, 300 packs to 1288490188800.
                val packed = (0xffffffffL and 0L) or (density.H0(width.l).toLong() shl 32)
                f1.j(packed)
            }
            else -> {
                (captured as m9.b_2).cancel()
                // Any kind other than 0 through 3 cancels the captured object and returns Unit.
                Unit
            }
        }
    }
}
