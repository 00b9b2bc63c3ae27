/*
 * Maps an inflated layout to the data-binding object that wraps it. A static table turns each
 * layout resource id into a small local id from 1 to 130. getDataBinder looks that id up, reads
 * the root view's tag and hands off to one of three group methods, each covering a range of 50
 * ids. Each group method switches on the local id and checks the tag against the exact string
 * expected for that layout, or either of two strings for the two layouts with a landscape form. On
 * a match it builds the binding class, otherwise it throws. Unknown layouts yield null, and
 * collectDependencies names one further mapper from the library.
 */
package com.obsavo.vitesse;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.obsavo.vitesse.databinding.ActionBannerBindingImpl;
import com.obsavo.vitesse.databinding.ActionRowBindingImpl;
import com.obsavo.vitesse.databinding.ActivateSubscriptionBindingImpl;
import com.obsavo.vitesse.databinding.ActivatableItemBinding;
import com.obsavo.vitesse.databinding.ActivityItemBinding;
import com.obsavo.vitesse.databinding.ActivityUpdateAppBinding;
import com.obsavo.vitesse.databinding.AdditionalGoalTimeBinding;
import com.obsavo.vitesse.databinding.AlertBindingImpl;
import com.obsavo.vitesse.databinding.AlertDialogBinding;
import com.obsavo.vitesse.databinding.AllEventsBinding;
import com.obsavo.vitesse.databinding.ArrowButtonBinding;
import com.obsavo.vitesse.databinding.BirthDayBinding;
import com.obsavo.vitesse.databinding.ChallengeBadgeBinding;
import com.obsavo.vitesse.databinding.CardItemBindingImpl;
import com.obsavo.vitesse.databinding.ClickableDividerBinding;
import com.obsavo.vitesse.databinding.ClickableItemBinding;
import com.obsavo.vitesse.databinding.CoachBinding;
import com.obsavo.vitesse.databinding.CoachCategoryBinding;
import com.obsavo.vitesse.databinding.CoachErrorBinding2;
import com.obsavo.vitesse.databinding.CoachLayoutBindingImpl;
import com.obsavo.vitesse.databinding.CoachSettingsFragmentBinding;
import com.obsavo.vitesse.databinding.CoachSettingsItemBinding;
import com.obsavo.vitesse.databinding.CompanyCodeBinding;
import com.obsavo.vitesse.databinding.ConnectGarminFragmentBindingImpl;
import com.obsavo.vitesse.databinding.DataAnalyseBinding;
import com.obsavo.vitesse.databinding.DividedSplitItemBindingImpl;
import com.obsavo.vitesse.databinding.EditGoalTimeBinding2;
import com.obsavo.vitesse.databinding.EditGoalTimeBinding3;
import com.obsavo.vitesse.databinding.EditTextBinding;
import com.obsavo.vitesse.databinding.ErrorStateBinding;
import com.obsavo.vitesse.databinding.EventChallengeBinding;
import com.obsavo.vitesse.databinding.EventDetailsBinding2;
import com.obsavo.vitesse.databinding.EventDetailsBindingImpl;
import com.obsavo.vitesse.databinding.EventDetailsItemBinding;
import com.obsavo.vitesse.databinding.EventFilterBinding;
import com.obsavo.vitesse.databinding.EventItemBinding2;
import com.obsavo.vitesse.databinding.EventLeaderboardBinding;
import com.obsavo.vitesse.databinding.EventRegistrationBinding;
import com.obsavo.vitesse.databinding.EventsFragmentBinding;
import com.obsavo.vitesse.databinding.EmailSubscriptionBindingImpl;
import com.obsavo.vitesse.databinding.FinishProgressBinding;
import com.obsavo.vitesse.databinding.ForgotPasswordBinding2;
import com.obsavo.vitesse.databinding.FragmentCalorieMeasurementBinding2;
import com.obsavo.vitesse.databinding.FragmentLoginBinding;
import com.obsavo.vitesse.databinding.FragmentPermissionsBinding;
import com.obsavo.vitesse.databinding.FragmentWorkoutDetailBinding;
import com.obsavo.vitesse.databinding.FreeRunBinding2;
import com.obsavo.vitesse.databinding.GoalTimeBinding2;
import com.obsavo.vitesse.databinding.GoalTimeBinding3;
import com.obsavo.vitesse.databinding.GoalTimeCalculationBinding;
import com.obsavo.vitesse.databinding.GoogleFitAlertBinding;
import com.obsavo.vitesse.databinding.GoogleFitPermissionsBinding2;
import com.obsavo.vitesse.databinding.GradientSliderBinding2;
import com.obsavo.vitesse.databinding.HeartRateBinding;
import com.obsavo.vitesse.databinding.HealthDataSourceScreenBinding;
import com.obsavo.vitesse.databinding.HistoryBinding2;
import com.obsavo.vitesse.databinding.HistoryCardBindingImpl;
import com.obsavo.vitesse.databinding.HistoryEmptyStateBindingImpl;
import com.obsavo.vitesse.databinding.HistoryItemBinding2;
import com.obsavo.vitesse.databinding.ImageUrlBinding;
import com.obsavo.vitesse.databinding.ItemCoachRestBinding2;
import com.obsavo.vitesse.databinding.ItemTextViewSeparatorBinding2;
import com.obsavo.vitesse.databinding.LayoutChangePasswordBinding;
import com.obsavo.vitesse.databinding.LayoutDescriptionNewScreenBinding;
import com.obsavo.vitesse.databinding.LayoutHistoryCardHeaderBinding2;
import com.obsavo.vitesse.databinding.LayoutShareWorkoutCustomImageTemplateBinding2;
import com.obsavo.vitesse.databinding.LayoutShareWorkoutWithImageTemplateBinding;
import com.obsavo.vitesse.databinding.LayoutUnlabeledTimePickerBinding;
import com.obsavo.vitesse.databinding.LayoutWorkoutDebugInfoBinding;
import com.obsavo.vitesse.databinding.StatusBindingImpl;
import com.obsavo.vitesse.databinding.LeaderboardEventItemBinding;
import com.obsavo.vitesse.databinding.LeaderboardEventTeamBinding;
import com.obsavo.vitesse.databinding.LoadingAnimationBinding;
import com.obsavo.vitesse.databinding.LoginBinding2;
import com.obsavo.vitesse.databinding.MainActivityBinding;
import com.obsavo.vitesse.databinding.MetricsBindingImpl;
import com.obsavo.vitesse.databinding.MyEventsBinding;
import com.obsavo.vitesse.databinding.MyEventsBinding3;
import com.obsavo.vitesse.databinding.OnboardingBinding2;
import com.obsavo.vitesse.databinding.OnboardingBindingImpl;
import com.obsavo.vitesse.databinding.OnboardingPickerBinding;
import com.obsavo.vitesse.databinding.PaymentBinding;
import com.obsavo.vitesse.databinding.PremiumFeatureBinding;
import com.obsavo.vitesse.databinding.PromoCodeBinding;
import com.obsavo.vitesse.databinding.RefreshButtonBinding;
import com.obsavo.vitesse.databinding.RegisterFragmentBinding;
import com.obsavo.vitesse.databinding.RunSettingsBinding;
import com.obsavo.vitesse.databinding.SelectDurationBinding;
import com.obsavo.vitesse.databinding.SelectSpeedFormatBinding;
import com.obsavo.vitesse.databinding.SelectUnitsOfMeasureBinding;
import com.obsavo.vitesse.databinding.SelectUnitsOfMeasureBinding3;
import com.obsavo.vitesse.databinding.SettingsCalorieBinding;
import com.obsavo.vitesse.databinding.SettingsFragmentBinding;
import com.obsavo.vitesse.databinding.SettingsPrivacyBinding;
import com.obsavo.vitesse.databinding.SettingsToggleBinding;
import com.obsavo.vitesse.databinding.SettingsToggleItemBinding;
import com.obsavo.vitesse.databinding.ShareWorkoutBinding2;
import com.obsavo.vitesse.databinding.ShareWorkoutBinding3;
import com.obsavo.vitesse.databinding.ShareWorkoutBinding4;
import com.obsavo.vitesse.databinding.ShareWorkoutCardBinding;
import com.obsavo.vitesse.databinding.SignInConditionsBinding;
import com.obsavo.vitesse.databinding.WorkoutSummaryBinding;
import com.obsavo.vitesse.databinding.TextInputBinding;
import com.obsavo.vitesse.databinding.TextViewBinding2;
import com.obsavo.vitesse.databinding.ThemeOptionBinding;
import com.obsavo.vitesse.databinding.ThemedButtonBinding;
import com.obsavo.vitesse.databinding.UnsuccessfulDataAnalyseBinding;
import com.obsavo.vitesse.databinding.UserMetricsSummaryBindingImpl;
import com.obsavo.vitesse.databinding.UserProfileBindingImpl;
import com.obsavo.vitesse.databinding.UserProfileSectionBindingImpl;
import com.obsavo.vitesse.databinding.ValueTextBinding;
import com.obsavo.vitesse.databinding.WebPageBinding;
import com.obsavo.vitesse.databinding.WhatsNewItemBinding2;
import com.obsavo.vitesse.databinding.WhatsNewScreenBindingImpl;
import com.obsavo.vitesse.databinding.WorkoutBinding;
import com.obsavo.vitesse.databinding.WorkoutCardBinding;
import com.obsavo.vitesse.databinding.WorkoutCardBindingImpl;
import com.obsavo.vitesse.databinding.WorkoutDetailBinding;
import com.obsavo.vitesse.databinding.WorkoutDetailBinding2;
import com.obsavo.vitesse.databinding.WorkoutDetailBinding3;
import com.obsavo.vitesse.databinding.WorkoutDiagramsBinding2;
import com.obsavo.vitesse.databinding.WorkoutDiagramsBindingImpl;
import com.obsavo.vitesse.databinding.WorkoutHistoryItemBinding;
import com.obsavo.vitesse.databinding.WorkoutListBinding;
import com.obsavo.vitesse.databinding.WorkoutSummaryBinding3;
import com.obsavo.vitesse.databinding.WorkoutSummaryBinding4;
import com.obsavo.vitesse.databinding.WorkoutSummaryBinding5;
import com.obsavo.vitesse.databinding.WorkoutSummaryBindingImpl;
import com.obsavo.vitesse.databinding.WorkoutSummaryMapBinding;
import com.obsavo.vitesse.databinding.WorkoutTitleBinding;
import com.obsavo.vitesse.databinding.WorkoutsFilterListBinding2;
import com.obsavo.vitesse.databinding.WorkoutsItemBinding;
import com.vitesserunning.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no instance fields. Its only state is the static table, filled once when the class
 * is initialised, so any number of instances behave alike and lookups only read shared data.
 * Adding a layout takes three edits kept in step: a constant with the next free local id, a put in
 * the static block, and a case in the group method whose range of 50 covers that id.
 */
