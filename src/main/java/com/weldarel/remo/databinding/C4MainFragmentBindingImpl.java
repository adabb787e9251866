/*
 * Connects the views of a main-screen layout to a C4MainViewModel in both directions. Forty-one
 * LiveData properties of the view model set text, text colours, visibility, images and tab
 * styling. Twenty-nine click listeners turn taps into view-model calls. Three things mark work in
 * the shared mDirtyFlags under the object's lock: a LiveData change, a new view model, or a full
 * invalidation. requestRebind then schedules executeBindings, which takes and clears every mark at
 * once and redoes only the reads and view writes those marks select. Clicks arrive in
 * _internalCallbackOnClick with a source id fixed when each listener was built, and are dropped
 * while no view model is set.
 */
package com.weldarel.remo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldarel.remo.R;

/**
 * Extends the layout's binding class with what it needs to refresh itself: final references to the
 * views the superclass does not expose (the root included), one final listener per clickable view,
 * and a bit set of pending changes. Implementing the Listener interface gives each listener object
 * a target to hand its click back to, together with its source id.
 */
public class C4MainFragmentBindingImpl extends C4MainFragmentBinding implements com.weldarel.remo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings resolves every one of the 63 slots from
     * views inside this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding slots 54 through 62 so mapBindings can place those views in
     * the array by id. None of these slots is read or written in executeBindings, so the views
     * they hold are only exposed as superclass fields for other code to use.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once in the static initializer and only read afterwards, so every instance shares
        // the same table.
        sViewsWithIds = new android.util.SparseIntArray();
        // screenicons takes slot 54, which the private constructor casts to LinearLayout; a view
        // of another type under this id would make that cast throw ClassCastException.
        sViewsWithIds.put(R.id.screenicons, 54);
        sViewsWithIds.put(R.id.deviceListPanel, 55);
        sViewsWithIds.put(R.id.homeButtonPanel1, 56);
        // arcView lands in slot 57, which is cast to the custom ArcView type before it reaches the
        // superclass.
        sViewsWithIds.put(R.id.arcView, 57);
        sViewsWithIds.put(R.id.relativeLayout3Maxi, 58);
        sViewsWithIds.put(R.id.days, 59);
        // scheduleList lands in slot 60 and is cast to RecyclerView; this binding never fills it,
        // so its adapter has to be set elsewhere.
        sViewsWithIds.put(R.id.scheduleList, 60);
        sViewsWithIds.put(R.id.copyPaste, 61);
        // tabBarPanel takes slot 62, the highest index used, which is why mapBindings is asked for
        // an array of 63 entries (slots 0 to 62).
        sViewsWithIds.put(R.id.tabBarPanel, 62);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden by modeIcon1Visible (local id 9, bit 9); the raw Integer goes straight to
     * setVisibility, and this view gets no listener here.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Visibility follows modeIcon2Visible (local id 38, bit 38), written in the block whose mask
     * is 0x64000000000.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Visibility follows modeIcon3Visible (local id 17, bit 17).
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Visibility follows frostIconVisible (local id 7, bit 7).
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Visibility follows lockIconVisible (local id 18, bit 18); the lock button that sends the
     * command is mboundView22.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Panel whose visibility follows tab1Visible (local id 21); the same LiveData also styles the
     * tab button mboundView52 and its icon mboundView53.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    /**
     * Button whose image comes from adaptiveStartButtonImage (local id 2) and whose click (source
     * id 4) sends ADAPTIVE_START to buttonPressed.
     */
    @NonNull
    private final android.widget.Button mboundView19;
    /**
     * Button whose image comes from standbyButtonImage (local id 31) and whose click (source id 5)
     * sends STANDBY.
     */
    @NonNull
    private final android.widget.Button mboundView20;
    /**
     * Button whose image comes from tempUnitButtonImage (local id 24) and whose click (source id
     * 6) sends TEMP_UNIT.
     */
    @NonNull
    private final android.widget.Button mboundView21;
    /**
     * Button whose image comes from lockButtonImage (local id 11) and whose click (source id 7)
     * sends LOCK.
     */
    @NonNull
    private final android.widget.Button mboundView22;
    /**
     * Button whose image comes from soundButtonImage (local id 30) and whose click (source id 8)
     * sends SOUND.
     */
    @NonNull
    private final android.widget.Button mboundView23;
    /**
     * Container that is VISIBLE only when selectedTab is 1 or 3 and INVISIBLE otherwise, so it
     * keeps its layout space while hidden.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    /**
     * Button with no data binding; its click (source id 9) sends TEMP_DOWN.
     */
    @NonNull
    private final android.widget.Button mboundView25;
    /**
     * Shows the temperature SpannableString, the same value written to txtTemperatureMaxi in the
     * same block.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Button with no data binding; its click (source id 10) sends TEMP_UP.
     */
    @NonNull
    private final android.widget.Button mboundView27;
    /**
     * Container whose visibility follows heatModesVisible (local id 33); it is the parent-level
     * switch for the heat-mode row, independent of the three buttons' images.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * Heat-mode button: image from hsOneImage (local id 32), click source id 11 sends
     * HeatModeType.ECO to changeHeatMode.
     */
    @NonNull
    private final android.widget.Button mboundView29;
    /**
     * Heat-mode button: image from hsTwoImage (local id 36), click source id 12 sends
     * HeatModeType.LOW.
     */
    @NonNull
    private final android.widget.Button mboundView30;
    /**
     * Heat-mode button: image from hsThreeImage (local id 14), click source id 13 sends
     * HeatModeType.HIGH.
     */
    @NonNull
    private final android.widget.Button mboundView31;
    /**
     * Container whose visibility follows boostTimesVisible (local id 35).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * Boost-time button: image from boostOneImage (local id 39), click source id 14 sends
     * BoostTime.HALF_HOUR to changeBoostTime.
     */
    @NonNull
    private final android.widget.Button mboundView33;
    /**
     * Boost-time button: image from boostTwoImage (local id 23), click source id 15 sends
     * BoostTime.ONE_HOUR.
     */
    @NonNull
    private final android.widget.Button mboundView34;
    /**
     * Boost-time button: image from boostThreeImage (local id 16), click source id 16 sends
     * BoostTime.TWO_HOURS.
     */
    @NonNull
    private final android.widget.Button mboundView35;
    /**
     * Panel whose visibility follows tab3Visible (local id 34); the same LiveData styles tab
     * button mboundView48 and icon mboundView49.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView36;
    /**
     * Monday day button: text colour from mondaySelected (local id 27), click source id 17. The
     * other six day buttons are superclass fields, but this one is held here and coloured through
     * its own context.
     */
    @NonNull
    private final android.widget.Button mboundView37;
    /**
     * Button shown or hidden by pasteButtonVisible (local id 12); its click (source id 24) calls
     * pasteSchedule.
     */
    @NonNull
    private final android.widget.Button mboundView44;
    /**
     * Button with no visibility or image binding here; its click (source id 25) calls
     * copySchedule, so it stays clickable whatever pasteButtonVisible says.
     */
    @NonNull
    private final android.widget.Button mboundView45;
    /**
     * Tab button whose background is picked from the two tab colours using tab2Visible; its click
     * (source id 26) calls changeTab(1).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView46;
    /**
     * Icon for the mboundView46 tab, switched between heat_sel and heat_av by tab2Visible.
     */
    @NonNull
    private final android.widget.ImageView mboundView47;
    /**
     * Tab button whose background follows tab3Visible; its click (source id 27) calls
     * changeTab(2).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView48;
    /**
     * Icon for the mboundView48 tab, switched between timer_tab_sel and timer_tab_av by
     * tab3Visible.
     */
    @NonNull
    private final android.widget.ImageView mboundView49;
    /**
     * Tab button whose background follows tab4Visible; its click (source id 28) calls
     * changeTab(3).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView50;
    /**
     * Icon for the mboundView50 tab, switched between boost_tab_sel and boost_tab_av by
     * tab4Visible.
     */
    @NonNull
    private final android.widget.ImageView mboundView51;
    /**
     * Tab button whose background follows tab1Visible; its click (source id 29) calls
     * changeTab(0), so tab button k+1 in this order maps to changeTab(k) except that this one maps
     * to index 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView52;
    /**
     * Icon for the mboundView52 tab, switched between settings_sel and setting_av by tab1Visible.
     */
    @NonNull
    private final android.widget.ImageView mboundView53;
    /**
     * Visibility follows soundIconVisible (local id 4, bit 4).
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Visibility follows adaptiveStartIconVisible (local id 15, bit 15).
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Source id 27; set on mboundView48, leads to changeTab(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Source id 5; set on mboundView20, sends STANDBY.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 3; set on btnRightMaxi, calls editFriendlyName.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Source id 15; set on mboundView34, sends BoostTime.ONE_HOUR.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Source id 4; set on mboundView19, sends ADAPTIVE_START.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Source id 25; set on mboundView45, calls copySchedule.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Source id 1; set on backbutton, calls disconnect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Source id 13; set on mboundView31, sends HeatModeType.HIGH.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Source id 14; set on mboundView33, sends BoostTime.HALF_HOUR.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Source id 2; set on btnLeftMaxi, calls help.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Source id 23; set on btnSun, presses "Sunday".
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Source id 11; set on mboundView29, sends HeatModeType.ECO.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Source id 12; set on mboundView30, sends HeatModeType.LOW.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Source id 24; set on mboundView44, calls pasteSchedule.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    /**
     * Source id 21; set on btnFri, presses "Friday".
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Source id 8; set on mboundView23, sends SOUND.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Source id 20; set on btnThu, presses "Thursday".
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Source id 10; set on mboundView27, sends TEMP_UP.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Source id 22; set on btnSat, presses "Saturday".
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    /**
     * Source id 9; set on mboundView25, sends TEMP_DOWN.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    /**
     * Source id 6; set on mboundView21, sends TEMP_UNIT.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Source id 18; set on btnTue, presses "Tuesday".
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Source id 19; set on btnWed, presses "Wednesday".
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Source id 7; set on mboundView22, sends LOCK.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Source id 28; set on mboundView50, leads to changeTab(3).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Source id 16; set on mboundView35, sends BoostTime.TWO_HOURS.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Source id 17; set on mboundView37, presses "Monday".
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Source id 29; set on mboundView52, leads to changeTab(0). The pending-change bits live in
     * mDirtyFlags just below: bits 0 to 40 for the LiveData properties, bit 41 for a new view
     * model, bit 42 for invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for an already inflated root. mapBindings walks root and fills a 63-element
     * array with the views this class and its superclass need, then hands the array to the private
     * constructor. bindingComponent may be null.
     */
    public C4MainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views out of the array by fixed slot index and casts each to its declared type, so a
     * layout whose views do not match these types fails here with ClassCastException rather than
     * later during a binding pass.
     */
    private C4MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 41 handed to the superclass is the number of LiveData observer slots; it matches the
        // local field ids 0 through 40 that updateLiveDataRegistration registers and onFieldChange
        // switches on.
        super(bindingComponent, root, 41
            , (com.weldarel.remo.custom.ArcView) bindings[57]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[39]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Each view's plain tag is cleared once its reference is held, so the tags read while
        // collecting views do not stay attached to the live views.
        this.backbutton.setTag(null);
        this.bleicon.setTag(null);
        this.btnFri.setTag(null);
        this.btnLeftMaxi.setTag(null);
        this.btnRightMaxi.setTag(null);
        this.btnSat.setTag(null);
        this.btnSun.setTag(null);
        this.btnThu.setTag(null);
        this.btnTue.setTag(null);
        this.btnWed.setTag(null);
        this.lcdPanel.setTag(null);
        // Slot 0 holds the root ConstraintLayout, which receives no data and no listener from
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.Button) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.Button) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.Button) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.Button) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.Button) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.Button) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.Button) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.Button) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.Button) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.RelativeLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.Button) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView44 = (android.widget.Button) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.Button) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.ImageView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.ImageView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (android.widget.LinearLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.ImageView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.LinearLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.ImageView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.standbyicon.setTag(null);
        this.txtDeviceNameMaxi.setTag(null);
        this.txtMode.setTag(null);
        this.txtProgram.setTag(null);
        this.txtTemperatureMaxi.setTag(null);
        // Records this binding on the root view so it can be looked up from the root later; it
        // runs only after every view field above is assigned.
        setRootTag(root);
        // listeners
        mCallback70 = new com.weldarel.remo.generated.callback.OnClickListener(this, 26);
        // Every listener is built with this binding and a distinct source id from 1 to 29, and
        // those ids are exactly the case labels of _internalCallbackOnClick. The field number is
        // the source id plus 44, for example mCallback71 carries id 27.
        mCallback71 = new com.weldarel.remo.generated.callback.OnClickListener(this, 27);
        mCallback49 = new com.weldarel.remo.generated.callback.OnClickListener(this, 5);
        mCallback47 = new com.weldarel.remo.generated.callback.OnClickListener(this, 3);
        mCallback59 = new com.weldarel.remo.generated.callback.OnClickListener(this, 15);
        mCallback48 = new com.weldarel.remo.generated.callback.OnClickListener(this, 4);
        mCallback69 = new com.weldarel.remo.generated.callback.OnClickListener(this, 25);
        mCallback45 = new com.weldarel.remo.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.weldarel.remo.generated.callback.OnClickListener(this, 13);
        mCallback58 = new com.weldarel.remo.generated.callback.OnClickListener(this, 14);
        mCallback46 = new com.weldarel.remo.generated.callback.OnClickListener(this, 2);
        mCallback67 = new com.weldarel.remo.generated.callback.OnClickListener(this, 23);
        mCallback55 = new com.weldarel.remo.generated.callback.OnClickListener(this, 11);
        mCallback56 = new com.weldarel.remo.generated.callback.OnClickListener(this, 12);
        mCallback68 = new com.weldarel.remo.generated.callback.OnClickListener(this, 24);
        mCallback65 = new com.weldarel.remo.generated.callback.OnClickListener(this, 21);
        mCallback52 = new com.weldarel.remo.generated.callback.OnClickListener(this, 8);
        mCallback64 = new com.weldarel.remo.generated.callback.OnClickListener(this, 20);
        mCallback54 = new com.weldarel.remo.generated.callback.OnClickListener(this, 10);
        mCallback66 = new com.weldarel.remo.generated.callback.OnClickListener(this, 22);
        mCallback53 = new com.weldarel.remo.generated.callback.OnClickListener(this, 9);
        mCallback50 = new com.weldarel.remo.generated.callback.OnClickListener(this, 6);
        mCallback62 = new com.weldarel.remo.generated.callback.OnClickListener(this, 18);
        mCallback63 = new com.weldarel.remo.generated.callback.OnClickListener(this, 19);
        mCallback51 = new com.weldarel.remo.generated.callback.OnClickListener(this, 7);
        mCallback72 = new com.weldarel.remo.generated.callback.OnClickListener(this, 28);
        mCallback60 = new com.weldarel.remo.generated.callback.OnClickListener(this, 16);
        mCallback61 = new com.weldarel.remo.generated.callback.OnClickListener(this, 17);
        mCallback73 = new com.weldarel.remo.generated.callback.OnClickListener(this, 29);
        // Called last, so the first pass, which attaches the listeners because bit 42 is set,
        // finds every listener field already assigned; it also replaces the all-ones starting
        // value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the pending bits with bit 42 alone (0x40000000000). Dropping any
     * other pending bits loses nothing, because every mask in executeBindings includes bit 42. The
     * next pass therefore re-reads all 41 properties, re-registers their observers, rewrites every
     * bound view and reattaches all 29 listeners.
     */
    @Override
    public void invalidateAll() {
        // Same lock that guards every other read and write of mDirtyFlags in this class.
        synchronized(this) {
                mDirtyFlags = 0x40000000000L;
        }
        // Asks the base class to schedule a pass; called after the lock is released.
        requestRebind();
    }

    /**
     * Reports true whenever any bit is pending. Right after construction that is bit 42, and after
     * setViewmodel it is bit 41. It reports false only once executeBindings has taken the bits and
     * no change has arrived since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Only id 9 is recognised, and it goes to setViewmodel
     * through an unchecked cast, so any object other than a C4MainViewModel under id 9 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewmodel((com.weldarel.remo.fragments.c4.C4MainViewModel) variable);
        }
        else {
            // Any other id changes nothing and is reported back as false, so a caller can tell
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. With no view model, the next pass unregisters all 41 observers and hands the
     * views default values: null text, the activated colour on day buttons, visibility 0
     * (View.VISIBLE) and image id 0. Clicks are ignored in that state.
     */
    public void setViewmodel(@Nullable com.weldarel.remo.fragments.c4.C4MainViewModel Viewmodel) {
        // Stored before the bit is set, so a pass that takes bit 41 after this line reads the new
        // instance.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 41 (0x20000000000) is in every per-property mask, so all properties are fetched
            // again from the new view model. It is not in the listener mask 0x40000000000, and the
            // listeners need no reattaching because they read mViewmodel only when clicked.
            mDirtyFlags |= 0x20000000000L;
        }
        // Tells observers of this binding that the variable changed, using the same id 9 that
        // setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called with the local id a LiveData was registered under. The switch sends ids 0 to 40 to
     * one handler each, and each handler casts object to the LiveData type registered under that
     * id. Returning true tells the base class a refresh is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelThursdaySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelAdaptiveStartButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelBackgroundImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelSoundIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelBleActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelTemperatureVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewmodelFrostIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewmodelFridaySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelModeIcon1Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewmodelTuesdaySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelLockButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewmodelPasteButtonVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewmodelSundaySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewmodelHsThreeImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewmodelAdaptiveStartIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewmodelBoostThreeImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewmodelModeIcon3Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewmodelLockIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewmodelTab2Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewmodelTemperature((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 21 :
                return onChangeViewmodelTab1Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewmodelSelectedTab((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewmodelBoostTwoImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewmodelTempUnitButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewmodelStandbyIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeViewmodelGetDeviceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewmodelMondaySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeViewmodelWednesdaySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeViewmodelTab4Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 30 :
                return onChangeViewmodelSoundButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeViewmodelStandbyButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeViewmodelHsOneImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 33 :
                return onChangeViewmodelHeatModesVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeViewmodelTab3Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeViewmodelBoostTimesVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 36 :
                return onChangeViewmodelHsTwoImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 37 :
                return onChangeViewmodelSaturdaySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 38 :
                return onChangeViewmodelModeIcon2Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 39 :
                return onChangeViewmodelBoostOneImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 40 :
                return onChangeViewmodelProgram((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 40 is not one of ours; nothing is marked and the base class is told
        // no refresh is needed.
        return false;
    }
    /**
     * Every handler follows this shape. Only fieldId 0, a change of the LiveData's value, sets the
     * property's bit; any other fieldId returns false and leaves the flags alone. Here bit 0 (0x1)
     * marks mode, which the next pass re-reads and writes to txtMode.
     */
    private boolean onChangeViewmodelMode(androidx.lifecycle.LiveData<java.lang.String> ViewmodelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2); the next pass recomputes btnThu's text colour from thursdaySelected.
     */
    private boolean onChangeViewmodelThursdaySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelThursdaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4); the next pass re-reads adaptiveStartButtonImage and passes it to
     * setImageSrc for mboundView19.
     */
    private boolean onChangeViewmodelAdaptiveStartButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelAdaptiveStartButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8); the next pass re-reads backgroundImage and passes it to setImageSrc for
     * lcdPanel.
     */
    private boolean onChangeViewmodelBackgroundImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBackgroundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10); the next pass rewrites mboundView8's visibility.
     */
    private boolean onChangeViewmodelSoundIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelSoundIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20); the next pass hands the new bleActive Boolean to bleAnimating for
     * bleicon.
     */
    private boolean onChangeViewmodelBleActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelBleActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40); the next pass rewrites txtTemperatureMaxi's visibility, but not its text,
     * which depends on bit 20.
     */
    private boolean onChangeViewmodelTemperatureVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTemperatureVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80); the next pass rewrites mboundView13's visibility.
     */
    private boolean onChangeViewmodelFrostIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelFrostIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100); the next pass recomputes btnFri's text colour.
     */
    private boolean onChangeViewmodelFridaySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelFridaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200); the next pass rewrites mboundView10's visibility.
     */
    private boolean onChangeViewmodelModeIcon1Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeIcon1Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400); the next pass recomputes btnTue's text colour.
     */
    private boolean onChangeViewmodelTuesdaySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelTuesdaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800); the next pass re-reads lockButtonImage for mboundView22.
     */
    private boolean onChangeViewmodelLockButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelLockButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000); the next pass rewrites mboundView44's visibility.
     */
    private boolean onChangeViewmodelPasteButtonVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelPasteButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000); the next pass recomputes btnSun's text colour.
     */
    private boolean onChangeViewmodelSundaySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelSundaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000); the next pass re-reads hsThreeImage for mboundView31.
     */
    private boolean onChangeViewmodelHsThreeImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelHsThreeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000); the next pass rewrites mboundView9's visibility.
     */
    private boolean onChangeViewmodelAdaptiveStartIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelAdaptiveStartIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000); the next pass re-reads boostThreeImage for mboundView35.
     */
    private boolean onChangeViewmodelBoostThreeImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBoostThreeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000); the next pass rewrites mboundView12's visibility.
     */
    private boolean onChangeViewmodelModeIcon3Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeIcon3Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000); the next pass rewrites mboundView14's visibility.
     */
    private boolean onChangeViewmodelLockIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelLockIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000); the next pass restyles tab button mboundView46 and its icon
     * mboundView47.
     */
    private boolean onChangeViewmodelTab2Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTab2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000); the next pass rewrites the text of both mboundView26 and
     * txtTemperatureMaxi.
     */
    private boolean onChangeViewmodelTemperature(androidx.lifecycle.LiveData<android.text.SpannableString> ViewmodelTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 (0x200000); the next pass rewrites mboundView18's visibility and restyles
     * mboundView52 and mboundView53.
     */
    private boolean onChangeViewmodelTab1Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTab1Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22 (0x400000); the next pass recomputes whether mboundView24 is VISIBLE or
     * INVISIBLE.
     */
    private boolean onChangeViewmodelSelectedTab(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 23 (0x800000); the next pass re-reads boostTwoImage for mboundView34.
     */
    private boolean onChangeViewmodelBoostTwoImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBoostTwoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 24 (0x1000000); the next pass re-reads tempUnitButtonImage for mboundView21.
     */
    private boolean onChangeViewmodelTempUnitButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTempUnitButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 25 (0x2000000); the next pass rewrites standbyicon's visibility.
     */
    private boolean onChangeViewmodelStandbyIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelStandbyIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 26 (0x4000000); the next pass rewrites txtDeviceNameMaxi's text.
     */
    private boolean onChangeViewmodelGetDeviceName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelGetDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 27 (0x8000000); the next pass recomputes mboundView37's text colour.
     */
    private boolean onChangeViewmodelMondaySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelMondaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 28 (0x10000000); the next pass recomputes btnWed's text colour.
     */
    private boolean onChangeViewmodelWednesdaySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelWednesdaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 29 (0x20000000); the next pass restyles tab button mboundView50 and icon
     * mboundView51.
     */
    private boolean onChangeViewmodelTab4Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTab4Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 30 (0x40000000); the next pass re-reads soundButtonImage for mboundView23.
     */
    private boolean onChangeViewmodelSoundButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelSoundButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 31 (0x80000000); the next pass re-reads standbyButtonImage for mboundView20.
     */
    private boolean onChangeViewmodelStandbyButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelStandbyButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 32 (0x100000000); from here on the bits lie above the int range, which is why
     * mDirtyFlags is a long. The next pass re-reads hsOneImage for mboundView29.
     */
    private boolean onChangeViewmodelHsOneImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelHsOneImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 33 (0x200000000); the next pass rewrites mboundView28's visibility.
     */
    private boolean onChangeViewmodelHeatModesVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelHeatModesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 34 (0x400000000); the next pass rewrites mboundView36's visibility and restyles
     * mboundView48 and mboundView49.
     */
    private boolean onChangeViewmodelTab3Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTab3Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 35 (0x800000000); the next pass rewrites mboundView32's visibility.
     */
    private boolean onChangeViewmodelBoostTimesVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBoostTimesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 36 (0x1000000000); the next pass re-reads hsTwoImage for mboundView30.
     */
    private boolean onChangeViewmodelHsTwoImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelHsTwoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 37 (0x2000000000); the next pass recomputes btnSat's text colour.
     */
    private boolean onChangeViewmodelSaturdaySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelSaturdaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 38 (0x4000000000); the next pass rewrites mboundView11's visibility.
     */
    private boolean onChangeViewmodelModeIcon2Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeIcon2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 39 (0x8000000000); the next pass re-reads boostOneImage for mboundView33.
     */
    private boolean onChangeViewmodelBoostOneImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBoostOneImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 40 (0x10000000000), the last property bit; the next pass rewrites txtProgram's
     * text.
     */
    private boolean onChangeViewmodelProgram(androidx.lifecycle.LiveData<java.lang.String> ViewmodelProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass in two stages. The read stage handles each property whose own bit, bit
     * 41 or bit 42 is set: it fetches the LiveData from the view model, re-registers it under its
     * local id, reads its value and derives what the views need. The write stage then touches a
     * view only when its mask matches. For example, if only the temperature changed, dirtyFlags is
     * 0x100000. Then just the 0x60000100000 read block and the matching text writes to
     * mboundView26 and txtTemperatureMaxi run.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under one lock means a change that lands during this pass
        // sets a fresh bit for the next pass instead of being wiped when this pass finishes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once, so a setViewmodel call during the pass cannot mix properties of
        // two view models; such a call sets bit 41 and is handled by another pass.
        com.weldarel.remo.fragments.c4.C4MainViewModel viewmodel = mViewmodel;
        // Every local starts at null, false or 0, and that is what a view receives when its block
        // runs without a view model or without a value. safeUnbox turns a null Integer into 0 and
        // a null Boolean into false.
        androidx.lifecycle.LiveData<java.lang.String> viewmodelMode = null;
        java.lang.String viewmodelModeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelThursdaySelected = null;
        java.lang.Boolean viewmodelThursdaySelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelThursdaySelectedGetValue = false;
        int viewmodelThursdaySelectedBtnThuColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelAdaptiveStartButtonImage = null;
        java.lang.Integer viewmodelAdaptiveStartButtonImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelAdaptiveStartButtonImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBackgroundImage = null;
        java.lang.Integer viewmodelBackgroundImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelBackgroundImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelSoundIconVisible = null;
        java.lang.Integer viewmodelSoundIconVisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelSoundIconVisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelBleActive = null;
        java.lang.Boolean viewmodelBleActiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTemperatureVisible = null;
        java.lang.Integer viewmodelTemperatureVisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelTemperatureVisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelFrostIconVisible = null;
        java.lang.Integer viewmodelFrostIconVisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelFrostIconVisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelFridaySelected = null;
        java.lang.Boolean viewmodelFridaySelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelFridaySelectedGetValue = false;
        int viewmodelFridaySelectedBtnFriColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeIcon1Visible = null;
        java.lang.Integer viewmodelModeIcon1VisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelModeIcon1VisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelTuesdaySelected = null;
        java.lang.Boolean viewmodelTuesdaySelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelTuesdaySelectedGetValue = false;
        int viewmodelTuesdaySelectedBtnTueColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelLockButtonImage = null;
        java.lang.Integer viewmodelLockButtonImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelLockButtonImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelPasteButtonVisible = null;
        java.lang.Integer viewmodelPasteButtonVisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelPasteButtonVisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSundaySelected = null;
        java.lang.Boolean viewmodelSundaySelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelSundaySelectedGetValue = false;
        int viewmodelSundaySelectedBtnSunColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHsThreeImage = null;
        java.lang.Integer viewmodelHsThreeImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelHsThreeImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelAdaptiveStartIconVisible = null;
        java.lang.Integer viewmodelAdaptiveStartIconVisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelAdaptiveStartIconVisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBoostThreeImage = null;
        java.lang.Integer viewmodelBoostThreeImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelBoostThreeImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeIcon3Visible = null;
        java.lang.Integer viewmodelModeIcon3VisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelModeIcon3VisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelLockIconVisible = null;
        java.lang.Integer viewmodelLockIconVisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelLockIconVisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTab2Visible = null;
        java.lang.Integer viewmodelTab2VisibleGetValue = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> viewmodelTemperature = null;
        android.text.SpannableString viewmodelTemperatureGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTab1Visible = null;
        java.lang.Integer viewmodelTab1VisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelTab1VisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelSelectedTab = null;
        java.lang.Integer viewmodelSelectedTabGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectedTabGetValue = 0;
        boolean viewmodelSelectedTabInt1 = false;
        boolean viewmodelSelectedTabInt3 = false;
        boolean viewmodelSelectedTabInt1ViewmodelSelectedTabInt3 = false;
        int viewmodelSelectedTabInt1ViewmodelSelectedTabInt3ViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBoostTwoImage = null;
        java.lang.Integer viewmodelBoostTwoImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelBoostTwoImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTempUnitButtonImage = null;
        java.lang.Integer viewmodelTempUnitButtonImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelTempUnitButtonImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelStandbyIconVisible = null;
        java.lang.Integer viewmodelStandbyIconVisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelStandbyIconVisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelGetDeviceName = null;
        java.lang.String viewmodelGetDeviceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelMondaySelected = null;
        java.lang.Boolean viewmodelMondaySelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelMondaySelectedGetValue = false;
        int viewmodelMondaySelectedMboundView37Color = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelWednesdaySelected = null;
        java.lang.Boolean viewmodelWednesdaySelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelWednesdaySelectedGetValue = false;
        int viewmodelWednesdaySelectedBtnWedColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTab4Visible = null;
        java.lang.Integer viewmodelTab4VisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelSoundButtonImage = null;
        java.lang.Integer viewmodelSoundButtonImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelSoundButtonImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelStandbyButtonImage = null;
        java.lang.Integer viewmodelStandbyButtonImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelStandbyButtonImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHsOneImage = null;
        java.lang.Integer viewmodelHsOneImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelHsOneImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHeatModesVisible = null;
        java.lang.Integer viewmodelHeatModesVisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelHeatModesVisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTab3Visible = null;
        java.lang.Integer viewmodelTab3VisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelTab3VisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBoostTimesVisible = null;
        java.lang.Integer viewmodelBoostTimesVisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelBoostTimesVisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHsTwoImage = null;
        java.lang.Integer viewmodelHsTwoImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelHsTwoImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSaturdaySelected = null;
        java.lang.Boolean viewmodelSaturdaySelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelSaturdaySelectedGetValue = false;
        int viewmodelSaturdaySelectedBtnSatColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeIcon2Visible = null;
        java.lang.Integer viewmodelModeIcon2VisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelModeIcon2VisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBoostOneImage = null;
        java.lang.Integer viewmodelBoostOneImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelBoostOneImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelProgram = null;
        java.lang.String viewmodelProgramGetValue = null;

        // The mask 0x7ffffffffff covers bits 0 to 42, the only bits that reach mDirtyFlags after
        // construction; if none is set, the whole read stage is skipped.
        if ((dirtyFlags & 0x7ffffffffffL) != 0) {

                // Mask 0x60000000001 is bit 0 plus bits 41 and 42, so mode is re-read on its own
                // change, on a new view model or on invalidateAll. Each block below uses the same
                // pattern with its own property bit.
                if ((dirtyFlags & 0x60000000001L) != 0) {

                        // Without a view model the LiveData stays null, and the value read below
                        // stays null as well.
                        if (viewmodel != null) {
                            // read viewmodel.mode
                            viewmodelMode = viewmodel.getMode();
                        }
                        // Registration runs even when the LiveData is null, which drops any
                        // observer still attached under id 0 to a previous view model's LiveData.
                        // It also runs before the value is read, so later changes keep arriving as
                        // onFieldChange(0, ...).
                        updateLiveDataRegistration(0, viewmodelMode);

                        if (viewmodelMode != null) {
                            // read viewmodel.mode.getValue()
                            viewmodelModeGetValue = viewmodelMode.getValue();
                        }
                }
                // Mask 0x60000000002 (bit 1 with bits 41 and 42); the Boolean is turned into a
                // colour here, so the write stage only has to set a ready int on btnThu.
                if ((dirtyFlags & 0x60000000002L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.thursdaySelected
                            viewmodelThursdaySelected = viewmodel.getThursdaySelected();
                        }
                        updateLiveDataRegistration(1, viewmodelThursdaySelected);

                        if (viewmodelThursdaySelected != null) {
                            // read viewmodel.thursdaySelected.getValue()
                            viewmodelThursdaySelectedGetValue = viewmodelThursdaySelected.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.thursdaySelected.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelThursdaySelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelThursdaySelectedGetValue);
                    // Bit 56 (selected) or bit 55 (not selected) is set only on the local copy and
                    // never stored back to mDirtyFlags, so it records the chosen branch for this
                    // pass alone. The same scheme repeats for the other six days.
                    if((dirtyFlags & 0x60000000002L) != 0) {
                        // A null or false thursdaySelected unboxes to false and yields
                        // R.color.activated; true yields R.color.bondColour. Both are resolved
                        // through btnThu's context.
                        if(androidxDatabindingViewDataBindingSafeUnboxViewmodelThursdaySelectedGetValue) {
                                dirtyFlags |= 0x100000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000000L;
                        }
                    }

                        // read thursdaySelected ? @color/bondColour : @color/activated
                        viewmodelThursdaySelectedBtnThuColor = androidxDatabindingViewDataBindingSafeUnboxViewmodelThursdaySelectedGetValue ? getColorFromResource(btnThu, R.color.bondColour) : getColorFromResource(btnThu, R.color.activated);
                }
                // Bit 2; the image id is unboxed, so a null value becomes 0 before setImageSrc
                // receives it for mboundView19.
                if ((dirtyFlags & 0x60000000004L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.adaptiveStartButtonImage
                            viewmodelAdaptiveStartButtonImage = viewmodel.getAdaptiveStartButtonImage();
                        }
                        updateLiveDataRegistration(2, viewmodelAdaptiveStartButtonImage);

                        if (viewmodelAdaptiveStartButtonImage != null) {
                            // read viewmodel.adaptiveStartButtonImage.getValue()
                            viewmodelAdaptiveStartButtonImageGetValue = viewmodelAdaptiveStartButtonImage.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.adaptiveStartButtonImage.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelAdaptiveStartButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAdaptiveStartButtonImageGetValue);
                }
                // Bit 3; backgroundImage is unboxed the same way, null becoming 0, for lcdPanel.
                if ((dirtyFlags & 0x60000000008L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.backgroundImage
                            viewmodelBackgroundImage = viewmodel.getBackgroundImage();
                        }
                        updateLiveDataRegistration(3, viewmodelBackgroundImage);

                        if (viewmodelBackgroundImage != null) {
                            // read viewmodel.backgroundImage.getValue()
                            viewmodelBackgroundImageGetValue = viewmodelBackgroundImage.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.backgroundImage.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelBackgroundImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBackgroundImageGetValue);
                }
                // Bit 4; a null visibility unboxes to 0, which equals View.VISIBLE, so mboundView8
                // is shown when the view model has no value yet.
                if ((dirtyFlags & 0x60000000010L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.soundIconVisible
                            viewmodelSoundIconVisible = viewmodel.getSoundIconVisible();
                        }
                        updateLiveDataRegistration(4, viewmodelSoundIconVisible);

                        if (viewmodelSoundIconVisible != null) {
                            // read viewmodel.soundIconVisible.getValue()
                            viewmodelSoundIconVisibleGetValue = viewmodelSoundIconVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.soundIconVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelSoundIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSoundIconVisibleGetValue);
                }
                // Bit 5; unlike the other properties this Boolean is not unboxed, so bleAnimating
                // receives it as is, null included.
                if ((dirtyFlags & 0x60000000020L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.bleActive
                            viewmodelBleActive = viewmodel.getBleActive();
                        }
                        updateLiveDataRegistration(5, viewmodelBleActive);

                        if (viewmodelBleActive != null) {
                            // read viewmodel.bleActive.getValue()
                            viewmodelBleActiveGetValue = viewmodelBleActive.getValue();
                        }
                }
                // Bit 6; controls only the visibility of txtTemperatureMaxi, while its text comes
                // from the temperature block under bit 20.
                if ((dirtyFlags & 0x60000000040L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.temperatureVisible
                            viewmodelTemperatureVisible = viewmodel.getTemperatureVisible();
                        }
                        updateLiveDataRegistration(6, viewmodelTemperatureVisible);

                        if (viewmodelTemperatureVisible != null) {
                            // read viewmodel.temperatureVisible.getValue()
                            viewmodelTemperatureVisibleGetValue = viewmodelTemperatureVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.temperatureVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelTemperatureVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTemperatureVisibleGetValue);
                }
                // Bit 7; frostIconVisible is unboxed for mboundView13, with null turning into 0
                // and therefore View.VISIBLE.
                if ((dirtyFlags & 0x60000000080L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.frostIconVisible
                            viewmodelFrostIconVisible = viewmodel.getFrostIconVisible();
                        }
                        updateLiveDataRegistration(7, viewmodelFrostIconVisible);

                        if (viewmodelFrostIconVisible != null) {
                            // read viewmodel.frostIconVisible.getValue()
                            viewmodelFrostIconVisibleGetValue = viewmodelFrostIconVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.frostIconVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelFrostIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFrostIconVisibleGetValue);
                }
                // Bit 8; fridaySelected becomes btnFri's colour in the same way as Thursday.
                if ((dirtyFlags & 0x60000000100L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.fridaySelected
                            viewmodelFridaySelected = viewmodel.getFridaySelected();
                        }
                        updateLiveDataRegistration(8, viewmodelFridaySelected);

                        if (viewmodelFridaySelected != null) {
                            // read viewmodel.fridaySelected.getValue()
                            viewmodelFridaySelectedGetValue = viewmodelFridaySelected.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.fridaySelected.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelFridaySelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFridaySelectedGetValue);
                    // Local-only branch bits for Friday: bit 46 when selected, bit 45 otherwise.
                    if((dirtyFlags & 0x60000000100L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewmodelFridaySelectedGetValue) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }

                        // read fridaySelected ? @color/bondColour : @color/activated
                        viewmodelFridaySelectedBtnFriColor = androidxDatabindingViewDataBindingSafeUnboxViewmodelFridaySelectedGetValue ? getColorFromResource(btnFri, R.color.bondColour) : getColorFromResource(btnFri, R.color.activated);
                }
                // Bit 9; modeIcon1Visible is unboxed for mboundView10.
                if ((dirtyFlags & 0x60000000200L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.modeIcon1Visible
                            viewmodelModeIcon1Visible = viewmodel.getModeIcon1Visible();
                        }
                        updateLiveDataRegistration(9, viewmodelModeIcon1Visible);

                        if (viewmodelModeIcon1Visible != null) {
                            // read viewmodel.modeIcon1Visible.getValue()
                            viewmodelModeIcon1VisibleGetValue = viewmodelModeIcon1Visible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.modeIcon1Visible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelModeIcon1VisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelModeIcon1VisibleGetValue);
                }
                // Bit 10; tuesdaySelected becomes btnTue's colour.
                if ((dirtyFlags & 0x60000000400L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.tuesdaySelected
                            viewmodelTuesdaySelected = viewmodel.getTuesdaySelected();
                        }
                        updateLiveDataRegistration(10, viewmodelTuesdaySelected);

                        if (viewmodelTuesdaySelected != null) {
                            // read viewmodel.tuesdaySelected.getValue()
                            viewmodelTuesdaySelectedGetValue = viewmodelTuesdaySelected.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.tuesdaySelected.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelTuesdaySelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTuesdaySelectedGetValue);
                    // Local-only branch bits for Tuesday: bit 60 when selected, bit 59 otherwise,
                    // the highest bits this pass uses.
                    if((dirtyFlags & 0x60000000400L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewmodelTuesdaySelectedGetValue) {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000000L;
                        }
                    }

                        // read tuesdaySelected ? @color/bondColour : @color/activated
                        viewmodelTuesdaySelectedBtnTueColor = androidxDatabindingViewDataBindingSafeUnboxViewmodelTuesdaySelectedGetValue ? getColorFromResource(btnTue, R.color.bondColour) : getColorFromResource(btnTue, R.color.activated);
                }
                // Bit 11; lockButtonImage is unboxed for mboundView22.
                if ((dirtyFlags & 0x60000000800L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.lockButtonImage
                            viewmodelLockButtonImage = viewmodel.getLockButtonImage();
                        }
                        updateLiveDataRegistration(11, viewmodelLockButtonImage);

                        if (viewmodelLockButtonImage != null) {
                            // read viewmodel.lockButtonImage.getValue()
                            viewmodelLockButtonImageGetValue = viewmodelLockButtonImage.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.lockButtonImage.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelLockButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLockButtonImageGetValue);
                }
                // Bit 12; pasteButtonVisible is unboxed for mboundView44, so a null value shows
                // the paste button.
                if ((dirtyFlags & 0x60000001000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.pasteButtonVisible
                            viewmodelPasteButtonVisible = viewmodel.getPasteButtonVisible();
                        }
                        updateLiveDataRegistration(12, viewmodelPasteButtonVisible);

                        if (viewmodelPasteButtonVisible != null) {
                            // read viewmodel.pasteButtonVisible.getValue()
                            viewmodelPasteButtonVisibleGetValue = viewmodelPasteButtonVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.pasteButtonVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelPasteButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPasteButtonVisibleGetValue);
                }
                // Bit 13; sundaySelected becomes btnSun's colour.
                if ((dirtyFlags & 0x60000002000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.sundaySelected
                            viewmodelSundaySelected = viewmodel.getSundaySelected();
                        }
                        updateLiveDataRegistration(13, viewmodelSundaySelected);

                        if (viewmodelSundaySelected != null) {
                            // read viewmodel.sundaySelected.getValue()
                            viewmodelSundaySelectedGetValue = viewmodelSundaySelected.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.sundaySelected.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelSundaySelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSundaySelectedGetValue);
                    // Local-only branch bits for Sunday: bit 54 when selected, bit 53 otherwise.
                    if((dirtyFlags & 0x60000002000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewmodelSundaySelectedGetValue) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }

                        // read sundaySelected ? @color/bondColour : @color/activated
                        viewmodelSundaySelectedBtnSunColor = androidxDatabindingViewDataBindingSafeUnboxViewmodelSundaySelectedGetValue ? getColorFromResource(btnSun, R.color.bondColour) : getColorFromResource(btnSun, R.color.activated);
                }
                // Bit 14; hsThreeImage is unboxed for mboundView31.
                if ((dirtyFlags & 0x60000004000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.hsThreeImage
                            viewmodelHsThreeImage = viewmodel.getHsThreeImage();
                        }
                        updateLiveDataRegistration(14, viewmodelHsThreeImage);

                        if (viewmodelHsThreeImage != null) {
                            // read viewmodel.hsThreeImage.getValue()
                            viewmodelHsThreeImageGetValue = viewmodelHsThreeImage.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hsThreeImage.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelHsThreeImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHsThreeImageGetValue);
                }
                // Bit 15; adaptiveStartIconVisible is unboxed for mboundView9.
                if ((dirtyFlags & 0x60000008000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.adaptiveStartIconVisible
                            viewmodelAdaptiveStartIconVisible = viewmodel.getAdaptiveStartIconVisible();
                        }
                        updateLiveDataRegistration(15, viewmodelAdaptiveStartIconVisible);

                        if (viewmodelAdaptiveStartIconVisible != null) {
                            // read viewmodel.adaptiveStartIconVisible.getValue()
                            viewmodelAdaptiveStartIconVisibleGetValue = viewmodelAdaptiveStartIconVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.adaptiveStartIconVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelAdaptiveStartIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAdaptiveStartIconVisibleGetValue);
                }
                // Bit 16; boostThreeImage is unboxed for mboundView35.
                if ((dirtyFlags & 0x60000010000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.boostThreeImage
                            viewmodelBoostThreeImage = viewmodel.getBoostThreeImage();
                        }
                        updateLiveDataRegistration(16, viewmodelBoostThreeImage);

                        if (viewmodelBoostThreeImage != null) {
                            // read viewmodel.boostThreeImage.getValue()
                            viewmodelBoostThreeImageGetValue = viewmodelBoostThreeImage.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.boostThreeImage.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelBoostThreeImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBoostThreeImageGetValue);
                }
                // Bit 17; modeIcon3Visible is unboxed for mboundView12.
                if ((dirtyFlags & 0x60000020000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.modeIcon3Visible
                            viewmodelModeIcon3Visible = viewmodel.getModeIcon3Visible();
                        }
                        updateLiveDataRegistration(17, viewmodelModeIcon3Visible);

                        if (viewmodelModeIcon3Visible != null) {
                            // read viewmodel.modeIcon3Visible.getValue()
                            viewmodelModeIcon3VisibleGetValue = viewmodelModeIcon3Visible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.modeIcon3Visible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelModeIcon3VisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelModeIcon3VisibleGetValue);
                }
                // Bit 18; lockIconVisible is unboxed for mboundView14.
                if ((dirtyFlags & 0x60000040000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.lockIconVisible
                            viewmodelLockIconVisible = viewmodel.getLockIconVisible();
                        }
                        updateLiveDataRegistration(18, viewmodelLockIconVisible);

                        if (viewmodelLockIconVisible != null) {
                            // read viewmodel.lockIconVisible.getValue()
                            viewmodelLockIconVisibleGetValue = viewmodelLockIconVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.lockIconVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelLockIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLockIconVisibleGetValue);
                }
                // Bit 19; the tab styling adapters later receive the LiveData object itself rather
                // than this read value, so a null LiveData (no view model) reaches them as null.
                if ((dirtyFlags & 0x60000080000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.tab2Visible
                            viewmodelTab2Visible = viewmodel.getTab2Visible();
                        }
                        updateLiveDataRegistration(19, viewmodelTab2Visible);

                        if (viewmodelTab2Visible != null) {
                            // read viewmodel.tab2Visible.getValue()
                            viewmodelTab2VisibleGetValue = viewmodelTab2Visible.getValue();
                        }
                }
                // Bit 20; the SpannableString is kept as is, spans included, and the same instance
                // is given to both temperature text views.
                if ((dirtyFlags & 0x60000100000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.temperature
                            viewmodelTemperature = viewmodel.getTemperature();
                        }
                        updateLiveDataRegistration(20, viewmodelTemperature);

                        if (viewmodelTemperature != null) {
                            // read viewmodel.temperature.getValue()
                            viewmodelTemperatureGetValue = viewmodelTemperature.getValue();
                        }
                }
                // Bit 21; the unboxed value sets mboundView18's visibility, while the tab styling
                // for mboundView52 and mboundView53 gets the LiveData object.
                if ((dirtyFlags & 0x60000200000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.tab1Visible
                            viewmodelTab1Visible = viewmodel.getTab1Visible();
                        }
                        updateLiveDataRegistration(21, viewmodelTab1Visible);

                        if (viewmodelTab1Visible != null) {
                            // read viewmodel.tab1Visible.getValue()
                            viewmodelTab1VisibleGetValue = viewmodelTab1Visible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.tab1Visible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelTab1VisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTab1VisibleGetValue);
                }
                // Bit 22; selectedTab is unboxed, so null becomes 0, and then compared with 1. The
                // comparison with 3 happens only on the false path, below the read stage.
                if ((dirtyFlags & 0x60000400000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.selectedTab
                            viewmodelSelectedTab = viewmodel.getSelectedTab();
                        }
                        updateLiveDataRegistration(22, viewmodelSelectedTab);

                        if (viewmodelSelectedTab != null) {
                            // read viewmodel.selectedTab.getValue()
                            viewmodelSelectedTabGetValue = viewmodelSelectedTab.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.selectedTab.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectedTabGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectedTabGetValue);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.selectedTab.getValue()) == 1
                        viewmodelSelectedTabInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectedTabGetValue) == (1);
                    // Bit 48 is set in the local copy when selectedTab is 1, and bit 47 otherwise.
                    // The later comparison with 3 runs only when bit 47 is set, so for tab 1 it is
                    // skipped and viewmodelSelectedTabInt3 stays false.
                    if((dirtyFlags & 0x60000400000L) != 0) {
                        if(viewmodelSelectedTabInt1) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                }
                // Bit 23; boostTwoImage is unboxed for mboundView34.
                if ((dirtyFlags & 0x60000800000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.boostTwoImage
                            viewmodelBoostTwoImage = viewmodel.getBoostTwoImage();
                        }
                        updateLiveDataRegistration(23, viewmodelBoostTwoImage);

                        if (viewmodelBoostTwoImage != null) {
                            // read viewmodel.boostTwoImage.getValue()
                            viewmodelBoostTwoImageGetValue = viewmodelBoostTwoImage.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.boostTwoImage.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelBoostTwoImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBoostTwoImageGetValue);
                }
                // Bit 24; tempUnitButtonImage is unboxed for mboundView21.
                if ((dirtyFlags & 0x60001000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.tempUnitButtonImage
                            viewmodelTempUnitButtonImage = viewmodel.getTempUnitButtonImage();
                        }
                        updateLiveDataRegistration(24, viewmodelTempUnitButtonImage);

                        if (viewmodelTempUnitButtonImage != null) {
                            // read viewmodel.tempUnitButtonImage.getValue()
                            viewmodelTempUnitButtonImageGetValue = viewmodelTempUnitButtonImage.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.tempUnitButtonImage.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelTempUnitButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTempUnitButtonImageGetValue);
                }
                // Bit 25; standbyIconVisible is unboxed for standbyicon.
                if ((dirtyFlags & 0x60002000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.standbyIconVisible
                            viewmodelStandbyIconVisible = viewmodel.getStandbyIconVisible();
                        }
                        updateLiveDataRegistration(25, viewmodelStandbyIconVisible);

                        if (viewmodelStandbyIconVisible != null) {
                            // read viewmodel.standbyIconVisible.getValue()
                            viewmodelStandbyIconVisibleGetValue = viewmodelStandbyIconVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.standbyIconVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelStandbyIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelStandbyIconVisibleGetValue);
                }
                // Bit 26; the LiveData comes from the view model's getDeviceName() method, and its
                // String goes to txtDeviceNameMaxi without conversion.
                if ((dirtyFlags & 0x60004000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.getDeviceName()
                            viewmodelGetDeviceName = viewmodel.getDeviceName();
                        }
                        updateLiveDataRegistration(26, viewmodelGetDeviceName);

                        if (viewmodelGetDeviceName != null) {
                            // read viewmodel.getDeviceName().getValue()
                            viewmodelGetDeviceNameGetValue = viewmodelGetDeviceName.getValue();
                        }
                }
                // Bit 27; mondaySelected becomes a colour resolved through mboundView37's context,
                // since the Monday button is held by this class.
                if ((dirtyFlags & 0x60008000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.mondaySelected
                            viewmodelMondaySelected = viewmodel.getMondaySelected();
                        }
                        updateLiveDataRegistration(27, viewmodelMondaySelected);

                        if (viewmodelMondaySelected != null) {
                            // read viewmodel.mondaySelected.getValue()
                            viewmodelMondaySelectedGetValue = viewmodelMondaySelected.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mondaySelected.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelMondaySelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMondaySelectedGetValue);
                    // Local-only branch bits for Monday: bit 50 when selected, bit 49 otherwise.
                    if((dirtyFlags & 0x60008000000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewmodelMondaySelectedGetValue) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }

                        // read mondaySelected ? @color/bondColour : @color/activated
                        viewmodelMondaySelectedMboundView37Color = androidxDatabindingViewDataBindingSafeUnboxViewmodelMondaySelectedGetValue ? getColorFromResource(mboundView37, R.color.bondColour) : getColorFromResource(mboundView37, R.color.activated);
                }
                // Bit 28; wednesdaySelected becomes btnWed's colour.
                if ((dirtyFlags & 0x60010000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.wednesdaySelected
                            viewmodelWednesdaySelected = viewmodel.getWednesdaySelected();
                        }
                        updateLiveDataRegistration(28, viewmodelWednesdaySelected);

                        if (viewmodelWednesdaySelected != null) {
                            // read viewmodel.wednesdaySelected.getValue()
                            viewmodelWednesdaySelectedGetValue = viewmodelWednesdaySelected.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.wednesdaySelected.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelWednesdaySelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelWednesdaySelectedGetValue);
                    // Local-only branch bits for Wednesday: bit 58 when selected, bit 57
                    // otherwise.
                    if((dirtyFlags & 0x60010000000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewmodelWednesdaySelectedGetValue) {
                                dirtyFlags |= 0x400000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000000L;
                        }
                    }

                        // read wednesdaySelected ? @color/bondColour : @color/activated
                        viewmodelWednesdaySelectedBtnWedColor = androidxDatabindingViewDataBindingSafeUnboxViewmodelWednesdaySelectedGetValue ? getColorFromResource(btnWed, R.color.bondColour) : getColorFromResource(btnWed, R.color.activated);
                }
                // Bit 29; as with tab 2, the tab styling later receives the LiveData object, not
                // this read value.
                if ((dirtyFlags & 0x60020000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.tab4Visible
                            viewmodelTab4Visible = viewmodel.getTab4Visible();
                        }
                        updateLiveDataRegistration(29, viewmodelTab4Visible);

                        if (viewmodelTab4Visible != null) {
                            // read viewmodel.tab4Visible.getValue()
                            viewmodelTab4VisibleGetValue = viewmodelTab4Visible.getValue();
                        }
                }
                // Bit 30; soundButtonImage is unboxed for mboundView23.
                if ((dirtyFlags & 0x60040000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.soundButtonImage
                            viewmodelSoundButtonImage = viewmodel.getSoundButtonImage();
                        }
                        updateLiveDataRegistration(30, viewmodelSoundButtonImage);

                        if (viewmodelSoundButtonImage != null) {
                            // read viewmodel.soundButtonImage.getValue()
                            viewmodelSoundButtonImageGetValue = viewmodelSoundButtonImage.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.soundButtonImage.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelSoundButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSoundButtonImageGetValue);
                }
                // Bit 31; standbyButtonImage is unboxed for mboundView20.
                if ((dirtyFlags & 0x60080000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.standbyButtonImage
                            viewmodelStandbyButtonImage = viewmodel.getStandbyButtonImage();
                        }
                        updateLiveDataRegistration(31, viewmodelStandbyButtonImage);

                        if (viewmodelStandbyButtonImage != null) {
                            // read viewmodel.standbyButtonImage.getValue()
                            viewmodelStandbyButtonImageGetValue = viewmodelStandbyButtonImage.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.standbyButtonImage.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelStandbyButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelStandbyButtonImageGetValue);
                }
                // Bit 32; hsOneImage is unboxed for mboundView29.
                if ((dirtyFlags & 0x60100000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.hsOneImage
                            viewmodelHsOneImage = viewmodel.getHsOneImage();
                        }
                        updateLiveDataRegistration(32, viewmodelHsOneImage);

                        if (viewmodelHsOneImage != null) {
                            // read viewmodel.hsOneImage.getValue()
                            viewmodelHsOneImageGetValue = viewmodelHsOneImage.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hsOneImage.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelHsOneImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHsOneImageGetValue);
                }
                // Bit 33; heatModesVisible is unboxed for the mboundView28 container.
                if ((dirtyFlags & 0x60200000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.heatModesVisible
                            viewmodelHeatModesVisible = viewmodel.getHeatModesVisible();
                        }
                        updateLiveDataRegistration(33, viewmodelHeatModesVisible);

                        if (viewmodelHeatModesVisible != null) {
                            // read viewmodel.heatModesVisible.getValue()
                            viewmodelHeatModesVisibleGetValue = viewmodelHeatModesVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.heatModesVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelHeatModesVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHeatModesVisibleGetValue);
                }
                // Bit 34; the unboxed value drives mboundView36's visibility, and the LiveData
                // object drives the styling of mboundView48 and mboundView49.
                if ((dirtyFlags & 0x60400000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.tab3Visible
                            viewmodelTab3Visible = viewmodel.getTab3Visible();
                        }
                        updateLiveDataRegistration(34, viewmodelTab3Visible);

                        if (viewmodelTab3Visible != null) {
                            // read viewmodel.tab3Visible.getValue()
                            viewmodelTab3VisibleGetValue = viewmodelTab3Visible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.tab3Visible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelTab3VisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTab3VisibleGetValue);
                }
                // Bit 35; boostTimesVisible is unboxed for the mboundView32 container.
                if ((dirtyFlags & 0x60800000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.boostTimesVisible
                            viewmodelBoostTimesVisible = viewmodel.getBoostTimesVisible();
                        }
                        updateLiveDataRegistration(35, viewmodelBoostTimesVisible);

                        if (viewmodelBoostTimesVisible != null) {
                            // read viewmodel.boostTimesVisible.getValue()
                            viewmodelBoostTimesVisibleGetValue = viewmodelBoostTimesVisible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.boostTimesVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelBoostTimesVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBoostTimesVisibleGetValue);
                }
                // Bit 36; hsTwoImage is unboxed for mboundView30.
                if ((dirtyFlags & 0x61000000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.hsTwoImage
                            viewmodelHsTwoImage = viewmodel.getHsTwoImage();
                        }
                        updateLiveDataRegistration(36, viewmodelHsTwoImage);

                        if (viewmodelHsTwoImage != null) {
                            // read viewmodel.hsTwoImage.getValue()
                            viewmodelHsTwoImageGetValue = viewmodelHsTwoImage.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hsTwoImage.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelHsTwoImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHsTwoImageGetValue);
                }
                // Bit 37; saturdaySelected becomes btnSat's colour.
                if ((dirtyFlags & 0x62000000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.saturdaySelected
                            viewmodelSaturdaySelected = viewmodel.getSaturdaySelected();
                        }
                        updateLiveDataRegistration(37, viewmodelSaturdaySelected);

                        if (viewmodelSaturdaySelected != null) {
                            // read viewmodel.saturdaySelected.getValue()
                            viewmodelSaturdaySelectedGetValue = viewmodelSaturdaySelected.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.saturdaySelected.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelSaturdaySelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSaturdaySelectedGetValue);
                    // Local-only branch bits for Saturday: bit 52 when selected, bit 51 otherwise.
                    if((dirtyFlags & 0x62000000000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewmodelSaturdaySelectedGetValue) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }

                        // read saturdaySelected ? @color/bondColour : @color/activated
                        viewmodelSaturdaySelectedBtnSatColor = androidxDatabindingViewDataBindingSafeUnboxViewmodelSaturdaySelectedGetValue ? getColorFromResource(btnSat, R.color.bondColour) : getColorFromResource(btnSat, R.color.activated);
                }
                // Bit 38; modeIcon2Visible is unboxed for mboundView11.
                if ((dirtyFlags & 0x64000000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.modeIcon2Visible
                            viewmodelModeIcon2Visible = viewmodel.getModeIcon2Visible();
                        }
                        updateLiveDataRegistration(38, viewmodelModeIcon2Visible);

                        if (viewmodelModeIcon2Visible != null) {
                            // read viewmodel.modeIcon2Visible.getValue()
                            viewmodelModeIcon2VisibleGetValue = viewmodelModeIcon2Visible.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.modeIcon2Visible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelModeIcon2VisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelModeIcon2VisibleGetValue);
                }
                // Bit 39; boostOneImage is unboxed for mboundView33.
                if ((dirtyFlags & 0x68000000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.boostOneImage
                            viewmodelBoostOneImage = viewmodel.getBoostOneImage();
                        }
                        updateLiveDataRegistration(39, viewmodelBoostOneImage);

                        if (viewmodelBoostOneImage != null) {
                            // read viewmodel.boostOneImage.getValue()
                            viewmodelBoostOneImageGetValue = viewmodelBoostOneImage.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.boostOneImage.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelBoostOneImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBoostOneImageGetValue);
                }
                // Bit 40; mask 0x70000000000 is bits 40, 41 and 42 together, and the String is
                // passed to txtProgram without conversion.
                if ((dirtyFlags & 0x70000000000L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.program
                            viewmodelProgram = viewmodel.getProgram();
                        }
                        updateLiveDataRegistration(40, viewmodelProgram);

                        if (viewmodelProgram != null) {
                            // read viewmodel.program.getValue()
                            // A null program value sets empty text on txtProgram.
                            viewmodelProgramGetValue = viewmodelProgram.getValue();
                        }
                }
        }
        // selectedTab != 1
        if ((dirtyFlags & 0x800000000000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.selectedTab.getValue()) == 3
                viewmodelSelectedTabInt3 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectedTabGetValue) == (3);
        }

        // Combines the two tab tests into one visibility, whose results trace as follows.
        // selectedTab 1 gives true and VISIBLE. Tab 3 fails the first test, sets bit 47, passes
        // the second and gives VISIBLE. Tab 2, or a null value unboxed to 0, fails both and gives
        // INVISIBLE.
        if ((dirtyFlags & 0x60000400000L) != 0) {

                // read selectedTab == 1 ? true : selectedTab == 3
                viewmodelSelectedTabInt1ViewmodelSelectedTabInt3 = ((viewmodelSelectedTabInt1) ? (true) : (viewmodelSelectedTabInt3));
            // Local-only bits again: bit 44 when mboundView24 will be visible, bit 43 when it will
            // be hidden.
            if((dirtyFlags & 0x60000400000L) != 0) {
                if(viewmodelSelectedTabInt1ViewmodelSelectedTabInt3) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }

                // read (selectedTab == 1 || selectedTab == 3) ? View.VISIBLE : View.INVISIBLE
                viewmodelSelectedTabInt1ViewmodelSelectedTabInt3ViewVISIBLEViewINVISIBLE = ((viewmodelSelectedTabInt1ViewmodelSelectedTabInt3) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x60000000100L) != 0) {

            // From here each write reuses the exact mask of the read block that produced its
            // value, so a view is written only when its input was re-read in this same pass.
            // Friday's colour goes out first.
            this.btnFri.setTextColor(viewmodelFridaySelectedBtnFriColor);
        }
        if ((dirtyFlags & 0x62000000000L) != 0) {

            // Writes Saturday's colour computed under mask 0x62000000000.
            this.btnSat.setTextColor(viewmodelSaturdaySelectedBtnSatColor);
        }
        if ((dirtyFlags & 0x60000002000L) != 0) {

            this.btnSun.setTextColor(viewmodelSundaySelectedBtnSunColor);
        }
        if ((dirtyFlags & 0x60000000002L) != 0) {

            // Writes Thursday's colour computed under mask 0x60000000002.
            this.btnThu.setTextColor(viewmodelThursdaySelectedBtnThuColor);
        }
        if ((dirtyFlags & 0x60000000400L) != 0) {

            this.btnTue.setTextColor(viewmodelTuesdaySelectedBtnTueColor);
        }
        if ((dirtyFlags & 0x60010000000L) != 0) {

            this.btnWed.setTextColor(viewmodelWednesdaySelectedBtnWedColor);
        }
        // Only bit 42 attaches listeners, so they are set on construction and after every
        // invalidateAll, but not when only the view model changes. The listener objects are final,
        // so reattaching them sets the same instances again.
        if ((dirtyFlags & 0x40000000000L) != 0) {

            // Header and title-bar buttons use source ids 1 to 3: backbutton disconnects,
            // btnLeftMaxi calls help, btnRightMaxi calls editFriendlyName.
            this.backbutton.setOnClickListener(mCallback45);
            // Five day buttons held by the superclass, Tuesday to Sunday, get source ids 18 to 23;
            // Monday, id 17, is set on mboundView37 further down.
            this.btnFri.setOnClickListener(mCallback65);
            this.btnLeftMaxi.setOnClickListener(mCallback46);
            this.btnRightMaxi.setOnClickListener(mCallback47);
            this.btnSat.setOnClickListener(mCallback66);
            this.btnSun.setOnClickListener(mCallback67);
            this.btnThu.setOnClickListener(mCallback64);
            this.btnTue.setOnClickListener(mCallback62);
            this.btnWed.setOnClickListener(mCallback63);
            // The five command buttons mboundView19 to mboundView23 get source ids 4 to 8,
            // matching the command each one's image represents.
            this.mboundView19.setOnClickListener(mCallback48);
            this.mboundView20.setOnClickListener(mCallback49);
            this.mboundView21.setOnClickListener(mCallback50);
            this.mboundView22.setOnClickListener(mCallback51);
            this.mboundView23.setOnClickListener(mCallback52);
            // Temperature buttons: mboundView25 sends TEMP_DOWN (id 9) and mboundView27 sends
            // TEMP_UP (id 10).
            this.mboundView25.setOnClickListener(mCallback53);
            this.mboundView27.setOnClickListener(mCallback54);
            // Heat-mode buttons mboundView29 to mboundView31 get ids 11 to 13, mapping to ECO, LOW
            // and HIGH in that order.
            this.mboundView29.setOnClickListener(mCallback55);
            this.mboundView30.setOnClickListener(mCallback56);
            this.mboundView31.setOnClickListener(mCallback57);
            // Boost-time buttons mboundView33 to mboundView35 get ids 14 to 16, mapping to
            // HALF_HOUR, ONE_HOUR and TWO_HOURS.
            this.mboundView33.setOnClickListener(mCallback58);
            this.mboundView34.setOnClickListener(mCallback59);
            this.mboundView35.setOnClickListener(mCallback60);
            this.mboundView37.setOnClickListener(mCallback61);
            // mboundView44 pastes (id 24) and mboundView45 copies (id 25) the schedule.
            this.mboundView44.setOnClickListener(mCallback68);
            this.mboundView45.setOnClickListener(mCallback69);
            // The four tab containers get ids 26 to 29, which call changeTab with 1, 2, 3 and 0 in
            // that order.
            this.mboundView46.setOnClickListener(mCallback70);
            this.mboundView48.setOnClickListener(mCallback71);
            this.mboundView50.setOnClickListener(mCallback72);
            this.mboundView52.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x60000000020L) != 0) {

            // Receives the raw Boolean, so a missing view model or value reaches bleAnimating as
            // null rather than false.
            com.weldarel.remo.data.BindingAdapters.bleAnimating(this.bleicon, viewmodelBleActive);
        }
        if ((dirtyFlags & 0x60000000008L) != 0) {

            // The background image id is applied to lcdPanel through setImageSrc; a null value
            // arrives as 0.
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.lcdPanel, androidxDatabindingViewDataBindingSafeUnboxViewmodelBackgroundImageGetValue);
        }
        if ((dirtyFlags & 0x60000000200L) != 0) {

            // The Integer goes straight to setVisibility, so the view model has to supply View
            // constants (0 VISIBLE, 4 INVISIBLE, 8 GONE). The same rule holds for every
            // setVisibility call below.
            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelModeIcon1VisibleGetValue);
        }
        if ((dirtyFlags & 0x64000000000L) != 0) {

            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelModeIcon2VisibleGetValue);
        }
        if ((dirtyFlags & 0x60000020000L) != 0) {

            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelModeIcon3VisibleGetValue);
        }
        if ((dirtyFlags & 0x60000000080L) != 0) {

            this.mboundView13.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelFrostIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x60000040000L) != 0) {

            this.mboundView14.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelLockIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x60000200000L) != 0) {

            // One mask drives three views. The tab-1 panel's visibility is set from the unboxed
            // value, while the tab button and its icon get the LiveData itself to decide between
            // the selected and unselected look.
            this.mboundView18.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelTab1VisibleGetValue);
            // Both candidate colours are resolved through mboundView52's context on every run of
            // this block, and the adapter is given the pair to choose from.
            com.weldarel.remo.data.BindingAdapters.updateTabBackground(this.mboundView52, viewmodelTab1Visible, getColorFromResource(this.mboundView52, R.color.tab_button_selected_background), getColorFromResource(this.mboundView52, R.color.tab_button_unselected_background));
            // Both drawables are loaded with AppCompatResources each time bit 21, 41 or 42
            // triggers this block, and updateTabImage picks between them.
            com.weldarel.remo.data.BindingAdapters.updateTabImage(this.mboundView53, viewmodelTab1Visible, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView53.getContext(), R.drawable.settings_sel), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView53.getContext(), R.drawable.setting_av));
        }
        if ((dirtyFlags & 0x60000000004L) != 0) {

            // Applies the adaptive-start image id to mboundView19, the same button whose click
            // sends ADAPTIVE_START.
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView19, androidxDatabindingViewDataBindingSafeUnboxViewmodelAdaptiveStartButtonImageGetValue);
        }
        if ((dirtyFlags & 0x60080000000L) != 0) {

            // Applies the standby image id to mboundView20, the STANDBY button.
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView20, androidxDatabindingViewDataBindingSafeUnboxViewmodelStandbyButtonImageGetValue);
        }
        if ((dirtyFlags & 0x60001000000L) != 0) {

            // Applies the temperature-unit image id to mboundView21, the TEMP_UNIT button.
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView21, androidxDatabindingViewDataBindingSafeUnboxViewmodelTempUnitButtonImageGetValue);
        }
        if ((dirtyFlags & 0x60000000800L) != 0) {

            // Applies the lock image id to mboundView22, the LOCK button; the separate lock
            // indicator is mboundView14.
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView22, androidxDatabindingViewDataBindingSafeUnboxViewmodelLockButtonImageGetValue);
        }
        if ((dirtyFlags & 0x60040000000L) != 0) {

            // Applies the sound image id to mboundView23, the SOUND button; the separate sound
            // indicator is mboundView8.
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView23, androidxDatabindingViewDataBindingSafeUnboxViewmodelSoundButtonImageGetValue);
        }
        if ((dirtyFlags & 0x60000400000L) != 0) {

            // Uses the VISIBLE or INVISIBLE value worked out from selectedTab, so this container
            // never becomes GONE.
            this.mboundView24.setVisibility(viewmodelSelectedTabInt1ViewmodelSelectedTabInt3ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x60000100000L) != 0) {

            // Both temperature views get the same value in one block, so they cannot show
            // different temperatures after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewmodelTemperatureGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTemperatureMaxi, viewmodelTemperatureGetValue);
        }
        if ((dirtyFlags & 0x60200000000L) != 0) {

            // Hides or shows the whole heat-mode row; the row's three buttons keep their own image
            // bindings either way.
            this.mboundView28.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelHeatModesVisibleGetValue);
        }
        if ((dirtyFlags & 0x60100000000L) != 0) {

            // Heat-mode images go to the same buttons that send ECO, LOW and HIGH, in that order,
            // starting here with ECO.
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView29, androidxDatabindingViewDataBindingSafeUnboxViewmodelHsOneImageGetValue);
        }
        if ((dirtyFlags & 0x61000000000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView30, androidxDatabindingViewDataBindingSafeUnboxViewmodelHsTwoImageGetValue);
        }
        if ((dirtyFlags & 0x60000004000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView31, androidxDatabindingViewDataBindingSafeUnboxViewmodelHsThreeImageGetValue);
        }
        if ((dirtyFlags & 0x60800000000L) != 0) {

            // Hides or shows the whole boost-time row.
            this.mboundView32.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelBoostTimesVisibleGetValue);
        }
        if ((dirtyFlags & 0x68000000000L) != 0) {

            // Boost images go to the buttons that send HALF_HOUR, ONE_HOUR and TWO_HOURS, in that
            // order, starting here with HALF_HOUR.
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView33, androidxDatabindingViewDataBindingSafeUnboxViewmodelBoostOneImageGetValue);
        }
        if ((dirtyFlags & 0x60000800000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView34, androidxDatabindingViewDataBindingSafeUnboxViewmodelBoostTwoImageGetValue);
        }
        if ((dirtyFlags & 0x60000010000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView35, androidxDatabindingViewDataBindingSafeUnboxViewmodelBoostThreeImageGetValue);
        }
        if ((dirtyFlags & 0x60400000000L) != 0) {

            // Same three-view pattern as tab 1, for the timer tab: tab3Visible sets mboundView36's
            // visibility and styles mboundView48 and mboundView49.
            this.mboundView36.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelTab3VisibleGetValue);
            com.weldarel.remo.data.BindingAdapters.updateTabBackground(this.mboundView48, viewmodelTab3Visible, getColorFromResource(this.mboundView48, R.color.tab_button_selected_background), getColorFromResource(this.mboundView48, R.color.tab_button_unselected_background));
            com.weldarel.remo.data.BindingAdapters.updateTabImage(this.mboundView49, viewmodelTab3Visible, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView49.getContext(), R.drawable.timer_tab_sel), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView49.getContext(), R.drawable.timer_tab_av));
        }
        if ((dirtyFlags & 0x60008000000L) != 0) {

            // Monday's colour, computed through mboundView37's own context.
            this.mboundView37.setTextColor(viewmodelMondaySelectedMboundView37Color);
        }
        if ((dirtyFlags & 0x60000001000L) != 0) {

            // Only the paste button's visibility is bound; the copy button mboundView45 has no
            // visibility binding here.
            this.mboundView44.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelPasteButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x60000080000L) != 0) {

            // Tab 2 styles only its button and icon; no panel visibility in this binding depends
            // on tab2Visible.
            com.weldarel.remo.data.BindingAdapters.updateTabBackground(this.mboundView46, viewmodelTab2Visible, getColorFromResource(this.mboundView46, R.color.tab_button_selected_background), getColorFromResource(this.mboundView46, R.color.tab_button_unselected_background));
            com.weldarel.remo.data.BindingAdapters.updateTabImage(this.mboundView47, viewmodelTab2Visible, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView47.getContext(), R.drawable.heat_sel), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView47.getContext(), R.drawable.heat_av));
        }
        if ((dirtyFlags & 0x60020000000L) != 0) {

            // Tab 4 likewise styles only its button and icon, with the boost tab drawables.
            com.weldarel.remo.data.BindingAdapters.updateTabBackground(this.mboundView50, viewmodelTab4Visible, getColorFromResource(this.mboundView50, R.color.tab_button_selected_background), getColorFromResource(this.mboundView50, R.color.tab_button_unselected_background));
            com.weldarel.remo.data.BindingAdapters.updateTabImage(this.mboundView51, viewmodelTab4Visible, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView51.getContext(), R.drawable.boost_tab_sel), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView51.getContext(), R.drawable.boost_tab_av));
        }
        if ((dirtyFlags & 0x60000000010L) != 0) {

            // Sound indicator icon, separate from the sound button mboundView23.
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelSoundIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x60000008000L) != 0) {

            // Adaptive-start indicator icon, separate from the adaptive-start button mboundView19.
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelAdaptiveStartIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x60002000000L) != 0) {

            // Standby indicator, a superclass view, shown or hidden by standbyIconVisible.
            this.standbyicon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelStandbyIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x60004000000L) != 0) {

            // Writes the device name String from getDeviceName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeviceNameMaxi, viewmodelGetDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x60000000001L) != 0) {

            // Writes the mode String; a null value here behaves the same way as for txtProgram
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMode, viewmodelModeGetValue);
        }
        if ((dirtyFlags & 0x70000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgram, viewmodelProgramGetValue);
        }
        if ((dirtyFlags & 0x60000000040L) != 0) {

            // Only visibility is written here; the text of this view was set in the temperature
            // block above.
            this.txtTemperatureMaxi.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelTemperatureVisibleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.weldarel.remo.fragments.c4.C4MainViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // Dispatches on the source id fixed when the listener was built. The view model was read
        // into a local once, so a concurrent setViewmodel cannot switch it partway through. Each
        // case checks it for null before calling, and an id outside 1 to 29 matches no case and
        // does nothing.
        switch(sourceId) {
            // From tab button mboundView50, the one styled by tab4Visible.
            case 28: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.changeTab(3);
                }
                break;
            }
            // From tab button mboundView48, the one styled by tab3Visible.
            case 27: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.changeTab(2);
                }
                break;
            }
            // From tab button mboundView52, the one styled by tab1Visible, so the first tab is
            // index 0.
            case 29: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.changeTab(0);
                }
                break;
            }
            // From tab button mboundView46, the one styled by tab2Visible.
            case 26: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.changeTab(1);
                }
                break;
            }
            // From mboundView45; copySchedule is called whenever a view model is set, since this
            // binding never hides that button.
            case 25: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.copySchedule();
                }
                break;
            }
            // From mboundView44, whose visibility follows pasteButtonVisible.
            case 24: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.pasteSchedule();
                }
                break;
            }
            // From btnSun. Each day case passes a fixed English day name, so scheduleDayPressed
            // receives exactly these seven spellings.
            case 23: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.scheduleDayPressed("Sunday");
                }
                break;
            }
            // From btnSat.
            case 22: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.scheduleDayPressed("Saturday");
                }
                break;
            }
            // From btnFri.
            case 21: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.scheduleDayPressed("Friday");
                }
                break;
            }
            // From btnThu.
            case 20: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.scheduleDayPressed("Thursday");
                }
                break;
            }
            // From btnWed.
            case 19: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.scheduleDayPressed("Wednesday");
                }
                break;
            }
            // From btnTue.
            case 18: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.scheduleDayPressed("Tuesday");
                }
                break;
            }
            // From mboundView37, the Monday button held by this class.
            case 17: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.scheduleDayPressed("Monday");
                }
                break;
            }
            // From mboundView35, whose image comes from boostThreeImage; the call passes the
            // constant's getValue() result, and also requires the constant to be non-null.
            case 16: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.ble.model.BoostTime.TWO_HOURS) != (null)) {
                    viewmodel.changeBoostTime(com.weldarel.remo.ble.model.BoostTime.TWO_HOURS.getValue());
                }
                break;
            }
            // From mboundView34, whose image comes from boostTwoImage.
            case 15: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.ble.model.BoostTime.ONE_HOUR) != (null)) {
                    viewmodel.changeBoostTime(com.weldarel.remo.ble.model.BoostTime.ONE_HOUR.getValue());
                }
                break;
            }
            // From mboundView33, whose image comes from boostOneImage.
            case 14: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.ble.model.BoostTime.HALF_HOUR) != (null)) {
                    viewmodel.changeBoostTime(com.weldarel.remo.ble.model.BoostTime.HALF_HOUR.getValue());
                }
                break;
            }
            // From mboundView31, whose image comes from hsThreeImage; changeHeatMode gets the
            // constant's getValue() result.
            case 13: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.ble.model.HeatModeType.HIGH) != (null)) {
                    viewmodel.changeHeatMode(com.weldarel.remo.ble.model.HeatModeType.HIGH.getValue());
                }
                break;
            }
            // From mboundView30, whose image comes from hsTwoImage.
            case 12: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.ble.model.HeatModeType.LOW) != (null)) {
                    viewmodel.changeHeatMode(com.weldarel.remo.ble.model.HeatModeType.LOW.getValue());
                }
                break;
            }
            // From mboundView29, whose image comes from hsOneImage.
            case 11: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.ble.model.HeatModeType.ECO) != (null)) {
                    viewmodel.changeHeatMode(com.weldarel.remo.ble.model.HeatModeType.ECO.getValue());
                }
                break;
            }
            // From mboundView27; buttonPressed gets the C4Commands constant's getValue() result.
            case 10: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.c4.C4Commands.TEMP_UP) != (null)) {
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.c4.C4Commands.TEMP_UP.getValue());
                }
                break;
            }
            // From mboundView25.
            case 9: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.c4.C4Commands.TEMP_DOWN) != (null)) {
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.c4.C4Commands.TEMP_DOWN.getValue());
                }
                break;
            }
            // From mboundView23, whose image comes from soundButtonImage.
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.c4.C4Commands.SOUND) != (null)) {
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.c4.C4Commands.SOUND.getValue());
                }
                break;
            }
            // From mboundView22, whose image comes from lockButtonImage.
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.c4.C4Commands.LOCK) != (null)) {
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.c4.C4Commands.LOCK.getValue());
                }
                break;
            }
            // From mboundView21, whose image comes from tempUnitButtonImage.
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.c4.C4Commands.TEMP_UNIT) != (null)) {
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.c4.C4Commands.TEMP_UNIT.getValue());
                }
                break;
            }
            // From mboundView20, whose image comes from standbyButtonImage.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.c4.C4Commands.STANDBY) != (null)) {
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.c4.C4Commands.STANDBY.getValue());
                }
                break;
            }
            // From mboundView19, whose image comes from adaptiveStartButtonImage.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.c4.C4Commands.ADAPTIVE_START) != (null)) {
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.c4.C4Commands.ADAPTIVE_START.getValue());
                }
                break;
            }
            // From btnRightMaxi.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.editFriendlyName();
                }
                break;
            }
            // From btnLeftMaxi.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.help();
                }
                break;
            }
            // From backbutton.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.disconnect();
                }
                break;
            }
        }
    }
}
