/*
 * Contract for filling the Application's injected fields from a component.
 */
package app.di;

import com.raltefen.memorieyes.Application;

public interface ApplicationInjector {
    void injectApplication(Application application);
}
