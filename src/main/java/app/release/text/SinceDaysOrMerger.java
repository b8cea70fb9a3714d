/*
 * Kind 0 builds "Since <daysSince> days - <date>". Any other kind is the step that folds one
 * element into an accumulated coroutine context, as done when two CoroutineContexts are added.
 */
package app.release.text;

public final class SinceDaysOrMerger implements kotlin.jvm.functions.Function2 {
	public final int kind;

	public SinceDaysOrMerger(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				String daysSince = (String) obj;
				String date = (String) obj2;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(daysSince, "daysSince");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
				return "Since " + daysSince + " days - " + date;
			default:
				kotlin.coroutines.CoroutineContext acc = (kotlin.coroutines.CoroutineContext) obj;
				kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
				// Removing the element's key first means a later element replaces an earlier one
				// with the same key instead of sitting beside it.
				kotlin.coroutines.CoroutineContext minusKey = acc.minusKey(element.getKey());
				kotlin.coroutines.EmptyCoroutineContext emptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
				if (minusKey == emptyCoroutineContext) {
					return element;
				}
				// The ContinuationInterceptor is moved to the outermost position so it stays last.
				// With acc [Job, Dispatcher] and element Name, the result is
				// CombinedContext(CombinedContext(Job, Name), Dispatcher); with acc [Dispatcher]
				// alone, it is CombinedContext(Name, Dispatcher).
				kotlin.coroutines.ContinuationInterceptor.Key key = kotlin.coroutines.ContinuationInterceptor.Key;
				kotlin.coroutines.ContinuationInterceptor interceptor = minusKey.get(key);
				kotlin.coroutines.CoroutineContext minusKey2;
				return interceptor == null ? new kotlin.coroutines.CombinedContext(minusKey, element) : (minusKey2 = minusKey.minusKey(key)) == emptyCoroutineContext ? new kotlin.coroutines.CombinedContext(element, interceptor) : new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(minusKey2, element), interceptor);

		}
	}
}
