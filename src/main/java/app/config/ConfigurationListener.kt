package app.config

import android.content.res.Configuration
import app.util.ValueListener
import app.view.ConfigurationOwner

/**
 * Contract for components that register Configuration callbacks with an attached owner.
 */
public interface ConfigurationListener {
    public fun attachOwner(owner: ConfigurationOwner)

    /** Adds a callback that receives a [Configuration]. */
    public fun addConfigurationListener(callback: ValueListener<Configuration>)
}
