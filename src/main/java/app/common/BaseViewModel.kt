/*
 * Base view model that keeps one screen's state as a StateFlow of UiState, starting at Loading,
 * and sends one-off effects through a channel. When it is created, it logs a screen view.
 * launchTask runs work on the IO dispatcher. A failure goes to the crash reporter and, optionally,
 * the snackbar; a success calls onSuccess and can then log a select-content event. clearState and
 * resetState save the current Success before replacing it, so a later updateState can build on
 * that data instead of the initial state.
 */
package app.common

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.crash.CrashReporter
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import app.state.ErrorType
import app.state.Result as UiState
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class BaseViewModel<S : Any, V : UiAction>(
    private val screenName: String,
    private val analyticsManager: ContentSelectionTracker,
    protected val snackbar: SnackbarManager,
    initialState: S,
    sharedPrefs: SharedPrefs
) : ViewModel() {

    /** The constructor under the argument names some view models give it (same values). */
    constructor(vmName: String, sharePrefs: SharedPrefs, analyticsManager: ContentSelectionTracker, snackbarMessage: SnackbarManager, initialState: S) :
        this(vmName, analyticsManager, snackbarMessage, initialState, sharePrefs)

    private val initialeState: S = initialState

    private var lastSuccess: UiState.Success<S>? = null
    /**
     * Read once, from the stored "app_language" value or else the device language. Only "fr" gives
     * French; "en" and every other code give Locale.US, so a German device with no stored value
     * gets US.
     */
    @JvmField
    val locale = when (
        sharedPrefs.getString(
            "app_language",
            Locale.getDefault().language
        )
    ) {
        "fr" -> Locale.FRENCH
        "en" -> Locale.US
        else -> Locale.US
    }

    private val _state = MutableStateFlow<UiState<S>>(UiState.Loading)
    val state: StateFlow<UiState<S>> = _state

    /**
     * A rendezvous channel read with receiveAsFlow: each effect reaches only one collector, and
     * send waits until a collector takes it.
     */
    private val effectChannel = Channel<V>()
    val effectFlow = effectChannel.receiveAsFlow()

    init {
        // An empty screen name logs no screen view.
        if (screenName.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("screen_name", screenName)
            analyticsManager.analytics.logEvent("screen_view", bundle)
        }
    }

    fun launchTask(
        method: String? = null,
        itemId: String? = null,
        itemCategory: String? = null,
        networkError: Boolean = false,
        showError: Boolean = true,
        onSuccess: ((Any?) -> Unit)? = null,
        onError: (() -> Unit)? = null,
        task: suspend () -> Any?
    ) {
        viewModelScope.launch {
            // runCatching also catches CancellationException, so the check below rethrows it to
            // keep scope cancellation working instead of reporting it as an error.
            runCatching {
                withContext(Dispatchers.IO) {
                    task()
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                CrashReporter.get().record(throwable)
                // networkError only chooses which message the snackbar shows; it does not change
                // whether the failure is recorded.
                if (showError) {
                    snackbar.showError(
                        if (networkError)
                            ErrorType.NETWORK
                        else
                            ErrorType.UNKNOWN
                    )
                }
                onError?.invoke()
            }.onSuccess { data ->
                onSuccess?.invoke(data)
                // Analytics are logged only after onSuccess returns, and only when all three
                // strings are set: method "play", itemId "42" with a null category logs nothing.
                if (method != null && itemId != null && itemCategory != null) {
                    trackAnalytics(
                        itemId = itemId,
                        method = method,
                        itemCategory = itemCategory
                    )
                }

            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun currentState(): S {
        // state.value is a property read twice, so it cannot be smart-cast, and the generic type
        // is erased, hence the unchecked cast.
        if (state.value is UiState.Success) {
            return (state.value as UiState.Success<S>).data
        }
        // Unlike updateState, this ignores lastSuccess, so after clearState it returns the initial
        // state.
        return initialeState
    }

    /**
     * The base version reacts only to AnalyticsSelectContent; any other action does nothing unless
     * a subclass handles it.
     */
    open fun handleAction(action: BaseActions) {
        // Optionally override in subclasses
        when (action) {
            is AnalyticsSelectContent -> {
                trackAnalytics(
                    itemId = action.itemId,
                    method = action.method,
                    itemCategory = action.itemCategory
                )
            }
        }

    }

    protected fun trackAnalytics(
        itemId: Any,
        method: String,
        itemCategory: String
    ) {
        analyticsManager.logSelectContent(
            screenName = screenName,
            itemId = itemId,
            method = method,
            itemCategory = itemCategory
        )
    }

    fun sendEffect(effect: V) {
        // Launched so the caller does not suspend; if nothing collects, the coroutine waits until
        // a collector appears or the scope is cancelled.
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    /**
     * Saving the Success first lets updateState resume from that data once the screen leaves the
     * error.
     */
    fun clearState() {
        when (val current = _state.value) {
            is UiState.Success -> lastSuccess = current
            else -> {}
        }
        _state.value = UiState.Error(0)
    }

    fun resetState() {
        when (val current = _state.value) {
            is UiState.Success -> lastSuccess = current
            else -> {}
        }
        _state.value = UiState.Loading
    }

    /**
     * The transform is applied to the newest data available: the current Success, else
     * lastSuccess, else initialState. For example, after resetState on Success(a), update runs on
     * a.
     */
    fun updateState(update: S.() -> S) {
        when (val current = _state.value) {
            is UiState.Success -> {
                _state.value = UiState.Success(current.data.update())
            }
            else -> {
                lastSuccess?.let { fallback ->
                    _state.value = UiState.Success(fallback.data.update())
                } ?: run {
                    // Reached only when no Success has been seen yet.
                    _state.value = UiState.Success(initialeState.update())
                }
            }
        }
    }

    // The other names the screens and subclasses use for the same operations.
    open fun onAction(action: BaseActions) = handleAction(action)

    /** Replaces the screen state with state (Success). */
    fun setState(state: S) = updateState { state }

    /**
     * A function, so its name does not clash with the state property.
     */
    fun state(update: S.() -> S) = updateState(update)

    /** Shows loading again (resetState). */
    fun showLoading() = resetState()

    /**
     * Recomputed on each read with the same fallback as currentState().
     */
    val currentState: S get() = currentState()

    /** trackAnalytics under the names some subclasses give its arguments (same order). */
    protected fun trackAnalytics(contentId: String, eventName: String, sourceScreen: String) =
        trackAnalytics(itemId = contentId as Any, method = eventName, itemCategory = sourceScreen)

    /** The same, for a number (a cache limit in MB). */
    protected fun trackAnalytics(contentId: Int, eventName: String, sourceScreen: String) =
        trackAnalytics(itemId = contentId as Any, method = eventName, itemCategory = sourceScreen)

    /** launchTask under the names the episode screen gives its analytics arguments (this base shows no
     *  progress dialog, so hasDialog changes nothing). */
    fun launchTask(
        title: String?,
        subtitle: String?,
        type: String?,
        hasDialog: Boolean,
        onSuccess: ((Any?) -> Unit)? = null,
        task: suspend () -> Any?
    ) = launchTask(method = title, itemId = subtitle, itemCategory = type, onSuccess = onSuccess, task = task)
}
