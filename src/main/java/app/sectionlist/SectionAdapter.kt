/*
 * Renders session rows for a RecyclerView: each row is one SessionItemModel plus its linked
 * sessions, drawn as a vertical stack of freshly inflated action panels under an optional title.
 * New data arrives through submitList, which diffs on a background thread and swaps the list in
 * the lifecycle scope. onBindViewHolder then rebuilds every panel of a row from scratch and picks
 * each panel's texts, colours, visibilities and click handlers from the item's status. View
 * holders report user actions through four subjects created here, and retryLoad drives the button
 * of an attached row from a loading stream.
 */
package app.sectionlist

import com.ixnolor.android.application.R
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import adapterbinding.FragmentRecyclerBinder
import android.content.res.ColorStateList
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.actions.DividerClickAction
import androidx.core.view.OneShotPreDrawListener
import app.binding.ActionPanelBinding
import app.binding.BannerBinding
import app.discussion.ClickHandler
import eh.ProcessorUtils
import app.navigation.NavigationRunnable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.launch
import com.google.android.material.imageview.ShapeableImageView
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton
import io.reactivex.rxjava3.core.Observable
import java.lang.ref.WeakReference

class SectionAdapter(fragment: IltUnitFragment) : FragmentRecyclerBinder(fragment) {

    /**
     * Only a weak reference to the fragment's lifecycle scope is kept, so the adapter does not
     * hold it alive; once it is cleared, submitList does nothing.
     */
    private val ownerRef = WeakReference(fragment.lifecycleScope)

    /**
     * Each of these four subjects is handed to every view holder in onCreateViewHolder, which
     * emits into them; outside code only gets the Observable from events, so it can subscribe but
     * not emit.
     */
    private val itemClickSubject = PublishSubject.create<Any>()
    val itemClickEvents: Observable<Any> = itemClickSubject.events()

    private val toggleSubject = PublishSubject.create<Any>()
    val toggleEvents: Observable<Any> = toggleSubject.events()

    private val submitSubject = PublishSubject.create<Any>()
    val submitEvents: Observable<Any> = submitSubject.events()

    private val linkSubject = PublishSubject.create<Any>()
    val linkEvents: Observable<Any> = linkSubject.events()

    /**
     * The list the adapter shows. LoadItemsContinuation clears and refills it right before
     * dispatching a diff, so getItemCount matches the diff's new list at the moment of dispatch.
     */
    val items = arrayListOf<SessionItemModel>()

