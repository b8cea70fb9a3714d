/*
 * Serves two unrelated callbacks from one stored object. The config constructor makes it a task
 * completion callback, and the CurveParameters constructor makes it a double transfer function.
 * Each method casts the stored object to its own type, so an instance must only be used through
 * the role its constructor set up.
 */
package app.di;

import colorspace.CurveParameters;
import colorspace.DoubleTransfer;
import colorspace.TransferFunctions;
import com.raltefen.memorieyes.Application;
import config.ConfigSource;
import tasks.AsyncResult;
import tasks.CompletionCallback;

public final class CompletionListener implements CompletionCallback, DoubleTransfer {
    public final Object dependency;

    public CompletionListener(Application application, ConfigSource config) {
        // The application argument is not stored; only the config is kept.
        this.dependency = config;
    }

    public CompletionListener(CurveParameters parameters) {
        this.dependency = parameters;
    }

    @Override // tasks.CompletionCallback
    public void onComplete(AsyncResult task) {
        int i = Application.defaultCode;
        B8.o_2.e("task", task);
        // The config is applied only when the task succeeded, and failed tasks are ignored here.
        if (task.isSuccessful()) {
            Application.applyConfig((ConfigSource) this.dependency);
        }
    }

    @Override // colorspace.DoubleTransfer
    public double transfer(double d) {
        float[] coefficients = TransferFunctions.coefficients;
        // Delegates to TransferFunctions.apply with the stored parameters and the input value.
        return TransferFunctions.apply(((CurveParameters) this.dependency), d);
    }
}
