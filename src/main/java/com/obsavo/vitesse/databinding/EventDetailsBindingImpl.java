/*
 * Keeps the views of an event details screen in step with an EventDetailsViewModel and turns their
 * clicks into calls on that model. setViewModel stores the model and marks it dirty.
 * executeBindings then reads each LiveData the model exposes, observes it under a local field id
 * from 0 to 21, and pushes the values into texts, images, visibility flags and a loading
 * animation. When an observed LiveData changes, onFieldChange routes its id to a small onChange
 * method that sets one bit in mDirtyFlags, so the next pass updates only the views fed by that
 * bit. Two included layouts share the event type item and the lifecycle owner, and six click
 * listeners feed onItemClicked, which calls the model only while one is set.
 */
package com.obsavo.vitesse.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.animation.LottieBindings;
import com.obsavo.vitesse.viewmodel.events.allevents.EventItem;
import com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel;
import com.vitesserunning.R;

public class EventDetailsBindingImpl extends EventDetailsBinding3 implements ClickHandler.ClickCallback {

    /**
     * Describes the two layouts included inside slot 22 of the 33-slot bindings array: the first
     * fills slot 27 and the second slot 28, and the constructor casts those two slots to the
     * included binding types it passes to the superclass.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to the slots they fill, so mapBindings
     * still finds them; the constructor casts slots 25, 26 and 29 to 32 from here into the
     * superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * One bit per observed source, as listed in the flag mapping below, plus bit 22 for a new view
     * model and bit 23 for a full rebind. Starting at -1 marks every bit pending until the
     * constructor's invalidateAll replaces the value with bit 23 alone.
     */
    private long mDirtyFlags = -1L;