public class BindingMapper extends DataBinderMapper {
    /**
     * Local ids are dense: they start at 1 and rise by one down the list. 0 is left unused because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
     * class does not know. The numbers only have meaning inside this class, and each one also
     * fixes which group method must hold its case.
     */
    private static final int LAYOUT_ACTIVITYEMAILSUBSCRIPTION = 1;
    private static final int LAYOUT_ACTIVITYGOOGLEFITPERMISSIONS = 2;
    private static final int LAYOUT_ACTIVITYMAIN = 3;
    private static final int LAYOUT_ACTIVITYONBOARDING = 4;
    private static final int LAYOUT_ACTIVITYPERMISSIONS = 5;
    private static final int LAYOUT_ACTIVITYSIGNINCONDITION = 6;
    private static final int LAYOUT_ACTIVITYUPDATEAPP = 7;
    private static final int LAYOUT_ACTIVITYWHATSNEWSCREEN = 8;
    private static final int LAYOUT_FRAGMENTACTIVATESUBSCRIPTION = 9;
    private static final int LAYOUT_FRAGMENTADDITIONALGOALTIME = 10;
    private static final int LAYOUT_FRAGMENTAUTHORIZE = 11;
    private static final int LAYOUT_FRAGMENTCALORIEMEASUREMENT = 12;
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 13;
    private static final int LAYOUT_FRAGMENTCOACH = 14;
    private static final int LAYOUT_FRAGMENTCOACHERROR = 15;
    private static final int LAYOUT_FRAGMENTCOACHSETTINGS = 16;
    private static final int LAYOUT_FRAGMENTCOMPANYCODE = 17;
    private static final int LAYOUT_FRAGMENTCONNECTGARMIN = 18;
    private static final int LAYOUT_FRAGMENTDATAANALYSE = 19;
    private static final int LAYOUT_FRAGMENTDIALOGFULLSCREENIMAGES = 20;
    private static final int LAYOUT_FRAGMENTEDITGOALTIME = 21;
    private static final int LAYOUT_FRAGMENTEVENTDETAILS = 22;
    private static final int LAYOUT_FRAGMENTEVENTLEADERBOARD = 23;
    private static final int LAYOUT_FRAGMENTEVENTREGISTRATION = 24;
    private static final int LAYOUT_FRAGMENTEVENTTEAMLEADERBOARD = 25;
    private static final int LAYOUT_FRAGMENTEVENTS = 26;
    private static final int LAYOUT_FRAGMENTEVENTSMAP = 27;
    private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 28;
    private static final int LAYOUT_FRAGMENTFREERUN = 29;
    private static final int LAYOUT_FRAGMENTGOALTIME = 30;
    private static final int LAYOUT_FRAGMENTGOALTIMECALCULATION = 31;
    private static final int LAYOUT_FRAGMENTHEALTHDATASOURCE = 32;
    private static final int LAYOUT_FRAGMENTHISTORY = 33;
    private static final int LAYOUT_FRAGMENTLOGIN = 34;
    private static final int LAYOUT_FRAGMENTMYEVENTS = 35;
    private static final int LAYOUT_FRAGMENTONBOARDINGBIRTHDAY = 36;
    private static final int LAYOUT_FRAGMENTONBOARDINGPICKER = 37;
    /**
     * This constant, the R.layout field and the tag literal in bindLayoutGroup1 all carry the same
     * spelling. The tag literal has to match the layout resource's file name exactly, so renaming
     * any one of them alone breaks either compilation or the tag check.
     */
    private static final int LAYOUT_FRAGMENTPAYMNETBOTTOMSHEETDIALOG = 38;
    private static final int LAYOUT_FRAGMENTPRIVACY = 39;
    private static final int LAYOUT_FRAGMENTPROMOCODE = 40;
    private static final int LAYOUT_FRAGMENTREGISTER = 41;
    private static final int LAYOUT_FRAGMENTRUNSETTINGS = 42;
    private static final int LAYOUT_FRAGMENTSELECTCOACHCATEGORY = 43;
    private static final int LAYOUT_FRAGMENTSELECTDURATION = 44;
    private static final int LAYOUT_FRAGMENTSELECTSPEEDFORMAT = 45;
    private static final int LAYOUT_FRAGMENTSELECTUNITSOFMEASURE = 46;
    private static final int LAYOUT_FRAGMENTSETTINGS = 47;
    private static final int LAYOUT_FRAGMENTSHAREWORKOUTSUMMARY = 48;
    private static final int LAYOUT_FRAGMENTUNSUCCESSFULDATAANALYSE = 49;
    /**
     * Id 50 is the last id handled by bindLayoutGroup1, since (50 - 1) / 50 = 0. The next
     * constant, 51, gives 50 / 50 = 1 and so belongs to bindLayoutGroup2.
     */
    private static final int LAYOUT_FRAGMENTUSERMETRICSSUMMARY = 50;
    private static final int LAYOUT_FRAGMENTUSERPROFILESETTINGS = 51;
    private static final int LAYOUT_FRAGMENTWEBVIEW = 52;
    private static final int LAYOUT_FRAGMENTWORKOUT = 53;
    private static final int LAYOUT_FRAGMENTWORKOUTDETAIL = 54;
    private static final int LAYOUT_FRAGMENTWORKOUTDIAGRAMS = 55;
    private static final int LAYOUT_FRAGMENTWORKOUTLIST = 56;
    private static final int LAYOUT_FRAGMENTWORKOUTSUMMARY = 57;
    private static final int LAYOUT_FRAGMENTWORKOUTSFILTERLIST = 58;
    private static final int LAYOUT_ITEMCALORIEOPTION = 59;
    private static final int LAYOUT_ITEMCATEGORY = 60;
    private static final int LAYOUT_ITEMCOACHREST = 61;
    private static final int LAYOUT_ITEMCOACHWORKOUT = 62;
    private static final int LAYOUT_ITEMDIVIDEDSPLIT = 63;
    private static final int LAYOUT_ITEMHISTORYFOOTER = 64;
    private static final int LAYOUT_ITEMMYEVENT = 65;
    private static final int LAYOUT_ITEMPARTICIPANTRESULT = 66;
    private static final int LAYOUT_ITEMPREMIUMFEAUTRE = 67;
    private static final int LAYOUT_ITEMPURCHASEEVENTTICKET = 68;
    private static final int LAYOUT_ITEMRUNCOLLECTION = 69;
    private static final int LAYOUT_ITEMRUNEVENT = 70;
    private static final int LAYOUT_ITEMRUNEVENTTICKETCATEGORY = 71;
    private static final int LAYOUT_ITEMSPONSOR = 72;
    private static final int LAYOUT_ITEMTAGFILTER = 73;
    private static final int LAYOUT_ITEMTEXTVIEWSEPARATOR = 74;
    private static final int LAYOUT_ITEMUSERMETRICSSUMMARY = 75;
    private static final int LAYOUT_ITEMWORKOUT = 76;
    private static final int LAYOUT_ITEMWORKOUTHISTORYLIST = 77;
    private static final int LAYOUT_ITEMWORKOUTHISTORYSWIPEPART = 78;
    private static final int LAYOUT_ITEMWORKOUTSPLIT = 79;
    private static final int LAYOUT_LAYOUTBOTTOMSHEETDIALOGPICKER = 80;
    private static final int LAYOUT_LAYOUTBUTTONFINISH = 81;
    private static final int LAYOUT_LAYOUTCIRCULARINDETERMINATELOADER = 82;
    private static final int LAYOUT_LAYOUTCUSTOMALERT = 83;
    private static final int LAYOUT_LAYOUTCYCLEITEM = 84;
    private static final int LAYOUT_LAYOUTDEFAULTSHARETEMPLATE = 85;
    private static final int LAYOUT_LAYOUTDESCRIPTIONEDITTEXT = 86;
    private static final int LAYOUT_LAYOUTDESCRIPTIONNEWSCREEN = 87;
    private static final int LAYOUT_LAYOUTDESCRIPTIONPICKER = 88;
    private static final int LAYOUT_LAYOUTDIAGRAMBUTTON = 89;
    private static final int LAYOUT_LAYOUTEDITTEXT = 90;
    private static final int LAYOUT_LAYOUTEMPTYSTATE = 91;
    private static final int LAYOUT_LAYOUTEVENTCHALLENGE = 92;
    private static final int LAYOUT_LAYOUTEVENTTYPES = 93;
    private static final int LAYOUT_LAYOUTEXTERNALDEVICE = 94;
    private static final int LAYOUT_LAYOUTFEEDBACKSLIDER = 95;
    private static final int LAYOUT_LAYOUTGOALTIMEBOTTOMSHEETPICKER = 96;
    private static final int LAYOUT_LAYOUTGOOGLEDIALOG = 97;
    private static final int LAYOUT_LAYOUTHEALTHDATASOURCE = 98;
    private static final int LAYOUT_LAYOUTHEARTRATEDIAGRAMEMPTYSTATE = 99;
    /**
     * Id 100 closes the second range, since (100 - 1) / 50 = 1. Id 101 on the next line gives 100
     * / 50 = 2 and moves to bindLayoutGroup3.
     */
    private static final int LAYOUT_LAYOUTHISTORYCARDHEADER = 100;
    private static final int LAYOUT_LAYOUTHISTORYSTATES = 101;
    private static final int LAYOUT_LAYOUTITEMWITHOPTIONALSUBTITLE = 102;
    private static final int LAYOUT_LAYOUTLOWCONNECTIONERROR = 103;
    private static final int LAYOUT_LAYOUTROUTEMAP = 104;
    private static final int LAYOUT_LAYOUTSELECTDURATION = 105;
    private static final int LAYOUT_LAYOUTSELECTITEMWITHRADIOBUTTON = 106;
    private static final int LAYOUT_LAYOUTSETGOALTIME = 107;
    private static final int LAYOUT_LAYOUTSETTING = 108;
    private static final int LAYOUT_LAYOUTSETTINGSEPARATOR = 109;
    private static final int LAYOUT_LAYOUTSHAREFOOTER = 110;
    private static final int LAYOUT_LAYOUTSHAREHISTORYSUMMARYCARDTEMPLATE = 111;
    private static final int LAYOUT_LAYOUTSHAREROUTEMAP = 112;
    private static final int LAYOUT_LAYOUTSHAREWORKOUTCUSTOMIMAGETEMPLATE = 113;
    private static final int LAYOUT_LAYOUTSHAREWORKOUTWITHIMAGETEMPLATE = 114;
    private static final int LAYOUT_LAYOUTSOURCEPROVIDERNOTAVAILABLE = 115;
    private static final int LAYOUT_LAYOUTSUBSCRIPTIONBUTTON = 116;
    private static final int LAYOUT_LAYOUTSUMMARYCHART = 117;
    private static final int LAYOUT_LAYOUTSUMMARYOVERVIEW = 118;
    private static final int LAYOUT_LAYOUTTOOLBAR = 119;
    private static final int LAYOUT_LAYOUTTOOLBARWITHSAVEBUTTON = 120;
    private static final int LAYOUT_LAYOUTTRAININGDAY = 121;
    private static final int LAYOUT_LAYOUTUNDERLINEDBUTTON = 122;
    private static final int LAYOUT_LAYOUTUNLABELEDTIMEPICKER = 123;
    private static final int LAYOUT_LAYOUTUSERPROFILEHEADER = 124;
    private static final int LAYOUT_LAYOUTWHATSNEWITEM = 125;
    private static final int LAYOUT_LAYOUTWORKOUTANALYSIS = 126;
    private static final int LAYOUT_LAYOUTWORKOUTDEBUGINFO = 127;
    private static final int LAYOUT_LAYOUTWORKOUTDESCRIPTION = 128;
    private static final int LAYOUT_LAYOUTWORKOUTSTAGE = 129;
    /**
     * 130 is the highest id. It equals both the initial capacity of layoutIds and the number of
     * puts in the static block. An id of 151 or more would give (151 - 1) / 50 = 3, which
     * getDataBinder's switch has no branch for, so such a layout would get null until a fourth
     * group is added.
     */
    private static final int LAYOUT_LAYOUTWORKOUTTITLE = 130;