    init {
        initialize()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // A position outside the list yields id 0 instead of throwing; for real rows the id is the
        // sessionId, which the stable ids set in initialize rely on.
        return items.getOrNull(position)?.sessionId?.toLong() ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is the only place holders are made, and it
        // returns an IltUnitViewHolder.
        val holder = viewHolder as IltUnitViewHolder

        // An out-of-range position binds nothing and leaves the holder as it was.
        items.getOrNull(position)?.let { item ->
            holder.itemsByIndex.apply {
                // The panel bindings from the previous bind are dropped, since every panel below
                // is inflated anew and registered again by sessionId.
                clear()
                (holder.binding.root as LinearLayout).apply {
                    // Child 0 is kept and every older panel removed. For example, a row bound
                    // earlier with three panels has four children, so views 1 to 3 go; a row with
                    // only child 0 removes none.
                    removeViews(1, childCount - 1)
                    // The row's own item comes first, then its linked sessions. With two linked
                    // sessions, size is 2, count is 3 and indices run 0 to 2.
                    val size = item.linkedSessions.size
                    val count = size + 1
                    val list = ArrayList<SessionItemModel>(count).apply {
                        add(item)
                        addAll(item.linkedSessions as List<SessionItemModel>)
                    }

                    holder.itemView.apply {

                        val title = item.multisessionName
                        (holder.binding.content as AppCompatTextView).apply {
                            // The title view is hidden when multisessionName is null, and its text
                            // is set only when there is a title.
                            isVisible = title != null
                            title?.let { text = it }
                        }

                        // With a title, the root gets zero top padding; without one, it gets the
                        // gap_20reval dimension, truncated to whole pixels by toInt.
                        val paddingTop = title?.let { 0f }
                            ?: context.resources.getDimension(R.dimen.gap_20reval)

                        (holder.binding.root as LinearLayout).updatePadding(top = paddingTop.toInt())

                        for ((index, localItem) in list.withIndex()) {
                            // Each panel is inflated without a parent, so addView below gives it
                            // the LinearLayout's default layout params rather than any declared on
                            // the layout root.
                            val panel = LayoutInflater.from(context).inflate(R.layout.action_panel, null, false) as ConstraintLayout

                            // Every lookup fails at once through missingViewError, naming the
                            // absent resource, rather than carrying a null view forward.
                            val outerBarrier = panel.findViewById<Barrier>(R.id.day_barrier_0)
                                ?: throw missingViewError(panel, R.id.day_barrier_0)
                            val innerBarrier = panel.findViewById<Barrier>(R.id.day_barrier_1)
                                ?: throw missingViewError(panel, R.id.day_barrier_1)
                            val actionFrame = panel.findViewById<FrameLayout>(R.id.action_frame)
                                ?: throw missingViewError(panel, R.id.action_frame)
                            val actionButton = panel.findViewById<MorphableButton>(R.id.action_button)
                                ?: throw missingViewError(panel, R.id.action_button)
                            val actionImage = panel.findViewById<AppCompatImageView>(R.id.action_image)
                                ?: throw missingViewError(panel, R.id.action_image)
                            val sOuterDividerTop = panel.findViewById<View>(R.id.divider_0)
                                ?: throw missingViewError(panel, R.id.divider_0)
                            val sOuterDividerBottom = panel.findViewById<View>(R.id.divider_1)
                                ?: throw missingViewError(panel, R.id.divider_1)
                            val sInnerDividerTop = panel.findViewById<View>(R.id.divider_2)
                                ?: throw missingViewError(panel, R.id.divider_2)
                            val sInnerDividerBottom = panel.findViewById<View>(R.id.divider_3)
                                ?: throw missingViewError(panel, R.id.divider_3)
                            val sProfileImageView = panel.findViewById<ShapeableImageView>(R.id.profile_image)
                                ?: throw missingViewError(panel, R.id.profile_image)
                            val sCapacity = panel.findViewById<AppCompatTextView>(R.id.capacity)
                                ?: throw missingViewError(panel, R.id.capacity)
                            val sDescriptionLabel = panel.findViewById<AppCompatTextView>(R.id.description_label)
                                ?: throw missingViewError(panel, R.id.description_label)
                            val sDay = panel.findViewById<AppCompatTextView>(R.id.day)
                                ?: throw missingViewError(panel, R.id.day)
                            val sDescription = panel.findViewById<AppCompatTextView>(R.id.description)
                                ?: throw missingViewError(panel, R.id.description)
                            val sEnrolledUserCount = panel.findViewById<AppCompatTextView>(R.id.enrolled_user_count)
                                ?: throw missingViewError(panel, R.id.enrolled_user_count)
                            val sInstructorName = panel.findViewById<AppCompatTextView>(R.id.instructor_name)
                                ?: throw missingViewError(panel, R.id.instructor_name)
                            val sInstructorLabel = panel.findViewById<AppCompatTextView>(R.id.instructor_label)
                                ?: throw missingViewError(panel, R.id.instructor_label)
                            val sLocation = panel.findViewById<AppCompatTextView>(R.id.location)
                                ?: throw missingViewError(panel, R.id.location)
                            val sLocationImageView = panel.findViewById<AppCompatTextView>(R.id.location_icon)
                                ?: throw missingViewError(panel, R.id.location_icon)
                            val sMonth = panel.findViewById<AppCompatTextView>(R.id.month)
                                ?: throw missingViewError(panel, R.id.month)
                            val sName = panel.findViewById<AppCompatTextView>(R.id.name)
                                ?: throw missingViewError(panel, R.id.name)
                            val sTime = panel.findViewById<AppCompatTextView>(R.id.time)
                                ?: throw missingViewError(panel, R.id.time)

                            // The binding gathers this panel's views; it is stored in the holder
                            // under the session id at the end of the loop.
                            val binding = actionPanelBinding(
                                root = panel,
                                actionFrame = actionFrame,
                                actionButton = actionButton,
                                actionImage = actionImage,
                                outerDividerTop = sOuterDividerTop,
                                outerDividerBottom = sOuterDividerBottom,
                                innerDividerTop = sInnerDividerTop,
                                innerDividerBottom = sInnerDividerBottom,
                                profileImageView = sProfileImageView,
                                capacity = sCapacity,
                                day = sDay,
                                description = sDescription,
                                enrolledUsersCount = sEnrolledUserCount,
                                instructorName = sInstructorName,
                                location = sLocation,
                                locationImageView = sLocationImageView,
                                month = sMonth,
                                name = sName,
                                time = sTime,
                            )

                            // Only the final panel is last: with two linked sessions index 2
                            // equals size 2, and with none the single panel at index 0 is last.
                            val isLast = index == size
                            val isWebinar = localItem.isWebinar
                            // Webinars never show a location, nor does a session whose location is
                            // null or blank.
                            val hasLocation = when {
                                isWebinar -> false
                                localItem.location.isNullOrBlank() -> false
                                else -> true
                            }

                            sName.text = localItem.name
                            // The NavigationRunnable runs once before the row's next draw and is
                            // then removed; one such listener is added per panel on every bind.
                            OneShotPreDrawListener.add(holder.itemView, NavigationRunnable(holder.itemView, holder, localItem, binding, 1, false))

                            // Only the description's visibility is set here, from whether it has
                            // non-blank text.
                            sDescription.isVisible = localItem.description.isNullOrBlank().not()

                            sDay.apply {
                                text = localItem.dayOfMonth.toString()
                                backgroundTintList = ColorStateList.valueOf(localItem.dayBackgroundColor)
                                setTextColor(localItem.textColor)
                            }

                            sMonth.text = localItem.monthLabel

                            sTime.text = context.getString(R.string.record_hour, localItem.startTime)

                            sCapacity.apply {
                                // A null capacity or the value -1 shows the unlimited string. For
                                // example, 12 registered with capacity 20 reads "12 / 20", and
                                // with capacity -1 it reads "12 / " followed by that string.
                                val quantity = localItem.capacity?.takeIf { it != -1 } ?: context.getString(R.string.unlimited)
                                text = "${localItem.registeredUsers} / ${quantity}"

                                val isSessionFull = localItem.isSessionFull

                                // A full session turns the count to the error colour; any other
                                // session keeps textDark30.
                                val colorRes = when {
                                    isSessionFull -> R.color.actionError
                                    else -> R.color.textDark30
                                }

                                setTextColor(ContextCompat.getColor(context, colorRes))
                            }

                            sLocationImageView.isVisible = hasLocation
                            sLocation.apply {
                                isVisible = hasLocation
                                text = localItem.location
                            }

                            sInstructorName.text = localItem.instructorName

                            val resourceLoader = holder.primaryLazy.value
                            // The avatar is loaded only when one is set; otherwise the freshly
                            // inflated image keeps what the layout gives it, so no earlier row's
                            // picture can remain.
                            localItem.instructorAvatar?.let { avatar ->
                                ProcessorUtils.loadInto(
                                    resourceLoader,
                                    avatar,
                                    sProfileImageView,
                                    AppCompatResources.getDrawable(context, R.drawable.default_avatar)
                                )
                            }

                            val itemStatus = localItem.status

                            //External Button
                            actionFrame.apply {
                                // The frame shows for the last panel or for any FooterItem status;
                                // only the last panel gets the item_shadow_2reval background.
                                val toVisible = when {
                                    isLast -> true
                                    itemStatus is FooterItem -> true
                                    else -> false
                                }

                                isVisible = toVisible

                                val backgroundRes = when {
                                    isLast -> R.drawable.item_shadow_2reval
                                    else -> R.drawable.item_shadow
                                }

                                background = AppCompatResources.getDrawable(context, backgroundRes)
                            }

                            //Occurrence Label
                            val isSessionItem = itemStatus is SessionItem
                            // The number shown is the SessionItem index or the ErrorItem
                            // errorCode; other statuses fall to 0, but for them the label is
                            // hidden.
                            val occurrence = when (itemStatus) {
                                is SessionItem -> itemStatus.index
                                is ErrorItem -> itemStatus.errorCode
                                else -> 0
                            }

                            sEnrolledUserCount.apply {
                                isVisible = isSessionItem || itemStatus is ErrorItem
                                text = context.getString(R.string.session_number, occurrence.toString())
                            }

                            //Outer Divider Top
                            val localIsFooterItem = itemStatus is FooterItem
                            (!isLast && localIsFooterItem).also { sOuterDividerTop.isVisible = it }

                            (sOuterDividerTop.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                // Footer items get no bottom margin and others get the gap_20reval
                                // dimension; the params are assigned back so the view takes the
                                // new margin on its next layout.
                                val margin = when {
                                    itemStatus is FooterItem -> 0
                                    else -> context.resources.getDimension(R.dimen.gap_20reval).toInt()
                                }

                                bottomMargin = margin
                            }.also { sOuterDividerTop.layoutParams = it }

                            // A concluded footer item is shown as a divider
                            val isDividerItem = localItem.hasConcluded && itemStatus == FooterItem.INSTANCE
                            // From here finalStatus drives the button, while isSessionItem still
                            // comes from the raw status. A concluded footer counts as a
                            // DividerItem, so isFooterItem is false for it and its image stays
                            // hidden.
                            val finalStatus = when (isDividerItem) {
                                true -> DividerItem.INSTANCE
                                false -> itemStatus
                            }

                            val isFooterItem = finalStatus is FooterItem
                            actionImage.isVisible = isFooterItem

                            actionImage.setOnClickListener(ClickHandler(holder, 6, localItem))

                            //Footer Button
                            val iconSize = context.resources.getDimensionPixelSize(R.dimen.gap_xs)
                            // Session items get a video icon and error items an alert icon.
                            // setCompoundDrawables draws with the drawable's own bounds, so the
                            // bounds are first set to an iconSize square.
                            val drawable = when {
                                isSessionItem -> AppCompatResources.getDrawable(context, R.drawable.ic_video)
                                finalStatus is ErrorItem -> AppCompatResources.getDrawable(context, R.drawable.alert)
                                else -> null
                            }?.apply {
                                setBounds(0, 0, iconSize, iconSize)
                            }

                            actionButton.apply {
                                setCompoundDrawables(drawable, null, null, null)

                                val textSize = context.resources.getDimensionPixelSize(R.dimen.font_small_3reval)
                                // The button icon is a square as wide as the font_small_3reval
                                // pixel dimension.
                                this.iconSize = Size(textSize, textSize)

                                // The checks run top to bottom, so a status that matches an
                                // earlier branch takes that colour; when nothing matches, the
                                // button uses actionSecondary.
                                val buttonColorRes = when {
                                    isSessionItem -> R.color.bright_orange
                                    finalStatus is ErrorItem -> R.color.contextual_yellow
                                    isFooterItem -> R.color.cta_button
                                    else -> R.color.actionSecondary
                                }

                                backgroundTintList = ContextCompat.getColorStateList(context, buttonColorRes)

                                // A footer button is removed from layout unless the session is a
                                // webinar; webinar footers keep it visible.
                                val hideActionButton = isFooterItem && !isWebinar
                                visibility = when (hideActionButton) {
                                    true -> View.GONE
                                    false -> View.VISIBLE
                                }

                                // The button is disabled for dividers and for placeholders of full
                                // sessions. A webinar footer is enabled only when earliestJoinTime
                                // or label is set; with both null it stays disabled. Every other
                                // case is enabled.
                                val handleAction = when {
                                    finalStatus is DividerItem -> false
                                    finalStatus is PlaceholderItem && localItem.isSessionFull -> false
                                    isFooterItem && isWebinar -> localItem.earliestJoinTime != null || localItem.label != null
                                    else -> true
                                }

                                isEnabled = handleAction

                                // Placeholders read as full or as book depending on isSessionFull.
                                // A status that none of the five kinds match throws
                                // NoWhenBranchMatchedException, which aborts the bind.
                                val textRes = when {
                                    finalStatus is PlaceholderItem -> when (localItem.isSessionFull) {
                                        true -> R.string.session_full_label
                                        false -> R.string.book_action_button
                                    }

                                    finalStatus is ErrorItem -> R.string.report_error
                                    isSessionItem -> R.string.attend
                                    finalStatus is DividerItem -> R.string.action_button_placeholder
                                    isFooterItem -> R.string.retake
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                text = context.getString(textRes)

                                // Error and session items share ActionHandler with argument 0,
                                // placeholders use 1 and footers use 2, while dividers get
                                // DividerClickAction. As with the text, an unmatched status throws
                                // here.
                                val listener = when {
                                    finalStatus is ErrorItem || isSessionItem -> ActionHandler(holder, localItem, 0)
                                    finalStatus is PlaceholderItem -> ActionHandler(holder, localItem, 1)
                                    finalStatus is DividerItem -> DividerClickAction(20)
                                    isFooterItem -> ActionHandler(holder, localItem, 2)
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                setOnClickListener(SubmitClickListener(listener, 0))
                            }

                            // The binding is registered under its sessionId before the panel joins
                            // the row, so itemsByIndex covers each session shown in this row.
                            put(localItem.sessionId, binding)
                            addView(panel)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is only one view type: the banner layout, whose required content view serves as
        // the row title.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.ilt_unit_banner, parent, false)
        val content = itemView.findViewById<AppCompatTextView>(R.id.content)
            ?: throw missingViewError(itemView, R.id.content)
        val binding = BannerBinding(
            itemView as LinearLayout,
            content, 1,
        )

        // Every holder gets the same four subjects, so events from any row arrive on the adapter's
        // shared streams.
        return IltUnitViewHolder(binding, itemClickSubject, toggleSubject, submitSubject, linkSubject)
    }

    /**
     * The message carries the full resource name from getResourceName, in package:type/entry form.
     */
    private fun missingViewError(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    /** Rows are keyed by session id (getItemId), so the ids are stable. */
    private fun initialize() {
        setHasStableIds(true)
    }

    /**
     * Diffs [list] against the shown items off the main thread in the owner's lifecycle scope, then
     * swaps it in and dispatches the changes. Nothing happens once the owner is gone.
     */
    fun submitList(list: List<SessionItemModel>) {
        // lifecycleScope runs on the main dispatcher, so after the IO diff the list swap and
        // dispatch happen on the main thread; the coroutine is cancelled with the owner's
        // lifecycle.
        ownerRef.get()?.launch { LoadItemsContinuation(this@SectionAdapter, list, SessionDiffCallback(items, list)).run() }
    }

    /** The rows on screen, so a row's button can follow the loading flag of its request. */
    private val attachedHolders = mutableSetOf<IltUnitViewHolder>()

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Attaching adds the holder and detaching removes it, so the set holds only rows currently
        // on screen.
        attachedHolders.add(holder as IltUnitViewHolder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        attachedHolders.remove(holder)
    }

    /**
     * For a row click (position, item): while [output] is loading, the row's button collapses
     * (its text is kept); when loading ends it expands again.
     */
    fun retryLoad(click: Any, output: IltOutput): Observable<Boolean> {
        // The click must be a Pair of position and item, or this throws ClassCastException; the
        // position is matched against each attached holder's bindingAdapterPosition.
        val (position, item) = click as Pair<*, *>
        // doOnNext only adds a side effect, so every loading value still passes downstream, and
        // nothing runs until the result is subscribed. When no attached row has that position, for
        // example after it scrolled off, the value passes without touching any view.
        return output.isLoading.doOnNext { loading ->
            val holder = attachedHolders.firstOrNull { it.bindingAdapterPosition == position } ?: return@doOnNext
            if (loading) MorphableUpdateAction(holder, item as SessionItemModel, 1).invoke()
            else ActionHandler(holder, item as SessionItemModel, 3).invoke(false)
        }
    }
}

/**
 * hide wraps the subject, so a subscriber cannot cast the stream back to a Subject and emit into
 * it.
 */
private fun <T : Any> PublishSubject<T>.events(): Observable<T> = hide()

/** The panel binding from its views; ActionPanelBinding keeps the ones its readers use. */
private fun actionPanelBinding(
    root: ConstraintLayout,
    actionFrame: FrameLayout,
    actionButton: MorphableButton,
    actionImage: AppCompatImageView,
    outerDividerTop: View,
    outerDividerBottom: View,
    innerDividerTop: View,
    innerDividerBottom: View,
    profileImageView: ShapeableImageView,
    capacity: AppCompatTextView,
    day: AppCompatTextView,
    description: AppCompatTextView,
    enrolledUsersCount: AppCompatTextView,
    instructorName: AppCompatTextView,
    location: AppCompatTextView,
    locationImageView: AppCompatTextView,
    month: AppCompatTextView,
    name: AppCompatTextView,
    time: AppCompatTextView,
) = ActionPanelBinding(
    root, actionFrame, actionButton, actionImage, outerDividerTop, outerDividerBottom, innerDividerTop,
    innerDividerBottom, profileImageView, capacity, day, description, enrolledUsersCount, instructorName,
    location, locationImageView, month, name, time,
)

// A session row's day colour and month text under the names the binder reads.
private val SessionItemModel.textColor get() = dayTextColor
private val SessionItemModel.monthLabel get() = monthText
