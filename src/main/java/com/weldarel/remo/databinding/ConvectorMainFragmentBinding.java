/*
 * Declares the base binding for the convector main screen layout. It holds one final reference per
 * view with an id in that layout and a protected, bindable view model slot, while subclasses
 * supply setViewmodel and the update logic. Instances come from the static inflate and bind
 * methods, which hand the convector_main_fragment layout id to the ViewDataBinding helpers. The
 * shorter overloads fill in the default binding component and defer to the deprecated ones that
 * take it explicitly.
 */
package com.weldarel.remo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.weldarel.remo.R;

/**
 * Base class for the layouts. This is a generated class and you should not modify
 * it directly, instead you should modify the layout files.
 */
public abstract class ConvectorMainFragmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Every view field is assigned once in the constructor and is final, so callers may keep these
     * references instead of looking views up again.
     */
    @NonNull
    public final android.widget.ImageView blestatus;
    @NonNull
    public final android.widget.Button btnAdaptive;
    @NonNull
    public final android.widget.Button btnAuto;
    @NonNull
    public final android.widget.Button btnLeftMaxi;
    @NonNull
    public final android.widget.Button btnManualMode;
    @NonNull
    public final android.widget.Button btnRightMaxi;
    @NonNull
    public final android.widget.Button butBoostConvector;
    @NonNull
    public final android.widget.Button butMenuConvector;
    @NonNull
    public final android.widget.Button butOffConvector;
    @NonNull
    public final android.widget.Button butUnit;
    @NonNull
    public final android.widget.LinearLayout buttonPanel1;
    @NonNull
    public final android.widget.RelativeLayout deviceNamePanel;
    @NonNull
    public final android.widget.ImageView imgAdaptiveStart;
    @NonNull
    public final android.widget.ImageView imgAutoFour;
    @NonNull
    public final android.widget.ImageView imgAutoOne;
    @NonNull
    public final android.widget.ImageView imgAutoThree;
    @NonNull
    public final android.widget.ImageView imgAutoTwo;
    @NonNull
    public final android.widget.ImageView imgFrostConvector;
    @NonNull
    public final android.widget.ImageView imgLCDBG;
    @NonNull
    public final android.widget.ImageView imgProg;
    @NonNull
    public final android.widget.RelativeLayout lcdPanel;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout4;
    @NonNull
    public final android.widget.TextView txtAutoOff;
    @NonNull
    public final android.widget.TextView txtAutoOn;
    @NonNull
    public final android.widget.TextView txtBoost;
    @NonNull
    public final android.widget.TextView txtBoostTime;
    /**
     * Typed as a Button despite its txt prefix; setText still works on it because Button extends
     * TextView.
     */
    @NonNull
    public final android.widget.Button txtDeviceNameConvector;
    /**
     * txtLcdAutoOnOff and txtLcdProg are LinearLayout containers, not text views, whatever their
     * prefix suggests.
     */
    @NonNull
    public final android.widget.LinearLayout txtLcdAutoOnOff;
    @NonNull
    public final android.widget.TextView txtLcdAutoString;
    @NonNull
    public final android.widget.TextView txtLcdMan;
    @NonNull
    public final android.widget.TextView txtLcdOff;
    @NonNull
    public final android.widget.LinearLayout txtLcdProg;
    @NonNull
    public final android.widget.TextView txtModeConvector;
    @NonNull
    public final android.widget.TextView txtTemperatureConvector;
    @NonNull
    public final android.widget.TextView txtTimeConvector;
    @Bindable
    protected com.weldarel.remo.fragments.convector.ConvectorMainViewModel mViewmodel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; a subclass passes how many
     * it observes, as the boost binding passes 5 for its five LiveData slots. The views are
     * positional, so they must arrive in exactly this order.
     */
    protected ConvectorMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView blestatus
        , android.widget.Button btnAdaptive
        , android.widget.Button btnAuto
        , android.widget.Button btnLeftMaxi
        , android.widget.Button btnManualMode
        , android.widget.Button btnRightMaxi
        , android.widget.Button butBoostConvector
        , android.widget.Button butMenuConvector
        , android.widget.Button butOffConvector
        , android.widget.Button butUnit
        , android.widget.LinearLayout buttonPanel1
        , android.widget.RelativeLayout deviceNamePanel
        , android.widget.ImageView imgAdaptiveStart
        , android.widget.ImageView imgAutoFour
        , android.widget.ImageView imgAutoOne
        , android.widget.ImageView imgAutoThree
        , android.widget.ImageView imgAutoTwo
        , android.widget.ImageView imgFrostConvector
        , android.widget.ImageView imgLCDBG
        , android.widget.ImageView imgProg
        , android.widget.RelativeLayout lcdPanel
        , android.widget.RelativeLayout relativeLayout4
        , android.widget.TextView txtAutoOff
        , android.widget.TextView txtAutoOn
        , android.widget.TextView txtBoost
        , android.widget.TextView txtBoostTime
        , android.widget.Button txtDeviceNameConvector
        , android.widget.LinearLayout txtLcdAutoOnOff
        , android.widget.TextView txtLcdAutoString
        , android.widget.TextView txtLcdMan
        , android.widget.TextView txtLcdOff
        , android.widget.LinearLayout txtLcdProg
        , android.widget.TextView txtModeConvector
        , android.widget.TextView txtTemperatureConvector
        , android.widget.TextView txtTimeConvector
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blestatus = blestatus;
        this.btnAdaptive = btnAdaptive;
        this.btnAuto = btnAuto;
        this.btnLeftMaxi = btnLeftMaxi;
        this.btnManualMode = btnManualMode;
        this.btnRightMaxi = btnRightMaxi;
        this.butBoostConvector = butBoostConvector;
        this.butMenuConvector = butMenuConvector;
        this.butOffConvector = butOffConvector;
        this.butUnit = butUnit;
        this.buttonPanel1 = buttonPanel1;
        this.deviceNamePanel = deviceNamePanel;
        this.imgAdaptiveStart = imgAdaptiveStart;
        this.imgAutoFour = imgAutoFour;
        this.imgAutoOne = imgAutoOne;
        this.imgAutoThree = imgAutoThree;
        this.imgAutoTwo = imgAutoTwo;
        this.imgFrostConvector = imgFrostConvector;
        this.imgLCDBG = imgLCDBG;
        this.imgProg = imgProg;
        this.lcdPanel = lcdPanel;
        this.relativeLayout4 = relativeLayout4;
        this.txtAutoOff = txtAutoOff;
        this.txtAutoOn = txtAutoOn;
        this.txtBoost = txtBoost;
        this.txtBoostTime = txtBoostTime;
        this.txtDeviceNameConvector = txtDeviceNameConvector;
        this.txtLcdAutoOnOff = txtLcdAutoOnOff;
        this.txtLcdAutoString = txtLcdAutoString;
        this.txtLcdMan = txtLcdMan;
        this.txtLcdOff = txtLcdOff;
        this.txtLcdProg = txtLcdProg;
        this.txtModeConvector = txtModeConvector;
        this.txtTemperatureConvector = txtTemperatureConvector;
        this.txtTimeConvector = txtTimeConvector;
    }

    /**
     * The boost binding's setViewmodel shows the expected steps: store the model, set a dirty bit,
     * notify the property and request a rebind.
     */
    public abstract void setViewmodel(@Nullable com.weldarel.remo.fragments.convector.ConvectorMainViewModel Viewmodel);

    @Nullable
    public com.weldarel.remo.fragments.convector.ConvectorMainViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters and the caller or its container attaches the view later.
     */
    @NonNull
    public static ConvectorMainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the binding component as a plain Object; the non-deprecated overloads pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @NonNull
    @Deprecated
    public static ConvectorMainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ConvectorMainFragmentBinding>inflateInternal(inflater, R.layout.convector_main_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no root-derived layout parameters apply and the view is left
     * unattached.
     */
    @NonNull
    public static ConvectorMainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConvectorMainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ConvectorMainFragmentBinding>inflateInternal(inflater, R.layout.convector_main_fragment, null, false, component);
    }
    /**
     * Wraps a view already inflated from the convector_main_fragment layout instead of inflating a
     * new one, using the default component.
     */
    @NonNull
    public static ConvectorMainFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConvectorMainFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind result, looked up by the layout id, is cast to this binding type before it
        // is returned.
        return (ConvectorMainFragmentBinding)bind(component, view, R.layout.convector_main_fragment);
    }
}
