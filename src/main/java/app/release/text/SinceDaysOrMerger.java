package app.release.text;

/**
 * Kind 0 builds a days-since label. Any other kind folds one context element into an accumulator.
 */
public final class SinceDaysOrMerger implements A8.p_2 {
	public final int kind;

	public SinceDaysOrMerger(int i) {
		this.kind = i;
	}

	@Override
	public final Object g(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				String daysSince = (String) obj;
				String date = (String) obj2;
				B8.o_2.e("daysSince", daysSince);
				B8.o_2.e("date", date);
				return "Since " + daysSince + " days - " + date;
			default:
				q8.g_2 acc = (q8.g_2) obj;
				q8.g_2.a_2 element = (q8.g_2.a_2) obj2;
				B8.o_2.e("acc", acc);
				B8.o_2.e("element", element);
				q8.g_2 minusKey = acc.E0(element.getKey());
				q8.h_2 emptyCoroutineContext = q8.h_2.l;
				// If removing the element's key leaves the empty context, the element alone is the
				// result.
				if (minusKey == emptyCoroutineContext) {
					return element;
				}
				q8.f_2.a_2 key = q8.f_2.a_2.l;
				q8.f_2 interceptor = minusKey.F(key);
				q8.g_2 minusKey2;
				// An entry under key l in the remainder is pulled out and placed first, so it
				// stays outermost.
				return interceptor == null ? new q8.d_2(element, minusKey) : (minusKey2 = minusKey.E0(key)) == emptyCoroutineContext ? new q8.d_2(interceptor, element) : new q8.d_2(interceptor, new q8.d_2(element, minusKey2));

		}
	}
}
