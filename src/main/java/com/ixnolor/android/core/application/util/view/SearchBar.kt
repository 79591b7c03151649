/*
 * A search field with a search button, a clear button and a progress bar. It exposes the typed
 * text as reactive streams. `refreshTrigger` merges text changes with taps on the search button,
 * removes repeats, and debounces on the main thread. Taps reach the stream through a
 * PublishSubject that `toggleSearch` feeds. Listeners and the text watcher are installed in
 * `onAttachedToWindow`.
 */
package com.ixnolor.android.core.application.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import app.rx3.Driver
import io.reactivex.rxjava3.core.Flowable
import com.jakewharton.rxbinding4.widget.textChanges
import app.ui.player.SearchBarAction
import app.ui.player.SearchBarClickListener
import app.ui.player.SearchBarTextWatcher
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class SearchBar(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0), org.koin.core.component.KoinComponent {

    /**
     * Resolved on first use, under a lock, so construction does not depend on the lookup.
     */
    private val schedulers: app.threading.AppSchedulers by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        { app.media.DependencyLookup(18, this).invoke() as app.threading.AppSchedulers }
    )

    /**
     * If any of the four child IDs is absent, construction fails with that ID's resource name.
     */
    private val binding: app.binding.SearchBarBinding = run {
        val view = LayoutInflater.from(context).inflate(2131558766, this, false)
        addView(view)
        var missingId = 2131362223
        val editText: EditText? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362223)
        if (editText != null) {
            missingId = 2131362488
            val imageButton: AppCompatImageButton? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362488)
            if (imageButton != null) {
                missingId = 2131362527
                val secondImageButton: AppCompatImageButton? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362527)
                if (secondImageButton != null) {
                    missingId = 2131363041
                    val progressBar: ProgressBar? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363041)
                    if (progressBar != null) {
                        return@run app.binding.SearchBarBinding(
                            view as FrameLayout,
                            editText,
                            imageButton,
                            secondImageButton,
                            progressBar,
                            2
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Emits only to subscribers that are present when `toggleSearch` fires; earlier taps are not
     * replayed.
     */
    private val triggerSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()

    /**
     * Kept in one field so `onAttachedToWindow` can remove the same instance before adding it
     * again.
     */
    private val textWatcher = SearchBarTextWatcher(0, this)

    var hint: String? = null
        set(value) {
            field = value
            searchEditText.hint = value
        }

    /**
     * Must come after `binding`, because the `hint` setter writes to the edit text that the
     * binding holds.
     */
    init {
        val attributes = context.theme
            .obtainStyledAttributes(attrs, com.ixnolor.android.core.application.R.styleable.SearchBarView, 0, 0)

        try {
            hint = attributes.getString(0)

        } finally {

            attributes.recycle()
        }
    }

    private val searchEditText: EditText
        get() =
            binding.editSearch as EditText

    private val clearButton: ImageButton
        get() =
            binding.imageButtonClear as AppCompatImageButton

    private val searchActivityIndicator: ProgressBar
        get() =
            binding.searchLoadingBar as ProgressBar

    private val searchButton: ImageView
        get() =
            binding.imageViewSearch as AppCompatImageButton

    /**
     * The getter never returns null; an empty field yields "". Setting null clears the field and
     * puts the cursor at 0.
     */
    var text: String?
        get() =
            searchEditText
                .text
                .toString()
        set(value) {
            searchEditText.setText(if (value != null) app.tracing2.AppTraceUtils.toEditable(value) else null)
            // Moves the cursor to the end of the new text, for example to position 5 after setting
            // "hello".
            searchEditText.setSelection(value?.length ?: 0)
        }

    /**
     * This is the same view as `searchEditText`, made public.
     */
    val editText: EditText
        get() =
            binding.editSearch as EditText

    /**
     * A stream of editText's current query text.
     * The value is updated on every editText's text change.
     */
    private val queryDriver: Driver
        get() =
            app.util2.CoreUtils
                .observeDefault(searchEditText.textChanges().map { it.toString() })

    /**
     * A stream of refresh triggers, fed by the search button and by text changes,
     * debounced by 200ms.
     */
    val refreshTrigger: Driver
        get() {
            // Each read of this property builds a new chain. The text branch emits the current
            // text as soon as it is subscribed, and then emits every change after that.
            val trigger = Driver(Flowable.merge(queryDriver.source, searchTrigger.source), queryDriver.sharingStrategy)
                .map(app.maintabs.DispatchLambda(28))
                .distinctUntilChanged()
            // Values pass on only after 200 ms with no further input, so typing "ab" quickly
            // yields a single emission. The timer runs on the main-thread scheduler.
            val unit = TimeUnit.MILLISECONDS
            val scheduler: io.reactivex.rxjava3.core.Scheduler = (schedulers as app.threading.DefaultSchedulerProvider).getMainThread()
            val source: Flowable<*> = trigger.source
            val debounced = source.debounce(200L, unit, scheduler)
            return Driver(debounced, trigger.sharingStrategy)
        }

    private val searchTrigger: Driver
        get() =
            app.util2.CoreUtils
                .observeDefault(triggerSubject)
                .flatMap(SearchBarAction(this, 0)::apply)

    /**
     * The caller's CompositeDisposable owns the subscription, so disposing it stops the work
     * started here.
     */
    fun addSubscription(
        driver: Driver, disposable: io.reactivex.rxjava3.disposables.CompositeDisposable
    ) {

        disposable.add(
            driver
                .map(SearchBarAction(this, 1)::apply)
                .subscribeDefault()
        )
    }

    /**
     * Sets the loading state of the search bar.
     */
    fun setLoading(isLoading: Boolean) {
        // The progress bar and the search button never show at the same time.
        searchActivityIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        searchButton.visibility = if (!isLoading) View.VISIBLE else View.GONE
    }

    override fun getKoin(): org.koin.core.Koin =
        super.getKoin()

    /**
     * Listeners are (re)installed on each attach. Removing the watcher before adding it keeps
     * repeated attaches from stacking copies.
     */
    override fun onAttachedToWindow() {

        super.onAttachedToWindow()

        searchButton
            .setOnClickListener(SearchBarClickListener(this, 0))

        searchEditText
            .removeTextChangedListener(textWatcher)
        searchEditText
            .addTextChangedListener(textWatcher)

        clearButton
            .setOnClickListener(SearchBarClickListener(this, 1))

        // Every attach starts in the idle state, with the search button visible.
        setLoading(false)

    }

    companion object {

        @JvmStatic
        fun getClearButton(bar: SearchBar): ImageButton = bar.clearButton

        /** The search button, which submits the query (SearchBarClickListener kind 0). */
        @JvmStatic
        fun getSubmitButton(bar: SearchBar): ImageView = bar.searchButton

        /**
         * Clears the Editable in place, so text watchers and `textChanges` subscribers see the
         * field become empty.
         */
        @JvmStatic
        fun clearText(bar: SearchBar) {
            bar.searchEditText.text.clear()
        }

        @JvmStatic
        fun toggleSearch(bar: SearchBar) {

            // Emits before the keyboard and focus are changed, so a tap always reaches
            // `searchTrigger` subscribers.
            bar.triggerSubject.onNext(Unit)

            val context = bar.context
            if (context != null) {
                val searchEditText: View = bar.searchEditText
                val systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                (systemService as InputMethodManager).toggleSoftInputFromWindow(searchEditText.windowToken, 2, 0)
            }

            // Flips focus: a focused field loses it, and an unfocused field requests it.
            if (bar.searchEditText.isFocused) {
                bar.searchEditText.clearFocus()
            } else {
                bar.searchEditText.requestFocus()
            }
        }

        /**
         * Gives outside callers access to the private text stream.
         */
        @JvmStatic
        fun queryDriverOf(bar: SearchBar): Driver {
            return bar.queryDriver
        }
    }

}