    static {
        // 33 is the size of the array mapBindings fills, slots 0 to 32, and must cover the highest
        // slot used anywhere in this class.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(
                22,
                new String[]{"layout_event_types", "layout_event_challenge"},
                new int[]{27, 28},
                new int[]{R.layout.layout_event_types, R.layout.layout_event_challenge});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 25);
        sViewsWithIds.put(R.id.bottom_line, 26);
        sViewsWithIds.put(R.id.top_barrier, 29);
        sViewsWithIds.put(R.id.txv_registration_label, 30);
        sViewsWithIds.put(R.id.barrier, 31);
        sViewsWithIds.put(R.id.toolbar, 32);
    }

    /**
     * Views held only by this class rather than the superclass: slot 0 is the root coordinator,
     * slot 21 the app bar, slot 24 the back image and slot 7 the icon image.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final android.widget.ImageView iconImage;
    /**
     * Each listener pairs this callback with an id that matches a case in onItemClicked: 1
     * statusText, 2 joinButton, 3 bannerImage, 4 dateText, 5 appBarLayout, 6 backImage. They are
     * built once here and attached to their views only in a full rebind pass of executeBindings.
     */
    private final android.view.View.OnClickListener onCalendarClickListener;
    private final android.view.View.OnClickListener onLocationClickListener;
    private final android.view.View.OnClickListener onAppBarClickListener;
    /**
     * mCallback671 is the backImage listener, id 6, whose click ends in notifyClose on the view
     * model.
     */
    private final android.view.View.OnClickListener mCallback671;
    private final android.view.View.OnClickListener onRegisterClickListener;
    private final android.view.View.OnClickListener onTypesClickListener;

    /**
     * Public entry point: mapBindings walks root once, using the layout tags, sIncludes and
     * sViewsWithIds to fill a 33-slot array, and the private constructor takes every view from
     * that array by slot.
     */
    public EventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private EventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                    android.view.View root,
                                    Object[] bindings) {
        // 22 is the number of local fields this binding can observe, matching the ids 0 to 21 used
        // by onFieldChange and updateLiveDataRegistration; the remaining arguments hand the
        // superclass its views and included bindings by slot.
        super(bindingComponent,
                root,
                22,
                (com.airbnb.lottie.LottieAnimationView) bindings[20],
                (androidx.constraintlayout.widget.Barrier) bindings[31],
                (android.view.View) bindings[26],
                (com.obsavo.vitesse.ui.view.ThemedButton) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[22],
                (android.widget.ImageView) bindings[23],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[14],
                (com.obsavo.vitesse.databinding.ItemEventBinding) bindings[28],
                (com.obsavo.vitesse.databinding.ItemAllEventsBinding) bindings[27],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[19],
                (androidx.recyclerview.widget.RecyclerView) bindings[11],
                (androidx.appcompat.widget.Toolbar) bindings[32],
                (androidx.constraintlayout.widget.Barrier) bindings[29],
                (android.view.View) bindings[25],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[12]);
        // Clears the binding tags that mapBindings used to locate each bound view, so the views'
        // tags are left free once the array has been read.
        this.loadingAnimation.setTag(null);
        this.joinButton.setTag(null);
        this.contentLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.headerImage.setTag(null);
        this.logoImage.setTag(null);
        this.bannerImage.setTag(null);
        // The root and the other views kept here are cast from their slots and their binding tags
        // cleared in the same way as the superclass views.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[21];
        this.appBarLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[24];
        this.backImage.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[7];
        this.iconImage.setTag(null);
        this.sectionList.setTag(null);
        this.participantList.setTag(null);
        this.sponsorList.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.locationText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.organizerText.setTag(null);
        this.capacityText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        this.onCalendarClickListener = new ClickHandler(this, 3);
        this.onLocationClickListener = new ClickHandler(this, 4);
        this.onAppBarClickListener = new ClickHandler(this, 5);
        this.mCallback671 = new ClickHandler(this, 6);
        this.onRegisterClickListener = new ClickHandler(this, 2);
        this.onTypesClickListener = new ClickHandler(this, 1);
        // Called last, after every listener field exists, because the first pass it schedules is
        // the one that attaches those listeners under bit 23; it also invalidates both included
        // layouts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are read under the same lock every writer uses; the included layouts are
        // checked outside it because they keep their own flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eventSection.hasPendingBindings()) {
            return true;
        }
        if (eventHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 23 (0x800000) alone is enough: every condition in executeBindings includes it,
            // so all sources are re-read, all views are updated and the click listeners are
            // attached. Assigning instead of OR-ing loses nothing for the same reason.
            mDirtyFlags = 8388608L;
        }
        // The included layouts keep separate flags and must be invalidated on their own;
        // requestRebind then schedules executeBindings.
        eventSection.invalidateAll();
        eventHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which an object was registered; each case casts the object
        // back to that registered type and delegates. An id with no case returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeStartRaceLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeIsActionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeDetailsTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeExactDistanceLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeFirstRouteImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeEventSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeEventBinding((com.obsavo.vitesse.databinding.ItemAllEventsBinding) object, fieldId);
            case 7:
                return onChangeHasRouteImages((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeIsEventSubtype((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeIsDistancePurchased((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeEventName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeProcessing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeModelRegistration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13:
                return onChangeEventStartLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14:
                return onChangeReadMoreLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15:
                return onChangeChallengeBinding((com.obsavo.vitesse.databinding.ItemEventBinding) object, fieldId);
            case 16:
                return onChangeEventItem((androidx.lifecycle.LiveData<com.obsavo.vitesse.viewmodel.events.allevents.EventItem>) object, fieldId);
            case 17:
                return onChangeIsDescriptionLong((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18:
                return onChangeHasSponsorImages((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19:
                return onChangeEventLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20:
                return onChangeIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21:
                return onChangeFirstImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStartRaceLabel(androidx.lifecycle.LiveData<java.lang.String> EventStartRaceLabel, int fieldId) {
        // fieldId 0 is what an observed LiveData reports for a new value. Setting bit 0 sends the
        // next pass through the startRaceLabel read and the joinButton text update; returning true
        // makes the base class request a rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsActionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> EventIsActionEnabled, int fieldId) {
        // Bit 1 leads to the isActionEnabled read, which sets joinButton visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsTitle(androidx.lifecycle.LiveData<java.lang.String> EventDetailsTitle, int fieldId) {
        // Bit 2 leads to the detailsTitle read, shown as the text of locationText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExactDistanceLabel(androidx.lifecycle.LiveData<java.lang.String> EventExactDistanceLabel, int fieldId) {
        // Bit 3 leads to the exactDistanceLabel read, shown as the text of organizerText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstRouteImage(androidx.lifecycle.LiveData<java.lang.String> EventFirstRouteImage, int fieldId) {
        // Bit 4 leads to the firstRouteImage read, loaded into bannerImage.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEventSubtitle(androidx.lifecycle.LiveData<java.lang.String> EventEventSubtitle, int fieldId) {
        // Bit 5 leads to the eventSubtitle read, shown as the text of priceText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEventBinding(com.obsavo.vitesse.databinding.ItemAllEventsBinding EventBinding, int fieldId) {
        // Bits 6 and 15 are the two ids typed as included bindings; neither bit is part of the
        // 0xff7fbf mask in executeBindings, so when only these are set the pass reads nothing from
        // the view model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasRouteImages(androidx.lifecycle.LiveData<java.lang.Boolean> EventHasRouteImages, int fieldId) {
        // Bit 7 leads to the hasRouteImages read, which drives the visibility of bannerImage and
        // titleText together.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEventSubtype(androidx.lifecycle.LiveData<java.lang.Boolean> EventIsEventSubtype, int fieldId) {
        // Bit 8 leads to the isEventSubtype read, whose inverted value drives sectionList and
        // organizerText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsDistancePurchased(androidx.lifecycle.LiveData<java.lang.Boolean> EventIsDistancePurchased, int fieldId) {
        // Bit 9 leads to the isDistancePurchased read, which drives sponsorList and footerText
        // with opposite values.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEventName(androidx.lifecycle.LiveData<java.lang.String> EventName, int fieldId) {
        // Bit 10 leads to the eventName read, shown as the text of countText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProcessing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EventProcessing, int fieldId) {
        // Bit 11 leads to the processing read, which drives the loading animation and hides or
        // shows two texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRegistration(androidx.lifecycle.MutableLiveData<java.lang.String> EventModelRegistration, int fieldId) {
        // Bit 12 leads to the getDescription read, shown as the text of descriptionText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEventStartLabel(androidx.lifecycle.LiveData<java.lang.String> EventEventStartLabel, int fieldId) {
        // Bit 13 leads to the eventStartLabel read, whose value is loaded into logoImage.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReadMoreLabel(androidx.lifecycle.LiveData<java.lang.String> EventReadMoreLabel, int fieldId) {
        // Bit 14 leads to the readMoreLabel read, shown as the text of dateText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChallengeBinding(com.obsavo.vitesse.databinding.ItemEventBinding ChallengeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEventItem(androidx.lifecycle.LiveData<com.obsavo.vitesse.viewmodel.events.allevents.EventItem> EventEventType, int fieldId) {
        // Bit 16 leads to the eventType read, whose EventItem is handed to both included layouts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsDescriptionLong(androidx.lifecycle.LiveData<java.lang.Boolean> EventIsDescriptionLong, int fieldId) {
        // Bit 17 leads to the isDescriptionLong read, which sets dateText visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasSponsorImages(androidx.lifecycle.LiveData<java.lang.Boolean> EventHasSponsorImages, int fieldId) {
        // Bit 18 leads to the hasSponsorImages read, which drives participantList and actionText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEventLocation(androidx.lifecycle.LiveData<java.lang.String> EventEventLocation, int fieldId) {
        // Bit 19 leads to the eventLocation read, shown as the text of capacityText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> EventIsVisible, int fieldId) {
        // Bit 20 leads to the isVisible read, which drives four views at once.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstImage(androidx.lifecycle.LiveData<java.lang.String> EventFirstImage, int fieldId) {
        // Bit 21 leads to the firstImage read, loaded into headerImage.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot then clear under the lock: a change arriving while views are being updated sets
        // its bit again and causes another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model; when it is null every
        // LiveData below stays null, texts become null and flags false.
        EventDetailsViewModel eventModel = eventDetailsViewModel;
        // Locals start as null or false; each is written only under the same mask that later
        // consumes it, so no view update reads a value this pass did not compute.
        LiveData<String> eventStartRaceLabel = null;
        String eventStartRaceLabel2 = null;
        LiveData<Boolean> eventIsActionEnabled = null;
        boolean eventIsActionEnabled2 = false;
        LiveData<String> eventDetailsTitle = null;
        String eventDetailsTitle2 = null;
        LiveData<String> eventExactDistanceLabel = null;
        String eventExactDistanceLabel2 = null;
        LiveData<String> eventFirstRouteImage = null;
        String eventFirstRouteImage2 = null;
        LiveData<String> eventEventSubtitle = null;
        String eventEventSubtitle2 = null;
        LiveData<Boolean> eventHasRouteImages = null;
        boolean eventHasRouteImages2 = false;
        LiveData<Boolean> eventIsEventSubtype = null;
        boolean isEventSubtypeInvertedGoneUnless = false;
        LiveData<Boolean> eventIsDistancePurchased = null;
        boolean eventIsDistancePurchased2 = false;
        boolean isDistancePurchasedInvertedGoneUnless = false;
        LiveData<String> eventEventName = null;
        String eventEventName2 = null;
        MutableLiveData<Boolean> eventProcessing = null;
        boolean eventProcessing2 = false;
        boolean isProcessingInvertedGoneUnless = false;
        MutableLiveData<String> eventModelRegistration = null;
        String eventModelRegistration2 = null;
        LiveData<String> eventEventStartLabel = null;
        String eventEventStartLabel2 = null;
        CompanyTheme eventTheme = null;
        LiveData<String> eventReadMoreLabel = null;
        String eventReadMoreLabel2 = null;
        LiveData<EventItem> eventEventType = null;
        EventItem eventEventType2 = null;
        LiveData<Boolean> eventIsDescriptionLong = null;
        boolean eventIsDescriptionLong2 = false;
        LiveData<Boolean> eventHasSponsorImages = null;
        boolean eventHasSponsorImages2 = false;
        LiveData<String> eventEventLocation = null;
        String eventEventLocation2 = null;
        LiveData<Boolean> eventIsVisible = null;
        boolean eventIsVisible2 = false;
        LiveData<String> eventFirstImage = null;
        String eventFirstImage2 = null;

        // 0xff7fbf covers bits 0 to 5, 7 to 14 and 16 to 23, every bit in use except 6 and 15, so
        // any source change, model change or full rebind enters the read phase.
        if ((dirtyFlags & 0xff7fbfL) != 0) {
            // Each read block tests its own bit together with bits 22 and 23: 0xc00001 is 0x1 plus
            // 0x400000 plus 0x800000, so startRaceLabel is re-read when it changes, when the model
            // is replaced, or on a full rebind.
            if ((dirtyFlags & 0xc00001L) != 0) {
                if (eventModel != null) {
                    eventStartRaceLabel = eventModel.getStartRaceLabel();
                }
                // Observes this LiveData under id 0, replacing any earlier one held under that id;
                // a null argument, as when no model is set, drops the observation. Later values
                // come back through onFieldChange case 0.
                updateLiveDataRegistration(0, eventStartRaceLabel);
                if (eventStartRaceLabel != null) {
                    eventStartRaceLabel2 = eventStartRaceLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                if (eventModel != null) {
                    eventIsActionEnabled = eventModel.isActionEnabled();
                }
                updateLiveDataRegistration(1, eventIsActionEnabled);
                // safeUnbox turns a missing value into false, so isActionEnabled without a value
                // yields false.
                eventIsActionEnabled2 = ViewDataBinding.safeUnbox(eventIsActionEnabled != null ? eventIsActionEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                if (eventModel != null) {
                    eventDetailsTitle = eventModel.getDetailsTitle();
                }
                updateLiveDataRegistration(2, eventDetailsTitle);
                if (eventDetailsTitle != null) {
                    eventDetailsTitle2 = eventDetailsTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                if (eventModel != null) {
                    eventExactDistanceLabel = eventModel.getExactDistanceLabel();
                }
                updateLiveDataRegistration(3, eventExactDistanceLabel);
                if (eventExactDistanceLabel != null) {
                    eventExactDistanceLabel2 = eventExactDistanceLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                if (eventModel != null) {
                    eventFirstRouteImage = eventModel.getFirstRouteImage();
                }
                updateLiveDataRegistration(4, eventFirstRouteImage);
                if (eventFirstRouteImage != null) {
                    eventFirstRouteImage2 = eventFirstRouteImage.getValue();
                }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                if (eventModel != null) {
                    eventEventSubtitle = eventModel.getEventSubtitle();
                }
                updateLiveDataRegistration(5, eventEventSubtitle);
                if (eventEventSubtitle != null) {
                    eventEventSubtitle2 = eventEventSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                if (eventModel != null) {
                    eventHasRouteImages = eventModel.getHasRouteImages();
                }
                updateLiveDataRegistration(7, eventHasRouteImages);
                eventHasRouteImages2 = ViewDataBinding.safeUnbox(eventHasRouteImages != null ? eventHasRouteImages.getValue() : null);
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                if (eventModel != null) {
                    eventIsEventSubtype = eventModel.isEventSubtype();
                }
                updateLiveDataRegistration(8, eventIsEventSubtype);
                // Inverted flag: a null or false isEventSubtype gives true and true gives false;
                // the result is what sectionList and organizerText receive.
                isEventSubtypeInvertedGoneUnless = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(eventIsEventSubtype != null ? eventIsEventSubtype.getValue() : null));
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                if (eventModel != null) {
                    eventIsDistancePurchased = eventModel.isDistancePurchased();
                }
                updateLiveDataRegistration(9, eventIsDistancePurchased);
                eventIsDistancePurchased2 = ViewDataBinding.safeUnbox(eventIsDistancePurchased != null ? eventIsDistancePurchased.getValue() : null);
                // Example: isDistancePurchased true makes eventIsDistancePurchased2 true and this
                // flag false, so sponsorList and footerText always get opposite values; a null
                // value gives false and true.
                isDistancePurchasedInvertedGoneUnless = ViewDataBinding.safeUnbox(!eventIsDistancePurchased2);
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                if (eventModel != null) {
                    eventEventName = eventModel.getEventName();
                }
                updateLiveDataRegistration(10, eventEventName);
                if (eventEventName != null) {
                    eventEventName2 = eventEventName.getValue();
                }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                if (eventModel != null) {
                    eventProcessing = eventModel.getProcessing();
                }
                updateLiveDataRegistration(11, eventProcessing);
                eventProcessing2 = ViewDataBinding.safeUnbox(eventProcessing != null ? eventProcessing.getValue() : null);
                // Example: processing true gives the animation true and this flag false for
                // locationText and descriptionText; null or false reverses both.
                isProcessingInvertedGoneUnless = ViewDataBinding.safeUnbox(!eventProcessing2);
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                if (eventModel != null) {
                    // The model's getDescription is the source here even though the locals carry
                    // other names; its value ends up in descriptionText.
                    eventModelRegistration = eventModel.getDescription();
                }
                updateLiveDataRegistration(12, eventModelRegistration);
                if (eventModelRegistration != null) {
                    eventModelRegistration2 = eventModelRegistration.getValue();
                }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                if (eventModel != null) {
                    eventEventStartLabel = eventModel.getEventStartLabel();
                }
                updateLiveDataRegistration(13, eventEventStartLabel);
                if (eventEventStartLabel != null) {
                    eventEventStartLabel2 = eventEventStartLabel.getValue();
                }
            }
            // The theme is not LiveData, so it has no id or bit of its own: it is re-read only
            // when the model is replaced or everything is invalidated (bits 22 and 23).
            if ((dirtyFlags & 0xc00000L) != 0) {
                if (eventModel != null) {
                    eventTheme = eventModel.getTheme();
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                if (eventModel != null) {
                    eventReadMoreLabel = eventModel.getReadMoreLabel();
                }
                updateLiveDataRegistration(14, eventReadMoreLabel);
                if (eventReadMoreLabel != null) {
                    eventReadMoreLabel2 = eventReadMoreLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                if (eventModel != null) {
                    // The EventItem read here goes unchanged to both included layouts further
                    // down.
                    eventEventType = eventModel.getEventType();
                }
                updateLiveDataRegistration(16, eventEventType);
                if (eventEventType != null) {
                    eventEventType2 = eventEventType.getValue();
                }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                if (eventModel != null) {
                    eventIsDescriptionLong = eventModel.isDescriptionLong();
                }
                updateLiveDataRegistration(17, eventIsDescriptionLong);
                eventIsDescriptionLong2 = ViewDataBinding.safeUnbox(eventIsDescriptionLong != null ? eventIsDescriptionLong.getValue() : null);
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                if (eventModel != null) {
                    eventHasSponsorImages = eventModel.getHasSponsorImages();
                }
                updateLiveDataRegistration(18, eventHasSponsorImages);
                eventHasSponsorImages2 = ViewDataBinding.safeUnbox(eventHasSponsorImages != null ? eventHasSponsorImages.getValue() : null);
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                if (eventModel != null) {
                    eventEventLocation = eventModel.getEventLocation();
                }
                updateLiveDataRegistration(19, eventEventLocation);
                if (eventEventLocation != null) {
                    eventEventLocation2 = eventEventLocation.getValue();
                }
            }
            // 0xd00000 is bit 20 (0x100000) plus 0x400000 plus 0x800000, the same pattern as the
            // other read blocks.
            if ((dirtyFlags & 0xd00000L) != 0) {
                if (eventModel != null) {
                    eventIsVisible = eventModel.isVisible();
                }
                updateLiveDataRegistration(20, eventIsVisible);
                eventIsVisible2 = ViewDataBinding.safeUnbox(eventIsVisible != null ? eventIsVisible.getValue() : null);
            }
            // 0xe00000 is bit 21 (0x200000) plus bits 22 and 23.
            if ((dirtyFlags & 0xe00000L) != 0) {
                if (eventModel != null) {
                    eventFirstImage = eventModel.getFirstImage();
                }
                updateLiveDataRegistration(21, eventFirstImage);
                if (eventFirstImage != null) {
                    eventFirstImage2 = eventFirstImage.getValue();
                }
            }
        }

        // Trace: processing changes to true, onFieldChange case 11 sets 0x800, the read block
        // above yields eventProcessing2 true and the inverted flag false, and only this block
        // updates views; every block whose mask lacks 0x800 is skipped.
        if ((dirtyFlags & 0xc00800L) != 0) {
            // The animation gets the processing flag and a color resolved from the
            // gradientAnimationColor resource on every pass through this block.
            LottieBindings.applyAnimation(this.loadingAnimation, eventProcessing2, getColorFromResource(this.loadingAnimation, R.color.gradientAnimationColor));
            BindingAdapters.setVisibleOrGone(this.locationText, isProcessingInvertedGoneUnless);
            BindingAdapters.setVisibleOrGone(this.descriptionText, isProcessingInvertedGoneUnless);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            BindingAdapters.setVisibleOrGone(this.backgroundView, eventIsVisible2);
            BindingAdapters.setVisibleOrGone(this.iconImage, eventIsVisible2);
            BindingAdapters.setVisibleOrGone(this.overlayView, eventIsVisible2);
            BindingAdapters.setVisibleOrGone(this.statusText, eventIsVisible2);
        }
        // Only bit 23 reaches this block, so listeners are attached on the first pass and after
        // invalidateAll, not on each model change; they hold no model, as onItemClicked reads the
        // current field at click time.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.joinButton.setOnClickListener(onRegisterClickListener);
            this.bannerImage.setOnClickListener(onCalendarClickListener);
            this.appBarLayout.setOnClickListener(onAppBarClickListener);
            this.backImage.setOnClickListener(mCallback671);
            this.dateText.setOnClickListener(onLocationClickListener);
            this.statusText.setOnClickListener(onTypesClickListener);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            // joinButton takes its text, visibility and theme from three independent blocks, so
            // each of startRaceLabel, isActionEnabled and a model change updates only its own
            // part.
            TextViewBindingAdapter.setText(this.joinButton, eventStartRaceLabel2);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            BindingAdapters.setVisibleOrGone(this.joinButton, eventIsActionEnabled2);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {
            this.joinButton.setCompanyTheme(eventTheme);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            // headerImage depends on bit 21 or a model change, through the loadImage adapter.
            BindingAdapters.loadImage(this.headerImage, eventFirstImage2);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            // logoImage is loaded from the eventStartLabel value through loadImageNoCache, on bit
            // 13 or a model change.
            BindingAdapters.loadImageNoCache(this.logoImage, eventEventStartLabel2);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            // bannerImage is shown or hidden by hasRouteImages, loaded from firstRouteImage, and
            // its click calls loadRouteImages; titleText shares its visibility.
            BindingAdapters.setVisibleOrGone(this.bannerImage, eventHasRouteImages2);
            BindingAdapters.setVisibleOrGone(this.titleText, eventHasRouteImages2);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            BindingAdapters.loadImageResetCache(this.bannerImage, eventFirstRouteImage2);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            // Both included layouts receive the same EventItem, which is null while the model or
            // its value is absent.
            this.eventHeader.setViewModel(eventEventType2);
            this.eventSection.setViewModel(eventEventType2);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            BindingAdapters.setVisibleOrGone(this.sectionList, isEventSubtypeInvertedGoneUnless);
            BindingAdapters.setVisibleOrGone(this.organizerText, isEventSubtypeInvertedGoneUnless);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            BindingAdapters.setVisibleOrGone(this.participantList, eventHasSponsorImages2);
            BindingAdapters.setVisibleOrGone(this.actionText, eventHasSponsorImages2);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            BindingAdapters.setVisibleOrGone(this.sponsorList, isDistancePurchasedInvertedGoneUnless);
            BindingAdapters.setVisibleOrGone(this.footerText, eventIsDistancePurchased2);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            // dateText takes its text from readMoreLabel, its visibility from isDescriptionLong,
            // and its click calls toggleDescription.
            TextViewBindingAdapter.setText(this.dateText, eventReadMoreLabel2);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            BindingAdapters.setVisibleOrGone(this.dateText, eventIsDescriptionLong2);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, eventDetailsTitle2);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, eventEventSubtitle2);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, eventModelRegistration2);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            TextViewBindingAdapter.setText(this.organizerText, eventExactDistanceLabel2);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            TextViewBindingAdapter.setText(this.capacityText, eventEventLocation2);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            TextViewBindingAdapter.setText(this.countText, eventEventName2);
        }
        // Runs the included layouts' pending bindings now, after they were given their item above,
        // so they update in the same pass as this layout.
        executeBindingsOn(eventSection);
        executeBindingsOn(eventHeader);
    }

    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a listener was built with in the constructor; ids without a case are
        // ignored. Every case checks the field at click time, so a click before setViewModel or
        // after it was set to null does nothing.
        boolean eventDetailsViewModelNotNull = false;

        switch(sourceId) {
            case 1: {

                eventDetailsViewModelNotNull = (eventDetailsViewModel) != (null);
                if (eventDetailsViewModelNotNull) {



                    // Id 1 comes from statusText.
                    eventDetailsViewModel.onLeaderboardClicked();
                }
                break;
            }
            case 2: {

                eventDetailsViewModelNotNull = (eventDetailsViewModel) != (null);
                if (eventDetailsViewModelNotNull) {



                    // Id 2 comes from joinButton.
                    eventDetailsViewModel.onActionClicked();
                }
                break;
            }
            case 3: {

                eventDetailsViewModelNotNull = (eventDetailsViewModel) != (null);
                if (eventDetailsViewModelNotNull) {



                    // Id 3 comes from bannerImage.
                    eventDetailsViewModel.loadRouteImages();
                }
                break;
            }
            case 4: {

                eventDetailsViewModelNotNull = (eventDetailsViewModel) != (null);
                if (eventDetailsViewModelNotNull) {



                    // Id 4 comes from dateText.
                    eventDetailsViewModel.toggleDescription();
                }
                break;
            }
            case 5: {

                eventDetailsViewModelNotNull = (eventDetailsViewModel) != (null);
                if (eventDetailsViewModelNotNull) {



                    // Id 5 comes from appBarLayout.
                    eventDetailsViewModel.loadImages();
                }
                break;
            }
            case 6: {

                eventDetailsViewModelNotNull = (eventDetailsViewModel) != (null);
                if (eventDetailsViewModelNotNull) {



                    // Id 6 comes from backImage through mCallback671.
                    eventDetailsViewModel.notifyClose();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included layouts so their LiveData observation follows the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        eventSection.setLifecycleOwner(lifecycleOwner);
        eventHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel ViewModel) {
        // Setting bit 22 makes the next pass re-read every source from the new model and move each
        // observation onto its LiveData; a null model removes them all. notifyPropertyChanged uses
        // 145, the same id setVariable accepts.
        this.eventDetailsViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.startRaceLabel
        flag 1 (0x2L): viewModel.isActionEnabled
        flag 2 (0x4L): viewModel.detailsTitle
        flag 3 (0x8L): viewModel.exactDistanceLabel
        flag 4 (0x10L): viewModel.firstRouteImage
        flag 5 (0x20L): viewModel.eventSubtitle
        flag 6 (0x40L): eventSection
        flag 7 (0x80L): viewModel.hasRouteImages
        flag 8 (0x100L): viewModel.isEventSubtype
        flag 9 (0x200L): viewModel.isDistancePurchased
        flag 10 (0x400L): viewModel.eventName
        flag 11 (0x800L): viewModel.processing
        flag 12 (0x1000L): viewModel.description
        flag 13 (0x2000L): viewModel.eventStartLabel
        flag 14 (0x4000L): viewModel.readMoreLabel
        flag 15 (0x8000L): eventHeader
        flag 16 (0x10000L): viewModel.eventType
        flag 17 (0x20000L): viewModel.isDescriptionLong
        flag 18 (0x40000L): viewModel.hasSponsorImages
        flag 19 (0x80000L): viewModel.eventLocation
        flag 20 (0x100000L): viewModel.isVisible
        flag 21 (0x200000L): viewModel.firstImage
        flag 22 (0x400000L): eventDetailsViewModel
        flag 23 (0x800000L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry by variable id: only 145 is handled, routed to setViewModel through an
        // unchecked cast, so an object of another type throws ClassCastException; any other id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