    /**
     * Keys are R.layout resource ids, which are large and scattered; values are the local ids
     * above. A capacity of 130 holds every put below without the arrays growing. Lookups are a
     * binary search over the sorted keys.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(130);

    static {
        // Runs once at class initialisation, before any lookup can happen. Each layout resource is
        // put exactly once, and every constant from 1 to 130 appears here. A second put with the
        // same key would silently replace the first value. The order of puts does not affect
        // lookups, because SparseIntArray keeps its keys sorted, but it mirrors the constant
        // order, which makes a missing line easy to spot.
        layoutIds.put(R.layout.activity_email_subscription, LAYOUT_ACTIVITYEMAILSUBSCRIPTION);
        layoutIds.put(R.layout.activity_google_fit_permissions, LAYOUT_ACTIVITYGOOGLEFITPERMISSIONS);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
        layoutIds.put(R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
        layoutIds.put(R.layout.activity_sign_in_condition, LAYOUT_ACTIVITYSIGNINCONDITION);
        layoutIds.put(R.layout.activity_update_app, LAYOUT_ACTIVITYUPDATEAPP);
        layoutIds.put(R.layout.activity_whats_new_screen, LAYOUT_ACTIVITYWHATSNEWSCREEN);
        layoutIds.put(R.layout.fragment_activate_subscription, LAYOUT_FRAGMENTACTIVATESUBSCRIPTION);
        layoutIds.put(R.layout.fragment_additional_goal_time, LAYOUT_FRAGMENTADDITIONALGOALTIME);
        layoutIds.put(R.layout.fragment_authorize, LAYOUT_FRAGMENTAUTHORIZE);
        layoutIds.put(R.layout.fragment_calorie_measurement, LAYOUT_FRAGMENTCALORIEMEASUREMENT);
        layoutIds.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        layoutIds.put(R.layout.fragment_coach, LAYOUT_FRAGMENTCOACH);
        layoutIds.put(R.layout.fragment_coach_error, LAYOUT_FRAGMENTCOACHERROR);
        layoutIds.put(R.layout.fragment_coach_settings, LAYOUT_FRAGMENTCOACHSETTINGS);
        layoutIds.put(R.layout.fragment_company_code, LAYOUT_FRAGMENTCOMPANYCODE);
        layoutIds.put(R.layout.fragment_connect_garmin, LAYOUT_FRAGMENTCONNECTGARMIN);
        layoutIds.put(R.layout.fragment_data_analyse, LAYOUT_FRAGMENTDATAANALYSE);
        layoutIds.put(R.layout.fragment_dialog_full_screen_images, LAYOUT_FRAGMENTDIALOGFULLSCREENIMAGES);
        layoutIds.put(R.layout.fragment_edit_goal_time, LAYOUT_FRAGMENTEDITGOALTIME);
        layoutIds.put(R.layout.fragment_event_details, LAYOUT_FRAGMENTEVENTDETAILS);
        layoutIds.put(R.layout.fragment_event_leaderboard, LAYOUT_FRAGMENTEVENTLEADERBOARD);
        layoutIds.put(R.layout.fragment_event_registration, LAYOUT_FRAGMENTEVENTREGISTRATION);
        layoutIds.put(R.layout.fragment_event_team_leaderboard, LAYOUT_FRAGMENTEVENTTEAMLEADERBOARD);
        layoutIds.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
        layoutIds.put(R.layout.fragment_events_map, LAYOUT_FRAGMENTEVENTSMAP);
        layoutIds.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
        layoutIds.put(R.layout.fragment_free_run, LAYOUT_FRAGMENTFREERUN);
        layoutIds.put(R.layout.fragment_goal_time, LAYOUT_FRAGMENTGOALTIME);
        layoutIds.put(R.layout.fragment_goal_time_calculation, LAYOUT_FRAGMENTGOALTIMECALCULATION);
        layoutIds.put(R.layout.fragment_health_data_source, LAYOUT_FRAGMENTHEALTHDATASOURCE);
        layoutIds.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        layoutIds.put(R.layout.fragment_my_events, LAYOUT_FRAGMENTMYEVENTS);
        layoutIds.put(R.layout.fragment_onboarding_birthday, LAYOUT_FRAGMENTONBOARDINGBIRTHDAY);
        layoutIds.put(R.layout.fragment_onboarding_picker, LAYOUT_FRAGMENTONBOARDINGPICKER);
        layoutIds.put(R.layout.fragment_paymnet_bottom_sheet_dialog, LAYOUT_FRAGMENTPAYMNETBOTTOMSHEETDIALOG);
        layoutIds.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
        layoutIds.put(R.layout.fragment_promo_code, LAYOUT_FRAGMENTPROMOCODE);
        layoutIds.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
        layoutIds.put(R.layout.fragment_run_settings, LAYOUT_FRAGMENTRUNSETTINGS);
        layoutIds.put(R.layout.fragment_select_coach_category, LAYOUT_FRAGMENTSELECTCOACHCATEGORY);
        layoutIds.put(R.layout.fragment_select_duration, LAYOUT_FRAGMENTSELECTDURATION);
        layoutIds.put(R.layout.fragment_select_speed_format, LAYOUT_FRAGMENTSELECTSPEEDFORMAT);
        layoutIds.put(R.layout.fragment_select_units_of_measure, LAYOUT_FRAGMENTSELECTUNITSOFMEASURE);
        layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        layoutIds.put(R.layout.fragment_share_workout_summary, LAYOUT_FRAGMENTSHAREWORKOUTSUMMARY);
        layoutIds.put(R.layout.fragment_unsuccessful_data_analyse, LAYOUT_FRAGMENTUNSUCCESSFULDATAANALYSE);
        layoutIds.put(R.layout.fragment_user_metrics_summary, LAYOUT_FRAGMENTUSERMETRICSSUMMARY);
        layoutIds.put(R.layout.fragment_user_profile_settings, LAYOUT_FRAGMENTUSERPROFILESETTINGS);
        layoutIds.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        layoutIds.put(R.layout.fragment_workout, LAYOUT_FRAGMENTWORKOUT);
        layoutIds.put(R.layout.fragment_workout_detail, LAYOUT_FRAGMENTWORKOUTDETAIL);
        layoutIds.put(R.layout.fragment_workout_diagrams, LAYOUT_FRAGMENTWORKOUTDIAGRAMS);
        layoutIds.put(R.layout.fragment_workout_list, LAYOUT_FRAGMENTWORKOUTLIST);
        layoutIds.put(R.layout.fragment_workout_summary, LAYOUT_FRAGMENTWORKOUTSUMMARY);
        layoutIds.put(R.layout.fragment_workouts_filter_list, LAYOUT_FRAGMENTWORKOUTSFILTERLIST);
        // Resources named item_ start here at id 59 and run to id 79, all inside the range that
        // getDataBinder sends to bindLayoutGroup2.
        layoutIds.put(R.layout.item_calorie_option, LAYOUT_ITEMCALORIEOPTION);
        layoutIds.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        layoutIds.put(R.layout.item_coach_rest, LAYOUT_ITEMCOACHREST);
        layoutIds.put(R.layout.item_coach_workout, LAYOUT_ITEMCOACHWORKOUT);
        layoutIds.put(R.layout.item_divided_split, LAYOUT_ITEMDIVIDEDSPLIT);
        layoutIds.put(R.layout.item_history_footer, LAYOUT_ITEMHISTORYFOOTER);
        layoutIds.put(R.layout.item_my_event, LAYOUT_ITEMMYEVENT);
        layoutIds.put(R.layout.item_participant_result, LAYOUT_ITEMPARTICIPANTRESULT);
        layoutIds.put(R.layout.item_premium_feautre, LAYOUT_ITEMPREMIUMFEAUTRE);
        layoutIds.put(R.layout.item_purchase_event_ticket, LAYOUT_ITEMPURCHASEEVENTTICKET);
        layoutIds.put(R.layout.item_run_collection, LAYOUT_ITEMRUNCOLLECTION);
        layoutIds.put(R.layout.item_run_event, LAYOUT_ITEMRUNEVENT);
        layoutIds.put(R.layout.item_run_event_ticket_category, LAYOUT_ITEMRUNEVENTTICKETCATEGORY);
        layoutIds.put(R.layout.item_sponsor, LAYOUT_ITEMSPONSOR);
        layoutIds.put(R.layout.item_tag_filter, LAYOUT_ITEMTAGFILTER);
        layoutIds.put(R.layout.item_text_view_separator, LAYOUT_ITEMTEXTVIEWSEPARATOR);
        layoutIds.put(R.layout.item_user_metrics_summary, LAYOUT_ITEMUSERMETRICSSUMMARY);
        layoutIds.put(R.layout.item_workout, LAYOUT_ITEMWORKOUT);
        layoutIds.put(R.layout.item_workout_history_list, LAYOUT_ITEMWORKOUTHISTORYLIST);
        layoutIds.put(R.layout.item_workout_history_swipe_part, LAYOUT_ITEMWORKOUTHISTORYSWIPEPART);
        layoutIds.put(R.layout.item_workout_split, LAYOUT_ITEMWORKOUTSPLIT);
        // Resources named layout_ take ids 80 to 130. They span the end of group two and all of
        // group three, so a new one added after id 130 would extend bindLayoutGroup3.
        layoutIds.put(R.layout.layout_bottom_sheet_dialog_picker, LAYOUT_LAYOUTBOTTOMSHEETDIALOGPICKER);
        layoutIds.put(R.layout.layout_button_finish, LAYOUT_LAYOUTBUTTONFINISH);
        layoutIds.put(R.layout.layout_circular_indeterminate_loader, LAYOUT_LAYOUTCIRCULARINDETERMINATELOADER);
        layoutIds.put(R.layout.layout_custom_alert, LAYOUT_LAYOUTCUSTOMALERT);
        layoutIds.put(R.layout.layout_cycle_item, LAYOUT_LAYOUTCYCLEITEM);
        layoutIds.put(R.layout.layout_default_share_template, LAYOUT_LAYOUTDEFAULTSHARETEMPLATE);
        layoutIds.put(R.layout.layout_description_edit_text, LAYOUT_LAYOUTDESCRIPTIONEDITTEXT);
        layoutIds.put(R.layout.layout_description_new_screen, LAYOUT_LAYOUTDESCRIPTIONNEWSCREEN);
        layoutIds.put(R.layout.layout_description_picker, LAYOUT_LAYOUTDESCRIPTIONPICKER);
        layoutIds.put(R.layout.layout_diagram_button, LAYOUT_LAYOUTDIAGRAMBUTTON);
        layoutIds.put(R.layout.layout_edit_text, LAYOUT_LAYOUTEDITTEXT);
        layoutIds.put(R.layout.layout_empty_state, LAYOUT_LAYOUTEMPTYSTATE);
        layoutIds.put(R.layout.layout_event_challenge, LAYOUT_LAYOUTEVENTCHALLENGE);
        layoutIds.put(R.layout.layout_event_types, LAYOUT_LAYOUTEVENTTYPES);
        layoutIds.put(R.layout.layout_external_device, LAYOUT_LAYOUTEXTERNALDEVICE);
        layoutIds.put(R.layout.layout_feedback_slider, LAYOUT_LAYOUTFEEDBACKSLIDER);
        layoutIds.put(R.layout.layout_goal_time_bottom_sheet_picker, LAYOUT_LAYOUTGOALTIMEBOTTOMSHEETPICKER);
        layoutIds.put(R.layout.layout_google_dialog, LAYOUT_LAYOUTGOOGLEDIALOG);
        layoutIds.put(R.layout.layout_health_data_source, LAYOUT_LAYOUTHEALTHDATASOURCE);
        layoutIds.put(R.layout.layout_heart_rate_diagram_empty_state, LAYOUT_LAYOUTHEARTRATEDIAGRAMEMPTYSTATE);
        layoutIds.put(R.layout.layout_history_card_header, LAYOUT_LAYOUTHISTORYCARDHEADER);
        layoutIds.put(R.layout.layout_history_states, LAYOUT_LAYOUTHISTORYSTATES);
        layoutIds.put(R.layout.layout_item_with_optional_subtitle, LAYOUT_LAYOUTITEMWITHOPTIONALSUBTITLE);
        layoutIds.put(R.layout.layout_lowconnection_error, LAYOUT_LAYOUTLOWCONNECTIONERROR);
        layoutIds.put(R.layout.layout_route_map, LAYOUT_LAYOUTROUTEMAP);
        layoutIds.put(R.layout.layout_select_duration, LAYOUT_LAYOUTSELECTDURATION);
        layoutIds.put(R.layout.layout_select_item_with_radio_button, LAYOUT_LAYOUTSELECTITEMWITHRADIOBUTTON);
        layoutIds.put(R.layout.layout_set_goal_time, LAYOUT_LAYOUTSETGOALTIME);
        layoutIds.put(R.layout.layout_setting, LAYOUT_LAYOUTSETTING);
        layoutIds.put(R.layout.layout_setting_separator, LAYOUT_LAYOUTSETTINGSEPARATOR);
        layoutIds.put(R.layout.layout_share_footer, LAYOUT_LAYOUTSHAREFOOTER);
        layoutIds.put(R.layout.layout_share_history_summary_card_template, LAYOUT_LAYOUTSHAREHISTORYSUMMARYCARDTEMPLATE);
        layoutIds.put(R.layout.layout_share_route_map, LAYOUT_LAYOUTSHAREROUTEMAP);
        layoutIds.put(R.layout.layout_share_workout_custom_image_template, LAYOUT_LAYOUTSHAREWORKOUTCUSTOMIMAGETEMPLATE);
        layoutIds.put(R.layout.layout_share_workout_with_image_template, LAYOUT_LAYOUTSHAREWORKOUTWITHIMAGETEMPLATE);
        layoutIds.put(R.layout.layout_source_provider_not_available, LAYOUT_LAYOUTSOURCEPROVIDERNOTAVAILABLE);
        layoutIds.put(R.layout.layout_subscription_button, LAYOUT_LAYOUTSUBSCRIPTIONBUTTON);
        layoutIds.put(R.layout.layout_summary_chart, LAYOUT_LAYOUTSUMMARYCHART);
        layoutIds.put(R.layout.layout_summary_overview, LAYOUT_LAYOUTSUMMARYOVERVIEW);
        layoutIds.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        layoutIds.put(R.layout.layout_toolbar_with_save_button, LAYOUT_LAYOUTTOOLBARWITHSAVEBUTTON);
        layoutIds.put(R.layout.layout_training_day, LAYOUT_LAYOUTTRAININGDAY);
        layoutIds.put(R.layout.layout_underlined_button, LAYOUT_LAYOUTUNDERLINEDBUTTON);
        layoutIds.put(R.layout.layout_unlabeled_time_picker, LAYOUT_LAYOUTUNLABELEDTIMEPICKER);
        layoutIds.put(R.layout.layout_user_profile_header, LAYOUT_LAYOUTUSERPROFILEHEADER);
        layoutIds.put(R.layout.layout_whats_new_item, LAYOUT_LAYOUTWHATSNEWITEM);
        layoutIds.put(R.layout.layout_workout_analysis, LAYOUT_LAYOUTWORKOUTANALYSIS);
        layoutIds.put(R.layout.layout_workout_debug_info, LAYOUT_LAYOUTWORKOUTDEBUGINFO);
        layoutIds.put(R.layout.layout_workout_description, LAYOUT_LAYOUTWORKOUTDESCRIPTION);
        layoutIds.put(R.layout.layout_workout_stage, LAYOUT_LAYOUTWORKOUTSTAGE);
        layoutIds.put(R.layout.layout_workout_title, LAYOUT_LAYOUTWORKOUTTITLE);
    }

    /**
     * Handles local ids 1 to 50. For each id it accepts one tag string and returns a new binding
     * built from the component and the view. The class built comes from the case, not from the
     * layout name. Any other tag throws IllegalArgumentException. An id outside 1 to 50 matches no
     * case and returns null; getDataBinder's routing keeps that from happening.
     */
    private final ViewDataBinding bindLayoutGroup1(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // Every case either returns or throws, so no case falls through to the next one. The
        // braces only scope each case.
        switch(localizedLayoutId) {
            case LAYOUT_ACTIVITYEMAILSUBSCRIPTION: {
                // The literal is the receiver of equals. A tag that is not a String, or a
                // different string, therefore compares false and reaches the throw, rather than
                // causing a ClassCastException. Example: local id 1 with tag
                // "layout/activity_email_subscription_0" returns an EmailSubscriptionBindingImpl.
                if ("layout/activity_email_subscription_0".equals(tag)) {
                    return new EmailSubscriptionBindingImpl(component, view);
                }
                // Reached when the local id matched but the tag did not. That means the view was
                // not inflated from activity_email_subscription, or its tag was replaced. The
                // message repeats the tag received so the log shows what was found instead. The
                // same pattern holds in every case below.
                throw new IllegalArgumentException("The tag for activity_email_subscription is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYGOOGLEFITPERMISSIONS: {
                if ("layout/activity_google_fit_permissions_0".equals(tag)) {
                    return new GoogleFitPermissionsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_google_fit_permissions is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    // activity_main (id 3) returns MainActivityBinding. As in every case, a new
                    // instance is made per call and nothing in this class caches it, so a caller
                    // that needs the same binding later must keep the reference.
                    return new MainActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYONBOARDING: {
                // activity_onboarding (id 4) builds OnboardingBinding2, while
                // fragment_onboarding_picker (id 37) builds OnboardingBindingImpl. They are
                // distinct types and are not interchangeable.
                if ("layout/activity_onboarding_0".equals(tag)) {
                    return new OnboardingBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPERMISSIONS: {
                if ("layout/activity_permissions_0".equals(tag)) {
                    // activity_permissions is bound by a class named FragmentPermissionsBinding.
                    // The check is on the exact tag, not on the class, so another layout's root
                    // can never produce this class.
                    return new FragmentPermissionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSIGNINCONDITION: {
                if ("layout/activity_sign_in_condition_0".equals(tag)) {
                    return new SignInConditionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_in_condition is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUPDATEAPP: {
                if ("layout/activity_update_app_0".equals(tag)) {
                    return new ActivityUpdateAppBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_app is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWHATSNEWSCREEN: {
                if ("layout/activity_whats_new_screen_0".equals(tag)) {
                    return new WhatsNewScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_whats_new_screen is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTACTIVATESUBSCRIPTION: {
                if ("layout/fragment_activate_subscription_0".equals(tag)) {
                    // Id 9 builds ActivateSubscriptionBindingImpl, and activity_email_subscription
                    // at id 1 builds EmailSubscriptionBindingImpl. The layout subscription button
                    // at id 116 builds ActivityItemBinding, a class with no name in common.
                    return new ActivateSubscriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_activate_subscription is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADDITIONALGOALTIME: {
                if ("layout/fragment_additional_goal_time_0".equals(tag)) {
                    return new AdditionalGoalTimeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_additional_goal_time is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAUTHORIZE: {
                if ("layout/fragment_authorize_0".equals(tag)) {
                    // fragment_authorize (id 11) returns LoginBinding2, while fragment_login (id
                    // 34) returns FragmentLoginBinding. The two layouts are bound by distinct
                    // classes.
                    return new LoginBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_authorize is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCALORIEMEASUREMENT: {
                if ("layout/fragment_calorie_measurement_0".equals(tag)) {
                    return new FragmentCalorieMeasurementBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calorie_measurement is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEPASSWORD: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    // fragment_change_password (id 13) builds LayoutChangePasswordBinding. Two
                    // views inflated from this layout get two separate binding objects, one per
                    // call.
                    return new LayoutChangePasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCOACH: {
                if ("layout/fragment_coach_0".equals(tag)) {
                    // fragment_coach (14), fragment_coach_error (15) and fragment_coach_settings
                    // (16) build CoachBinding, CoachErrorBinding2 and
                    // CoachSettingsFragmentBinding. item_coach_workout (62) builds
                    // CoachLayoutBindingImpl, and layout_training_day (121) builds
                    // CoachSettingsItemBinding.
                    return new CoachBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coach is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCOACHERROR: {
                if ("layout/fragment_coach_error_0".equals(tag)) {
                    return new CoachErrorBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coach_error is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCOACHSETTINGS: {
                if ("layout/fragment_coach_settings_0".equals(tag)) {
                    return new CoachSettingsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coach_settings is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCOMPANYCODE: {
                if ("layout/fragment_company_code_0".equals(tag)) {
                    return new CompanyCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_company_code is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCONNECTGARMIN: {
                if ("layout/fragment_connect_garmin_0".equals(tag)) {
                    // Id 18 traced through: its R.layout key maps to 18 in the static block, and
                    // (18 - 1) / 50 = 0 sends it to this method. Only the exact tag below returns
                    // a binding.
                    return new ConnectGarminFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_connect_garmin is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDATAANALYSE: {
                if ("layout/fragment_data_analyse_0".equals(tag)) {
                    return new DataAnalyseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_data_analyse is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDIALOGFULLSCREENIMAGES: {
                if ("layout/fragment_dialog_full_screen_images_0".equals(tag)) {
                    // fragment_dialog_full_screen_images (id 20) is bound by EventDetailsBinding2,
                    // and fragment_event_details (id 22) by EventDetailsBindingImpl. The case, not
                    // the class name, decides which layout a class serves.
                    return new EventDetailsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_full_screen_images is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEDITGOALTIME: {
                if ("layout/fragment_edit_goal_time_0".equals(tag)) {
                    // Id 21 uses EditGoalTimeBinding3. layout_set_goal_time (id 107, in group
                    // three) uses EditGoalTimeBinding2.
                    return new EditGoalTimeBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_goal_time is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEVENTDETAILS: {
                if ("layout/fragment_event_details_0".equals(tag)) {
                    return new EventDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_event_details is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEVENTLEADERBOARD: {
                if ("layout/fragment_event_leaderboard_0".equals(tag)) {
                    return new EventLeaderboardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_event_leaderboard is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEVENTREGISTRATION: {
                if ("layout/fragment_event_registration_0".equals(tag)) {
                    return new EventRegistrationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_event_registration is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEVENTTEAMLEADERBOARD: {
                if ("layout/fragment_event_team_leaderboard_0".equals(tag)) {
                    // fragment_event_team_leaderboard (id 25) builds LeaderboardEventTeamBinding.
                    // fragment_event_leaderboard two cases up builds EventLeaderboardBinding.
                    // item_participant_result (66) builds LeaderboardEventItemBinding.
                    return new LeaderboardEventTeamBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_event_team_leaderboard is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEVENTS: {
                if ("layout/fragment_events_0".equals(tag)) {
                    return new EventsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEVENTSMAP: {
                if ("layout/fragment_events_map_0".equals(tag)) {
                    // Id 27, fragment_events_map, returns AllEventsBinding. That is a different
                    // class from the EventsFragmentBinding built for fragment_events at id 26.
                    return new AllEventsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_events_map is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFORGOTPASSWORD: {
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new ForgotPasswordBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFREERUN: {
                if ("layout/fragment_free_run_0".equals(tag)) {
                    return new FreeRunBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_free_run is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGOALTIME: {
                if ("layout/fragment_goal_time_0".equals(tag)) {
                    // Id 30, fragment_goal_time, gives GoalTimeBinding2. The goal-time
                    // bottom-sheet picker layout at id 96 gives GoalTimeBinding3, and
                    // fragment_goal_time_calculation at id 31 gives GoalTimeCalculationBinding.
                    return new GoalTimeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_goal_time is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGOALTIMECALCULATION: {
                if ("layout/fragment_goal_time_calculation_0".equals(tag)) {
                    return new GoalTimeCalculationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_goal_time_calculation is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHEALTHDATASOURCE: {
                if ("layout/fragment_health_data_source_0".equals(tag)) {
                    // fragment_health_data_source (id 32) builds HealthDataSourceScreenBinding.
                    // layout_health_data_source (id 98) builds ClickableDividerBinding, so the two
                    // similarly named layouts yield unrelated types.
                    return new HealthDataSourceScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_health_data_source is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHISTORY: {
                if ("layout/fragment_history_0".equals(tag)) {
                    // fragment_history (33) returns HistoryBinding2. layout_history_card_header
                    // (100) returns LayoutHistoryCardHeaderBinding2. layout_history_states (101)
                    // is handled in group three, because 101 passes the 100 boundary.
                    return new HistoryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLOGIN: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMYEVENTS: {
                if ("layout/fragment_my_events_0".equals(tag)) {
                    // Id 35, fragment_my_events, builds MyEventsBinding3, while item_my_event at
                    // id 65 builds MyEventsBinding.
                    return new MyEventsBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_events is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTONBOARDINGBIRTHDAY: {
                if ("layout/fragment_onboarding_birthday_0".equals(tag)) {
                    return new BirthDayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_birthday is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTONBOARDINGPICKER: {
                if ("layout/fragment_onboarding_picker_0".equals(tag)) {
                    return new OnboardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_picker is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPAYMNETBOTTOMSHEETDIALOG: {
                // Id 38 is routed here because (38 - 1) / 50 = 0. The literal keeps the resource's
                // own spelling, and matching is exact and case-sensitive.
                if ("layout/fragment_paymnet_bottom_sheet_dialog_0".equals(tag)) {
                    return new PaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_paymnet_bottom_sheet_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPRIVACY: {
                if ("layout/fragment_privacy_0".equals(tag)) {
                    // Id 39, fragment_privacy, builds SettingsPrivacyBinding, which is unrelated
                    // by type to the SettingsFragmentBinding at id 47.
                    return new SettingsPrivacyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROMOCODE: {
                if ("layout/fragment_promo_code_0".equals(tag)) {
                    return new PromoCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_promo_code is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREGISTER: {
                if ("layout/fragment_register_0".equals(tag)) {
                    return new RegisterFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRUNSETTINGS: {
                if ("layout/fragment_run_settings_0".equals(tag)) {
                    return new RunSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_run_settings is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSELECTCOACHCATEGORY: {
                if ("layout/fragment_select_coach_category_0".equals(tag)) {
                    return new CoachCategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_coach_category is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSELECTDURATION: {
                if ("layout/fragment_select_duration_0".equals(tag)) {
                    return new SelectDurationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_duration is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSELECTSPEEDFORMAT: {
                if ("layout/fragment_select_speed_format_0".equals(tag)) {
                    return new SelectSpeedFormatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_speed_format is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSELECTUNITSOFMEASURE: {
                if ("layout/fragment_select_units_of_measure_0".equals(tag)) {
                    // Id 46 builds SelectUnitsOfMeasureBinding3. The radio-button row at id 106
                    // builds SelectUnitsOfMeasureBinding.
                    return new SelectUnitsOfMeasureBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_units_of_measure is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSETTINGS: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSHAREWORKOUTSUMMARY: {
                if ("layout/fragment_share_workout_summary_0".equals(tag)) {
                    // Id 48 builds ShareWorkoutBinding4. ShareWorkoutBinding3 belongs to
                    // layout_default_share_template (85), and ShareWorkoutBinding2 belongs to
                    // layout_share_footer (110).
                    return new ShareWorkoutBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share_workout_summary is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUNSUCCESSFULDATAANALYSE: {
                if ("layout/fragment_unsuccessful_data_analyse_0".equals(tag)) {
                    return new UnsuccessfulDataAnalyseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_unsuccessful_data_analyse is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUSERMETRICSSUMMARY: {
                if ("layout/fragment_user_metrics_summary_0".equals(tag)) {
                    // Id 50 is the last case of this group: (50 - 1) / 50 = 0 routes it here. It
                    // builds UserMetricsSummaryBindingImpl, while item_user_metrics_summary at id
                    // 75 builds CardItemBindingImpl.
                    return new UserMetricsSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_metrics_summary is invalid. Received: " + tag);
            }
        }
        // Only reached for a local id outside 1 to 50. getDataBinder sends only ids with (id - 1)
        // / 50 = 0 here, so this is a guard. A new id routed to this group without a matching case
        // would end here and return null instead of a binding.
        return null;
    }

    /**
     * Handles local ids 51 to 100 under the same rules as bindLayoutGroup1. Ids 53 and 55 accept
     * two tags each, and every other id accepts one. A match builds a new binding, any other tag
     * throws IllegalArgumentException, and an id with no case returns null.
     */
    private final ViewDataBinding bindLayoutGroup2(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Id 51 is the first in this range, since (51 - 1) / 50 = 1.
            case LAYOUT_FRAGMENTUSERPROFILESETTINGS: {
                if ("layout/fragment_user_profile_settings_0".equals(tag)) {
                    return new UserProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_profile_settings is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTWEBVIEW: {
                if ("layout/fragment_web_view_0".equals(tag)) {
                    return new WebPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
            }
            // fragment_workout has a default and a layout-land form, each giving its root a
            // different tag. The landscape tag is tested first and builds WorkoutDetailBinding;
            // the default tag builds WorkoutBinding. Callers therefore get a ViewDataBinding whose
            // concrete class depends on which form was inflated, and a cast to either class needs
            // a check first.
            case LAYOUT_FRAGMENTWORKOUT: {
                // Example: a view inflated in landscape from R.layout.fragment_workout maps to id
                // 53. Then (53 - 1) / 50 = 1 sends it to this method, and the tag
                // "layout-land/fragment_workout_0" matches on this line.
                if ("layout-land/fragment_workout_0".equals(tag)) {
                    return new WorkoutDetailBinding(component, view);
                }
                // The two tags differ, so the order of the tests does not change any result. Both
                // tests must still come before the throw, so that a tag matching neither is
                // rejected.
                if ("layout/fragment_workout_0".equals(tag)) {
                    return new WorkoutBinding(component, view);
                }
                // Either form's tag is accepted. The message names only the layout, so the
                // received tag it prints is what shows which form the view came from.
                throw new IllegalArgumentException("The tag for fragment_workout is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTWORKOUTDETAIL: {
                if ("layout/fragment_workout_detail_0".equals(tag)) {
                    // Id 54, fragment_workout_detail, builds FragmentWorkoutDetailBinding. This is
                    // a different class from the landscape WorkoutDetailBinding of id 53.
                    return new FragmentWorkoutDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_detail is invalid. Received: " + tag);
            }
            // This one also has a landscape variant. The "layout-land" tag binds
            // WorkoutDiagramsBindingImpl and the default tag binds WorkoutDiagramsBinding2.
            case LAYOUT_FRAGMENTWORKOUTDIAGRAMS: {
                if ("layout-land/fragment_workout_diagrams_0".equals(tag)) {
                    return new WorkoutDiagramsBindingImpl(component, view);
                }
                if ("layout/fragment_workout_diagrams_0".equals(tag)) {
                    return new WorkoutDiagramsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_diagrams is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTWORKOUTLIST: {
                if ("layout/fragment_workout_list_0".equals(tag)) {
                    return new WorkoutListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTWORKOUTSUMMARY: {
                if ("layout/fragment_workout_summary_0".equals(tag)) {
                    // Id 57 builds WorkoutSummaryBinding5. Other layouts use similarly named
                    // classes: item_workout_split (79) builds WorkoutSummaryBinding3,
                    // layout_summary_chart (117) builds WorkoutSummaryBinding,
                    // layout_summary_overview (118) builds WorkoutSummaryBinding4, and
                    // layout_workout_analysis (126) builds WorkoutSummaryBindingImpl.
                    return new WorkoutSummaryBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_summary is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTWORKOUTSFILTERLIST: {
                if ("layout/fragment_workouts_filter_list_0".equals(tag)) {
                    return new WorkoutsFilterListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workouts_filter_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCALORIEOPTION: {
                if ("layout/item_calorie_option_0".equals(tag)) {
                    return new SettingsCalorieBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_calorie_option is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCATEGORY: {
                if ("layout/item_category_0".equals(tag)) {
                    // item_category (id 60) builds WorkoutCardBinding, while item_workout (id 76)
                    // builds WorkoutCardBindingImpl, a different class.
                    return new WorkoutCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCOACHREST: {
                if ("layout/item_coach_rest_0".equals(tag)) {
                    return new ItemCoachRestBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coach_rest is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCOACHWORKOUT: {
                if ("layout/item_coach_workout_0".equals(tag)) {
                    return new CoachLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coach_workout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMDIVIDEDSPLIT: {
                if ("layout/item_divided_split_0".equals(tag)) {
                    return new DividedSplitItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_divided_split is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHISTORYFOOTER: {
                if ("layout/item_history_footer_0".equals(tag)) {
                    return new LoadingAnimationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_history_footer is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMYEVENT: {
                if ("layout/item_my_event_0".equals(tag)) {
                    return new MyEventsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_event is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPARTICIPANTRESULT: {
                if ("layout/item_participant_result_0".equals(tag)) {
                    // item_participant_result (id 66) builds LeaderboardEventItemBinding from its
                    // own root view and tag, separately from any fragment layout.
                    return new LeaderboardEventItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_participant_result is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPREMIUMFEAUTRE: {
                if ("layout/item_premium_feautre_0".equals(tag)) {
                    return new PremiumFeatureBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_premium_feautre is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPURCHASEEVENTTICKET: {
                if ("layout/item_purchase_event_ticket_0".equals(tag)) {
                    return new EventDetailsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_purchase_event_ticket is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRUNCOLLECTION: {
                if ("layout/item_run_collection_0".equals(tag)) {
                    return new WorkoutsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_run_collection is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRUNEVENT: {
                if ("layout/item_run_event_0".equals(tag)) {
                    return new EventChallengeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_run_event is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRUNEVENTTICKETCATEGORY: {
                if ("layout/item_run_event_ticket_category_0".equals(tag)) {
                    return new ActivatableItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_run_event_ticket_category is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSPONSOR: {
                if ("layout/item_sponsor_0".equals(tag)) {
                    return new ImageUrlBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sponsor is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTAGFILTER: {
                if ("layout/item_tag_filter_0".equals(tag)) {
                    // item_tag_filter at id 73 builds WorkoutTitleBinding, and
                    // layout_workout_title at id 130 builds ValueTextBinding. The names do not
                    // line up, so trust the case, not the class name.
                    return new WorkoutTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tag_filter is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMTEXTVIEWSEPARATOR: {
                if ("layout/item_text_view_separator_0".equals(tag)) {
                    return new ItemTextViewSeparatorBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_text_view_separator is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMUSERMETRICSSUMMARY: {
                if ("layout/item_user_metrics_summary_0".equals(tag)) {
                    return new CardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_metrics_summary is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMWORKOUT: {
                if ("layout/item_workout_0".equals(tag)) {
                    return new WorkoutCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_workout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMWORKOUTHISTORYLIST: {
                if ("layout/item_workout_history_list_0".equals(tag)) {
                    return new WorkoutHistoryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_workout_history_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMWORKOUTHISTORYSWIPEPART: {
                if ("layout/item_workout_history_swipe_part_0".equals(tag)) {
                    // Id 78 builds HistoryItemBinding2, while item_workout_history_list at id 77
                    // builds WorkoutHistoryItemBinding. The two layouts are bound separately, each
                    // from its own root view and tag.
                    return new HistoryItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_workout_history_swipe_part is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMWORKOUTSPLIT: {
                if ("layout/item_workout_split_0".equals(tag)) {
                    return new WorkoutSummaryBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_workout_split is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTBOTTOMSHEETDIALOGPICKER: {
                if ("layout/layout_bottom_sheet_dialog_picker_0".equals(tag)) {
                    // Id 80, layout_bottom_sheet_dialog_picker, returns OnboardingPickerBinding.
                    // It is not the OnboardingBindingImpl built for id 37.
                    return new OnboardingPickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_sheet_dialog_picker is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTBUTTONFINISH: {
                if ("layout/layout_button_finish_0".equals(tag)) {
                    return new FinishProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_button_finish is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTCIRCULARINDETERMINATELOADER: {
                if ("layout/layout_circular_indeterminate_loader_0".equals(tag)) {
                    // layout_circular_indeterminate_loader (82) builds RefreshButtonBinding, while
                    // item_history_footer (64) builds LoadingAnimationBinding.
                    return new RefreshButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_circular_indeterminate_loader is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTCUSTOMALERT: {
                if ("layout/layout_custom_alert_0".equals(tag)) {
                    // layout_custom_alert (83) builds AlertDialogBinding, while
                    // layout_item_with_optional_subtitle (102) builds AlertBindingImpl. The two
                    // alert-named classes serve different layouts.
                    return new AlertDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_alert is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTCYCLEITEM: {
                if ("layout/layout_cycle_item_0".equals(tag)) {
                    // Id 84 builds WorkoutDetailBinding2, and WorkoutDetailBinding3 serves
                    // layout_workout_stage at id 129.
                    return new WorkoutDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_cycle_item is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTDEFAULTSHARETEMPLATE: {
                if ("layout/layout_default_share_template_0".equals(tag)) {
                    return new ShareWorkoutBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_default_share_template is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTDESCRIPTIONEDITTEXT: {
                if ("layout/layout_description_edit_text_0".equals(tag)) {
                    return new EditTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_description_edit_text is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTDESCRIPTIONNEWSCREEN: {
                if ("layout/layout_description_new_screen_0".equals(tag)) {
                    return new LayoutDescriptionNewScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_description_new_screen is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTDESCRIPTIONPICKER: {
                if ("layout/layout_description_picker_0".equals(tag)) {
                    return new ActionRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_description_picker is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTDIAGRAMBUTTON: {
                if ("layout/layout_diagram_button_0".equals(tag)) {
                    return new ActionBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_diagram_button is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTEDITTEXT: {
                if ("layout/layout_edit_text_0".equals(tag)) {
                    return new TextInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_edit_text is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTEMPTYSTATE: {
                if ("layout/layout_empty_state_0".equals(tag)) {
                    // layout_empty_state (id 91) builds EventItemBinding2. layout_history_states
                    // (id 101, in group three) builds HistoryEmptyStateBindingImpl.
                    return new EventItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTEVENTCHALLENGE: {
                if ("layout/layout_event_challenge_0".equals(tag)) {
                    return new ChallengeBadgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_event_challenge is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTEVENTTYPES: {
                if ("layout/layout_event_types_0".equals(tag)) {
                    return new EventFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_event_types is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTEXTERNALDEVICE: {
                if ("layout/layout_external_device_0".equals(tag)) {
                    return new SettingsToggleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_external_device is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTFEEDBACKSLIDER: {
                if ("layout/layout_feedback_slider_0".equals(tag)) {
                    return new GradientSliderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_feedback_slider is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTGOALTIMEBOTTOMSHEETPICKER: {
                if ("layout/layout_goal_time_bottom_sheet_picker_0".equals(tag)) {
                    return new GoalTimeBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_goal_time_bottom_sheet_picker is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTGOOGLEDIALOG: {
                if ("layout/layout_google_dialog_0".equals(tag)) {
                    return new GoogleFitAlertBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_google_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTHEALTHDATASOURCE: {
                if ("layout/layout_health_data_source_0".equals(tag)) {
                    return new ClickableDividerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_health_data_source is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTHEARTRATEDIAGRAMEMPTYSTATE: {
                if ("layout/layout_heart_rate_diagram_empty_state_0".equals(tag)) {
                    return new HeartRateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_heart_rate_diagram_empty_state is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTHISTORYCARDHEADER: {
                if ("layout/layout_history_card_header_0".equals(tag)) {
                    // Id 100 is the last case here, since (100 - 1) / 50 = 1. A new id of 101 or
                    // above belongs in bindLayoutGroup3.
                    return new LayoutHistoryCardHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_history_card_header is invalid. Received: " + tag);
            }
        }
        // Not reached for ids that getDataBinder routes here, because every id from 51 to 100 has
        // a case that returns or throws.
        return null;
    }

    /**
     * Handles local ids 101 to 130, thirty cases, with the same single-tag rule as the other
     * groups. Ids up to 150 would also be routed here before getDataBinder needs a fourth branch.
     */
    private final ViewDataBinding bindLayoutGroup3(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case LAYOUT_LAYOUTHISTORYSTATES: {
                // Id 101 is the first id routed here: (101 - 1) / 50 = 2.
                if ("layout/layout_history_states_0".equals(tag)) {
                    return new HistoryEmptyStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_history_states is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTITEMWITHOPTIONALSUBTITLE: {
                if ("layout/layout_item_with_optional_subtitle_0".equals(tag)) {
                    return new AlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_with_optional_subtitle is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTLOWCONNECTIONERROR: {
                if ("layout/layout_lowconnection_error_0".equals(tag)) {
                    return new ErrorStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_lowconnection_error is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTROUTEMAP: {
                if ("layout/layout_route_map_0".equals(tag)) {
                    return new WorkoutSummaryMapBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_route_map is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSELECTDURATION: {
                if ("layout/layout_select_duration_0".equals(tag)) {
                    // layout_select_duration (id 105) builds ThemeOptionBinding, while
                    // fragment_select_duration (id 44) builds SelectDurationBinding.
                    return new ThemeOptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_select_duration is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSELECTITEMWITHRADIOBUTTON: {
                if ("layout/layout_select_item_with_radio_button_0".equals(tag)) {
                    return new SelectUnitsOfMeasureBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_select_item_with_radio_button is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSETGOALTIME: {
                if ("layout/layout_set_goal_time_0".equals(tag)) {
                    return new EditGoalTimeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_set_goal_time is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSETTING: {
                if ("layout/layout_setting_0".equals(tag)) {
                    return new ArrowButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_setting is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSETTINGSEPARATOR: {
                if ("layout/layout_setting_separator_0".equals(tag)) {
                    return new TextViewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_setting_separator is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSHAREFOOTER: {
                if ("layout/layout_share_footer_0".equals(tag)) {
                    return new ShareWorkoutBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_share_footer is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSHAREHISTORYSUMMARYCARDTEMPLATE: {
                if ("layout/layout_share_history_summary_card_template_0".equals(tag)) {
                    return new HistoryCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_share_history_summary_card_template is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSHAREROUTEMAP: {
                if ("layout/layout_share_route_map_0".equals(tag)) {
                    // Id 112, layout_share_route_map, builds ShareWorkoutCardBinding. The plain
                    // layout_route_map at id 104 builds WorkoutSummaryMapBinding.
                    return new ShareWorkoutCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_share_route_map is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSHAREWORKOUTCUSTOMIMAGETEMPLATE: {
                if ("layout/layout_share_workout_custom_image_template_0".equals(tag)) {
                    return new LayoutShareWorkoutCustomImageTemplateBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_share_workout_custom_image_template is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSHAREWORKOUTWITHIMAGETEMPLATE: {
                if ("layout/layout_share_workout_with_image_template_0".equals(tag)) {
                    return new LayoutShareWorkoutWithImageTemplateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_share_workout_with_image_template is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSOURCEPROVIDERNOTAVAILABLE: {
                if ("layout/layout_source_provider_not_available_0".equals(tag)) {
                    return new MetricsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_source_provider_not_available is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSUBSCRIPTIONBUTTON: {
                if ("layout/layout_subscription_button_0".equals(tag)) {
                    return new ActivityItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_subscription_button is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSUMMARYCHART: {
                if ("layout/layout_summary_chart_0".equals(tag)) {
                    return new WorkoutSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_summary_chart is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTSUMMARYOVERVIEW: {
                if ("layout/layout_summary_overview_0".equals(tag)) {
                    return new WorkoutSummaryBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_summary_overview is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTOOLBAR: {
                if ("layout/layout_toolbar_0".equals(tag)) {
                    // layout_toolbar (119) builds SettingsToggleBinding, and
                    // layout_toolbar_with_save_button (120) builds ThemedButtonBinding.
                    return new SettingsToggleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTOOLBARWITHSAVEBUTTON: {
                if ("layout/layout_toolbar_with_save_button_0".equals(tag)) {
                    return new ThemedButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar_with_save_button is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTTRAININGDAY: {
                if ("layout/layout_training_day_0".equals(tag)) {
                    return new CoachSettingsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_training_day is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTUNDERLINEDBUTTON: {
                if ("layout/layout_underlined_button_0".equals(tag)) {
                    return new ClickableItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_underlined_button is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTUNLABELEDTIMEPICKER: {
                if ("layout/layout_unlabeled_time_picker_0".equals(tag)) {
                    return new LayoutUnlabeledTimePickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_unlabeled_time_picker is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTUSERPROFILEHEADER: {
                if ("layout/layout_user_profile_header_0".equals(tag)) {
                    return new UserProfileSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_profile_header is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWHATSNEWITEM: {
                if ("layout/layout_whats_new_item_0".equals(tag)) {
                    return new WhatsNewItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_whats_new_item is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWORKOUTANALYSIS: {
                if ("layout/layout_workout_analysis_0".equals(tag)) {
                    return new WorkoutSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_workout_analysis is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWORKOUTDEBUGINFO: {
                if ("layout/layout_workout_debug_info_0".equals(tag)) {
                    return new LayoutWorkoutDebugInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_workout_debug_info is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWORKOUTDESCRIPTION: {
                if ("layout/layout_workout_description_0".equals(tag)) {
                    // layout_workout_description (128) builds StatusBindingImpl. The description
                    // layouts at ids 86 to 88 build EditTextBinding,
                    // LayoutDescriptionNewScreenBinding and ActionRowBindingImpl.
                    return new StatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_workout_description is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWORKOUTSTAGE: {
                if ("layout/layout_workout_stage_0".equals(tag)) {
                    return new WorkoutDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_workout_stage is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTWORKOUTTITLE: {
                if ("layout/layout_workout_title_0".equals(tag)) {
                    // Id 130 is the highest local id: (130 - 1) / 50 = 2 keeps it in this group.
                    return new ValueTextBinding(component, view);
                }
                // As in every case, the message drops the layout/ prefix and _0 suffix and names
                // the layout by its resource name.
                throw new IllegalArgumentException("The tag for layout_workout_title is invalid. Received: " + tag);
            }
        }
        // As in the other groups, reached only for an id with no case in this range.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is made on each call. It carries the mappings for the library's base
        // adapters, so the data-binding runtime can also try it for layouts this class answers
        // with null.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Entry point the runtime calls with the layout resource id used for inflation and the root
     * view. It translates the id, requires a tag and dispatches by range: ids 1 to 50, 51 to 100
     * and 101 to 130 go to groups one, two and three. The result is a new binding, a
     * RuntimeException or IllegalArgumentException for a missing or wrong tag, or null for a
     * layout with no entry.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for any id that was not put in the static block, and 0 is
        // never a real local id.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only known layouts get the tag check. An unknown id skips straight to null without
        // touching the view, so such a view may have no tag at all.
        if(localizedLayoutId > 0) {
            // The tag read here is the one the inflated layout's root carries, and it decides
            // which class is built.
            final Object tag = view.getTag();
            // Checked once before dispatch, so the group methods never see null. Without this
            // check, a null tag would fail every equals and surface as an IllegalArgumentException
            // reporting null rather than this message.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each group method handles 50 consecutive localized layout ids.
            switch ((localizedLayoutId - 1) / 50) {
                // Worked routing: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 /
                // 50 = 1, id 100 gives 1, id 101 gives 2, and id 130 gives 129 / 50 = 2. Integer
                // division drops the remainder, so each branch covers exactly 50 ids.
                case 0: {
                    return bindLayoutGroup1(component, view, localizedLayoutId, tag);
                }
                // Quotient 1 covers ids 51 to 100.
                case 1: {
                    return bindLayoutGroup2(component, view, localizedLayoutId, tag);
                }
                // Quotient 2 covers ids 101 to 130, the last ids in the table.
                case 2: {
                    return bindLayoutGroup3(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for id 0, meaning a layout not in the table, or for a quotient above 2, which no
        // id up to 130 produces.
        return null;
    }

    /**
     * Overload taking an array of views instead of a single root. It returns null for a null or
     * empty array and for an unknown layout. For a known layout it throws when the first view has
     * no tag, and otherwise also returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that reading views[0] below cannot fail on a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload, where 0 means the layout is not in the table.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element's tag is read, and the later elements are not examined.
            // views[0] itself must not be null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload gives callers null for any
        // input.
        return null;
    }

    /**
     * Nothing in the app binds a view by its tag alone (DataBindingUtil.bind(View)), so no tag maps
     * to a layout here: 0 is the runtime's "not a binding layout".
     */
    @Override
    public int getLayoutId(String tag) {
        // The tag argument is never read, so null, an unknown string and a tag that a group method
        // would accept all give 0 alike.
        return 0;
    }

    /**
     * The binding ids are numbers in the binding classes, with no names kept for them.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // localId is not read. Any id, valid or not, gives null, so a caller that prints binding
        // ids must cope with a null name.
        return null;
    }
}
