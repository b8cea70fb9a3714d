/*
 * Runnable whose kind picks the work: kind 0 passes one ListenerEvent's data to each Listener in
 * the target list, in list order, and any other kind runs the target Runnable, sending an
 * Exception it throws to the outer handler of the ExceptionHandlerHolder in arg.
 */
package tasks;

import events.Listener;
import handlers.ExceptionHandler;
import handlers.ExceptionHandler.ExceptionHandlerHolder;

import java.util.Iterator;
import java.util.List;

public final class DispatchTask implements Runnable {

    public DispatchTask(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.target = obj;
        this.arg = obj2;
    }

    public final int kind;

    public final Object target;

    public final Object arg;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Iterator it = ((List) this.target).iterator();
                while (it.hasNext()) {
                    Listener listener = (Listener) it.next();
                    // A listener that throws ends the loop, so the listeners after it in the list
                    // receive nothing.
                    listener.onEvent(((ListenerEvent) this.arg).data);
                }
                return;
            }
            default: {
                Runnable runnable = (Runnable) this.target;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ExceptionHandlerHolder exceptionHandler = (ExceptionHandlerHolder) this.arg;
                    ExceptionHandler outer = exceptionHandler.outer;
                    outer.handleException(e);
                    return;
                }
            }
        }
    }
}
