/*
 * Contract for filling an AppActivity's injected fields from a component.
 */
package app.di;

import com.raltefen.memorieyes.AppActivity;

public interface ActivityInjector {
    void injectActivity(AppActivity appActivity);
}
